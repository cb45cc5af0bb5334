/*
 * Defines the event names sent through EventTracker. Each numbered id is its "group_code" text
 * joined to a shared suffix, so EVENT_12_1003 is "12_1003_2". The two start-page privacy names are
 * fixed strings.
 */
package app.track;

public class EventIds {
    /**
     * Every numbered constant is a compile-time constant expression built with this suffix, so
     * Java inlines the joined strings into the classes that use them. After changing the suffix,
     * those classes must be recompiled to send the new names.
     */
    private static final String EVENT_SUFFIX = "_2";  // 事件后缀
    
    /**
     * Group 1 runs from 1002 to 1008 and has no 1001 id.
     */
    public static final String EVENT_1_1002 = "1_1002" + EVENT_SUFFIX; // 首页可见区（搜索框、tab切换）
    public static final String EVENT_1_1003 = "1_1003" + EVENT_SUFFIX; // 切换不同tab
    public static final String EVENT_1_1004 = "1_1004" + EVENT_SUFFIX; // 切换不同题材
    public static final String EVENT_1_1005 = "1_1005" + EVENT_SUFFIX; // 游戏卡片（icon、游戏名、游戏标签、大C游戏牌）
    public static final String EVENT_1_1006 = "1_1006" + EVENT_SUFFIX; // 节点1-banner、活动位、广告位、推荐位
    public static final String EVENT_1_1007 = "1_1007" + EVENT_SUFFIX; // 节点1-banner切换
    public static final String EVENT_1_1008 = "1_1008" + EVENT_SUFFIX; // 节点2-公告位
    
    public static final String EVENT_2_1001 = "2_1001" + EVENT_SUFFIX; // 搜索框
    public static final String EVENT_2_1002 = "2_1002" + EVENT_SUFFIX; // 热搜列表内容
    public static final String EVENT_2_1003 = "2_1003" + EVENT_SUFFIX; // 搜索完成后的列表
    public static final String EVENT_2_1004 = "2_1004" + EVENT_SUFFIX; // 突出显示的信息
    
    public static final String EVENT_3_1001 = "3_1001" + EVENT_SUFFIX; // 搜索结果-列表内容
    public static final String EVENT_3_1002 = "3_1002" + EVENT_SUFFIX; // 排序
    public static final String EVENT_3_1003 = "3_1003" + EVENT_SUFFIX; // 游戏类目，同不该排序
    
    public static final String EVENT_4_1001 = "4_1001" + EVENT_SUFFIX; // 首页可见区（搜索框）
    public static final String EVENT_4_1002 = "4_1002" + EVENT_SUFFIX; // 节点1-游戏icon游戏名
    public static final String EVENT_4_1003 = "4_1003" + EVENT_SUFFIX; // 节点1-排行榜
    
    /**
     * Group 5 has no 1002 id; the next id after 5_1001 is 5_1003.
     */
    public static final String EVENT_5_1001 = "5_1001" + EVENT_SUFFIX; // banner，tab（全部）
    public static final String EVENT_5_1003 = "5_1003" + EVENT_SUFFIX; // 切换tab
    
    public static final String EVENT_6_1001 = "6_1001" + EVENT_SUFFIX; // banner，tab（精品游戏）
    public static final String EVENT_6_1002 = "6_1002" + EVENT_SUFFIX; // 精品推荐内容位
    public static final String EVENT_6_1003 = "6_1003" + EVENT_SUFFIX; // 游戏专区
    
    public static final String EVENT_7_1001 = "7_1001" + EVENT_SUFFIX; // banner，tab（榜单）
    public static final String EVENT_7_1002 = "7_1002" + EVENT_SUFFIX; // 排行榜内容位
    
    public static final String EVENT_8_1001 = "8_1001" + EVENT_SUFFIX; // 榜单banner
    public static final String EVENT_8_1002 = "8_1002" + EVENT_SUFFIX; // 公告
    public static final String EVENT_8_1003 = "8_1003" + EVENT_SUFFIX; // 权益位
    
    /**
     * Group 9 defines 1001, 1002, 1004 and 1006 to 1009; there are no 1003 or 1005 constants.
     */
    public static final String EVENT_9_1001 = "9_1001" + EVENT_SUFFIX; // 专区banner
    public static final String EVENT_9_1002 = "9_1002" + EVENT_SUFFIX; // 专区公告、专区权益位
    public static final String EVENT_9_1004 = "9_1004" + EVENT_SUFFIX; // 专区底部推荐位
    public static final String EVENT_9_1006 = "9_1006" + EVENT_SUFFIX; // 游戏专区
    public static final String EVENT_9_1007 = "9_1007" + EVENT_SUFFIX;  // 点击下载专区带班按钮
    public static final String EVENT_9_1008 = "9_1008" + EVENT_SUFFIX;  // 点击玩专区带班按钮
    public static final String EVENT_9_1009 = "9_1009" + EVENT_SUFFIX;  // 点击卡片中立即抢号
    
    public static final String EVENT_12_1001 = "12_1001" + EVENT_SUFFIX;    // 点击精选游戏卡片
    public static final String EVENT_12_1002 = "12_1002" + EVENT_SUFFIX;    // 点击专区游戏卡片
    /**
     * DownloadStateConsumer sends this id when the download state is 4 and sends 12_1004 when it
     * is 5, each with the game's id.
     */
    public static final String EVENT_12_1003 = "12_1003" + EVENT_SUFFIX;    // 开始下载
    public static final String EVENT_12_1004 = "12_1004" + EVENT_SUFFIX;    // 任务完成
    /**
     * InstallStateTask sends 12_1005 for a successful install result and 12_1006 otherwise, each
     * with a packageName parameter.
     */
    public static final String EVENT_12_1005 = "12_1005" + EVENT_SUFFIX;    // 安装完成
    public static final String EVENT_12_1006 = "12_1006" + EVENT_SUFFIX;    // 安装失败
    public static final String EVENT_12_1007 = "12_1007" + EVENT_SUFFIX;    // 点击游戏中心图标、游戏卡片或应用
    
    
    /**
     * Groups 10 and 11 come after group 12 in the source; their order here has no effect on the
     * values.
     */
    public static final String EVENT_10_1001 = "10_1001" + EVENT_SUFFIX;     //隐私政策按钮点击
    public static final String EVENT_10_1002 = "10_1002" + EVENT_SUFFIX;     //隐私政策免责声明未同意
    public static final String EVENT_10_1003 = "10_1003" + EVENT_SUFFIX;     //隐私政策同意
    
    public static final String EVENT_11_1001 = "11_1001" + EVENT_SUFFIX;     //切换账号点击事件
    public static final String EVENT_11_1002 = "11_1002" + EVENT_SUFFIX;     //切换账号成功事件
    public static final String EVENT_11_1003 = "11_1003" + EVENT_SUFFIX;     //切换账号失败事件
    
    //启动页隐私政策不同意/同意
    public static final String START_PAGE_PRIVACY_DISAGREE = "StartPage_PerInfPro_disagree";
    /**
     * These two names take no suffix, so changing EVENT_SUFFIX leaves them as they are.
     */
    public static final String START_PAGE_PRIVACY_APPROVE = "StartPage_PerInfPro_approver";
    
}
