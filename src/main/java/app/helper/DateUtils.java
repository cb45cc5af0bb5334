/*
 * Date and duration formatting helpers with Chinese unit labels. Shared public SimpleDateFormat
 * fields cover common layouts, while formatDate, parseDate and the normalize methods build a new
 * formatter on each call, using the default locale and time zone. formatRelativeTime picks a label
 * by comparing the date's year and day-of-year with the current time. The duration formatters turn
 * counts into minute or hour text.
 */
package app.helper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static final long MILLIS_PER_MINUTE = 1000 * 60;
    private static final long MILLIS_PER_HOUR = 1000 * 60 * 60;
    private static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
    private static final long MILLIS_PER_31_DAYS = MILLIS_PER_DAY * 31;
    private static final long MILLIS_PER_372_DAYS = MILLIS_PER_DAY * 372;

    /**
     * Each of these fields is a single static formatter instance shared by every caller that uses
     * it.
     */
    public static SimpleDateFormat FORMAT_DATE_COMPACT =
            new SimpleDateFormat("yyyyMMdd");
    public static SimpleDateFormat FORMAT_DATETIME_COMPACT =
            new SimpleDateFormat("yyyyMMddHHmmss");
    public static SimpleDateFormat FORMAT_TIME_FULL_CN =
            new SimpleDateFormat("HH:mm:ss yyyy年MM月dd日");
    public static SimpleDateFormat FORMAT_DATE_CN =
            new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat FORMAT_DATE_TIME_CN =
            new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
    public static SimpleDateFormat FORMAT_YEAR_MONTH =
            new SimpleDateFormat("yyyy-MM");
    public static SimpleDateFormat FORMAT_DATE =
            new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat FORMAT_YEAR_MONTH_CN =
            new SimpleDateFormat("yyyy年MM月");
    public static SimpleDateFormat FORMAT_YEAR_CN =
            new SimpleDateFormat("yyyy年");
    public static SimpleDateFormat FORMAT_MONTH_DAY_TIME12 =
            new SimpleDateFormat("MM-dd hh:mm");
    public static SimpleDateFormat FORMAT_YEAR =
            new SimpleDateFormat("yyyy");

    /**
     * Holds the same pattern as FORMAT_DATE, but as a separate instance.
     */
    public static SimpleDateFormat FORMAT_DATE_ALT =
            new SimpleDateFormat("yyyy-MM-dd");

    public static SimpleDateFormat FORMAT_DATE_MINUTE =
            new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat FORMAT_DAY =
            new SimpleDateFormat("dd");
    public static SimpleDateFormat FORMAT_MONTH_DAY_TIME =
            new SimpleDateFormat("MM-dd HH:mm");

    public static SimpleDateFormat FORMAT_DATE_DOT =
            new SimpleDateFormat("yyyy.MM.dd");


    /**
     * Because a fresh formatter is built on each call, an invalid pattern surfaces here as an
     * IllegalArgumentException from SimpleDateFormat.
     */
    public static String formatDate(Date date, String dateFormat) {
        return new SimpleDateFormat(dateFormat).format(date);
    }


    public static String formatMinutes(int minutes) {
        String times = minutes + "分钟";
        // Switches to hours only above 60, shown as a float quotient: 90 gives "1.5小时", while 60
        // stays "60分钟".
        if (minutes > 60) {
            times = minutes / 60.0F + "小时";
        }
        return times;
    }

    public static String formatSeconds(long seconds) {
        String times = seconds + "秒";
        // Input above 60 becomes whole minutes, and more than 60 minutes becomes hours. The hours
        // come from integer division before the float cast, so 5400 seconds gives 90 minutes and
        // then "1.0小时", with the remainder dropped.
        if (seconds > 60) {
            long second = seconds % 60;
            long minutes = seconds / 60;
            times = minutes + "分钟";
            if (minutes > 60) {
                long minute = minutes % 60;
                times = (float) (minutes / 60) + "小时";
            }
        }
        return times;
    }

    public static String formatMinutesDuration(int minutes) {
        // The input divided by 60 is the minute count held in second. Above 60, the result is
        // whole hours plus leftover minutes, e.g. 7500 gives 125, which prints as "2小时5分钟".
        long second = minutes/60;
        String times = second + "分钟";
        if (second > 60) {
            long minute = second % 60;
            times = (minutes / 60/60) + "小时"+minute + "分钟";
        }
        return times;
    }

    /**
     * Returns null for null. The same date shows H:mm only, and one day earlier in the same
     * year shows 昨天. Up to 7 days back in the same year shows the weekday. Anything older shows
     * the full date, with the time only when containTime is set.
     */
    public static String formatRelativeTime(Date date, boolean containTime) {

        if (date == null) {
            return null;
        }

        Calendar today = Calendar.getInstance();
        // Day-of-year values are only compared together with matching years, so a date from the
        // previous calendar year always reaches the final full-date branch, even if it fell
        // yesterday.
        int todayofyear = today.get(Calendar.DAY_OF_YEAR);
        int todayofyearyear = today.get(Calendar.YEAR);

        Calendar chat = Calendar.getInstance();
        chat.setTime(date);
        int toofyear = chat.get(Calendar.YEAR);
        int chatofyear = chat.get(Calendar.DAY_OF_YEAR);
        int minute = chat.get(Calendar.MINUTE);
        // The hour is not zero-padded while the minute is, giving forms such as 9:05 and 14:30.
        String dateTimeStr = chat.get(Calendar.HOUR_OF_DAY) + ":";
        String prefix = "";
        if (minute < 10) {
            prefix = "0";
            dateTimeStr += prefix + minute;
        } else {
            dateTimeStr += minute;
        }
        int week = chat.get(Calendar.DAY_OF_WEEK);

        if (todayofyear == chatofyear && todayofyearyear == toofyear) {
            return dateTimeStr;

        } else if (todayofyear - chatofyear == 1 && todayofyearyear == toofyear) {
            if (containTime) {
                dateTimeStr = "昨天 " + dateTimeStr;
            } else {
                dateTimeStr = "昨天";
            }
            return dateTimeStr;
        } else if (todayofyear - chatofyear <= 7 && todayofyearyear == toofyear) {
            if (containTime) {
                switch (week) {
                    case Calendar.SUNDAY:
                        dateTimeStr = "星期日 " + dateTimeStr;
                        break;
                    case Calendar.MONDAY:
                        dateTimeStr = "星期一 " + dateTimeStr;
                        break;
                    case Calendar.TUESDAY:
                        dateTimeStr = "星期二 " + dateTimeStr;
                        break;
                    case Calendar.WEDNESDAY:
                        dateTimeStr = "星期三 " + dateTimeStr;
                        break;
                    case Calendar.THURSDAY:
                        dateTimeStr = "星期四 " + dateTimeStr;
                        break;
                    case Calendar.FRIDAY:
                        dateTimeStr = "星期五 " + dateTimeStr;
                        break;
                    case Calendar.SATURDAY:
                        dateTimeStr = "星期六 " + dateTimeStr;
                        break;
                    default:
                        break;
                }
            } else {
                switch (week) {
                    case Calendar.SUNDAY:
                        dateTimeStr = "星期日";
                        break;
                    case Calendar.MONDAY:
                        dateTimeStr = "星期一";
                        break;
                    case Calendar.TUESDAY:
                        dateTimeStr = "星期二";
                        break;
                    case Calendar.WEDNESDAY:
                        dateTimeStr = "星期三";
                        break;
                    case Calendar.THURSDAY:
                        dateTimeStr = "星期四";
                        break;
                    case Calendar.FRIDAY:
                        dateTimeStr = "星期五";
                        break;
                    case Calendar.SATURDAY:
                        dateTimeStr = "星期六";
                        break;
                    default:
                        break;
                }
            }
        } else if (todayofyear - chatofyear > 7 && todayofyearyear == toofyear) {
            // With time, the full form is year年month月day日 followed by H:mm and a trailing space.
            // Without time, it is year/month/day with no zero padding.
            if (containTime) {
                dateTimeStr = chat.get(Calendar.YEAR) + "年"
                        + (chat.get(Calendar.MONTH) + 1) + "月"
                        + chat.get(Calendar.DAY_OF_MONTH) + "日 "
                        + dateTimeStr + " ";
            } else {
                dateTimeStr = chat.get(Calendar.YEAR) + "/"
                        + (chat.get(Calendar.MONTH) + 1) + "/"
                        + chat.get(Calendar.DAY_OF_MONTH);
            }
        } else {
            // Produces the same output as the branch above; this branch covers dates in any other
            // year.
            if (containTime) {
                dateTimeStr = chat.get(Calendar.YEAR) + "年"
                        + (chat.get(Calendar.MONTH) + 1) + "月"
                        + chat.get(Calendar.DAY_OF_MONTH) + "日 "
                        + dateTimeStr + " ";
            } else {
                dateTimeStr = chat.get(Calendar.YEAR) + "/"
                        + (chat.get(Calendar.MONTH) + 1) + "/"
                        + chat.get(Calendar.DAY_OF_MONTH);
            }
        }
        return dateTimeStr;
    }

    /**
     * 将时间戳按指定格式格式化后再解析为日期
     *
     * @param timestamp
     * @param format
     * @return
     * @throws ParseException
     */
    public static Date normalizeDate(long timestamp, String format)
            throws ParseException {
        // The timestamp is formatted with the pattern and then parsed back, which drops any fields
        // the pattern lacks; for example, "yyyy-MM-dd" yields local midnight of that day.
        long datetime = timestamp;

        String v = formatDate(new Date(datetime), format);
        return parseDate(v, format);
    }

    /**
     * Returns the timestamp rendered in the given pattern after the round trip through
     * normalizeDate.
     */
    public static String normalizeTimestamp(long timestamp, String format) {
        Date d = null;
        try {
            d = normalizeDate(timestamp, format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDate(d, format);
    }

    public static Date parseDate(String datetime, String format)
            throws ParseException {
        // Parsing is lenient by default, reads from the start of the string and ignores any
        // trailing text; an unparseable start throws ParseException.
        DateFormat df = new SimpleDateFormat(format);
        return df.parse(datetime);
    }
}
