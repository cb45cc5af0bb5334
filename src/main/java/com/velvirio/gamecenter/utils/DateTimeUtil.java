/*
 * Formats dates and durations as Chinese display text and converts between epoch milliseconds,
 * Date and String using SimpleDateFormat patterns. getTimeFormatText chooses a relative label by
 * comparing the date's day of year and year with now: time only, yesterday, weekday, or full date.
 * longToString calls longToDate, which formats and reparses the millis to cut them to the
 * pattern's precision, and then formats the result again. The static SimpleDateFormat fields hold
 * mutable parsing state, so one instance must not be used by several threads at once.
 */
package com.velvirio.gamecenter.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {

    private static final long minute = 1000 * 60;// 1分钟
    private static final long hour = minute * 60;// 1小时
    private static final long day = hour * 24;// 1天
    /**
     * A month is fixed at 31 days (2678400000 ms), so year is twelve such months, 372 days or
     * 32140800000 ms; minute is an int product widened to long.
     */
    private static final long month = day * 31;// 月
    private static final long year = month * 12;// 年

    /**
     * Each static format takes the default locale and time zone in effect when the class is
     * loaded.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

    public static SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMddHHmmss");

    public static SimpleDateFormat format2 = new SimpleDateFormat("HH:mm:ss yyyy年MM月dd日");

    public static SimpleDateFormat format3 = new SimpleDateFormat("yyyy年MM月dd日");

    public static SimpleDateFormat format4 = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");

    public static SimpleDateFormat format5 = new SimpleDateFormat("yyyy-MM");

    public static SimpleDateFormat format7 = new SimpleDateFormat("yyyy-MM-dd");

    public static SimpleDateFormat format6 = new SimpleDateFormat("yyyy年MM月");

    public static SimpleDateFormat format8 = new SimpleDateFormat("yyyy年");

    /**
     * format9 uses hh, the 12-hour field, with no AM/PM marker, while format14 uses HH; 15:05
     * prints as 03:05 with format9 and 15:05 with format14.
     */
    public static SimpleDateFormat format9 = new SimpleDateFormat("MM-dd hh:mm");
    public static SimpleDateFormat FORMAT_YYYY = new SimpleDateFormat("yyyy");// 定义日期转换方法
    public static SimpleDateFormat format11 = new SimpleDateFormat("yyyy-MM-dd");// 定义日期转换方法
    public static SimpleDateFormat format12 = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 定义日期转换方法

    public static SimpleDateFormat format13 = new SimpleDateFormat("dd");// 定义日期转换方法
    public static SimpleDateFormat format14 = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat format15 = new SimpleDateFormat("yyyy.MM.dd");// 定义日期转换方法


    /**
     * 获取显示的的时间格式
     */
    public static String getTimeFormatText(Date date,boolean showTime) {
        // A null date gives null, not an empty string.
        if (date == null) {
            return null;
        }
        String minuteStr;// 时:分

        String dateStr = "";

        Calendar todayCal = Calendar.getInstance();
        int toDay = todayCal.get(Calendar.DAY_OF_YEAR); // 得到当天属于一年中的第几天
        int nowYear = todayCal.get(Calendar.YEAR);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int mYear = cal.get(Calendar.YEAR);
        int msgDay = cal.get(Calendar.DAY_OF_YEAR);

        int minNum = cal.get(Calendar.MINUTE);
        int hourNum = cal.get(Calendar.HOUR_OF_DAY);
        // Only the minute is padded and the hour is not, so 9:05 gives "9:05" and 14:30 gives
        // "14:30".
        if (minNum < 10) {
            minuteStr = hourNum + ":" + "0" + minNum;
        } else {
            minuteStr = hourNum + ":" + minNum;
        }
        int weekNum = cal.get(Calendar.DAY_OF_WEEK);
        // Both the day of year and the year are compared, so only the current date counts as
        // today.
        if (toDay == msgDay && nowYear == mYear) {
            dateStr = minuteStr;
        } else if ((toDay - msgDay) == 1 && nowYear == mYear) { // 同一年且日期相差1天，就是昨天---》昨天 15:20   昨天
            if(showTime){
                dateStr = "昨天" + " " + minuteStr;
            }else {
                dateStr = "昨天";
            }
        } else if ((toDay - msgDay) <= 7 && nowYear == mYear) {
            switch (weekNum) {
                case 7:
                    if(showTime){
                        dateStr = "星期六" + " " + minuteStr;
                    }else {
                        dateStr = "星期六";
                    }
                    break;
                case 6:
                    if(showTime){
                        dateStr = "星期五" + " " + minuteStr;
                    }else {
                        dateStr = "星期五";
                    }
                    break;
                case 5:
                    if(showTime){
                        dateStr = "星期四" + " " + minuteStr;
                    }else {
                        dateStr = "星期四";
                    }
                    break;
                case 4:
                    if(showTime){
                        dateStr = "星期三" + " " + minuteStr;
                    }else {
                        dateStr = "星期三";
                    }
                    break;
                case 3:
                    if(showTime){
                        dateStr = "星期二" + " " + minuteStr;
                    }else {
                        dateStr = "星期二";
                    }
                    break;
                case 2:
                    if(showTime){
                        dateStr = "星期一" + " " + minuteStr;
                    }else {
                        dateStr = "星期一";
                    }
                    break;
                case 1:
                    if(showTime){
                        dateStr = "星期日" + " " + minuteStr;
                    }else {
                        dateStr = "星期日";
                    }
                    break;
            }
        } else {
            // Reached when the year differs or the date is more than 7 days back; both branches
            // build the same text. With showTime, month 3, day 5 at 9:05 in year Y gives "Y年3月5日
            // 9:05 " with a trailing space; without it, the result is "Y/3/5". Month and day are
            // never padded.
            if (toDay - msgDay <= 7 || nowYear != mYear) {//不同年
                if(showTime){
                    dateStr = mYear + "年" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日" + " " + minuteStr + " ";
                }else {
                    dateStr = mYear +"/"+ (cal.get(Calendar.MONTH) + 1) +"/"+ cal.get(Calendar.DAY_OF_MONTH);
                }
            } else {//同一年---》7天之前
                if(showTime){
                    dateStr = mYear + "年" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日" + " " + minuteStr + " ";
                }else {
                    dateStr = mYear + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH);
                }

            }

        }

        return dateStr;
    }

    /**
     * Up to 60 seconds the value stays in seconds: 45 gives "45秒" and 60 gives "60秒". From 61 to
     * 3659 seconds, integer division gives whole minutes, so 125 gives "2分钟". Once the minutes
     * exceed 60, float division gives hours: 5400 seconds is 90 minutes, which gives "1.5小时", and
     * 7200 gives "2.0小时".
     */
    public static String formatSeconds(long seconds) {
        String text = seconds + "秒";
        if (seconds > 60) {
            long second = seconds % 60;
            long min = seconds / 60;
            text = min + "分钟";
            if (min > 60) {
                long remainMin = min % 60;
                float hour = min / 60f;

                text = hour + "小时";

            }
        }
        return text;
    }


    /**
     * Uses the same threshold on minutes: 60 stays "60分钟", while 90 gives "1.5小时" and 150 gives
     * "2.5小时".
     */
    public static String formatMinute(int minute) {
        String text = minute + "分钟";
        if (minute > 60) {
            float hour = minute / 60f;

            text = hour + "小时";

        }
        return text;
    }

    /**
     * The text matches what formatting the millis directly with the same pattern would give. A
     * ParseException is only printed, which leaves date null when it reaches dateToString.
     */
    public static String longToString(long currentTime, String formatType) {
        Date date = null;
        try {
            date = longToDate(currentTime, formatType);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String strTime = dateToString(date, formatType);
        return strTime;
    }

    /**
     * 把毫秒时间按时间格式截取后转换为日期
     */
    public static Date longToDate(long currentTime, String formatType)
            throws ParseException {
        // Formatting and then parsing drops whatever the pattern leaves out. With "yyyy-MM-dd",
        // any millis within a day map to that day's midnight in the default time zone.
        Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
        String sDateTime = dateToString(dateOld, formatType); // 把date类型的时间转换为string
        Date date = stringToDate(sDateTime, formatType); // 把String类型转换为Date类型
        return date;
    }

    /**
     * 把时间根据时间格式转换为字符串
     **/
    public static String dateToString(Date time, String formatType) {
        // A new formatter is built on each call, so this method and stringToDate share no state
        // with the static fields.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        String ctime = formatter.format(time);
        return ctime;
    }

    /**
     * 把字符串转为日期
     **/
    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        // parse reads from the start of the string and throws ParseException when the start does
        // not match the pattern.
        date = formatter.parse(strTime);
        return date;
    }
}
