/*
 * Defines the string keys for the app's own analytics events. Each coded key joins a one-digit
 * page prefix and a four-digit code with an underscore, so HOME_ACTIVITY + "_" + "1001" gives
 * "1_1001". The same code repeats under different prefixes without collision, and no two keys here
 * share a value. The tab keys use the OTHER prefix and run from "9_1001" to "9_1005", and each tab
 * also has three plain names with no prefix. All values are compile-time constants, so Java
 * inlines them into calling classes, which must be recompiled when one changes.
 */
package com.velvirio.gamecenter.track.inside;

/**
 * 自有埋点keys
 */
public class TrackEventKey {

    /**
     * The prefixes are private, so they reach callers only inside the joined keys; their digits
     * don't follow declaration order: RANK_ACTIVITY is "5" and GAME_ACTIVITY is "3".
     */
    private static final String HOME_ACTIVITY = "1";
    private static final String SEARCH_ACTIVITY = "2";
    private static final String RANK_ACTIVITY = "5";
    private static final String VIDEO_ACTIVITY = "4";
    private static final String GAME_ACTIVITY = "3";
    private static final String ME_ACTIVITY = "6";
    private static final String OWN_AD_ACTIVITY = "8";
    private static final String LOGIN_ACTIVITY = "7";
    private static final String OTHER = "9";

    //首页
    public static final String HOME_TAB_TRACK = OTHER + "_" + "1001";//首页

    /**
     * Unlike the coded keys, these three names are literal strings with no page prefix; each tab
     * repeats the Exit_Page, Jump_Out_Page and Duration pattern with its own stem.
     */
    public static final String HOME_TAB_TRACK_NAME_EXIT_PAGE = "Home_Exit_Page";
    public static final String HOME_TAB_TRACK_NAME_JUMP_OUT_PAGE = "Home_Jump_Out_Page";
    public static final String HOME_TAB_TRACK_NAME_DURATION = "Home_Duration";

    /**
     * Gives "1_1001"; it shares its suffix with HOME_TAB_TRACK ("9_1001"), and only the prefix
     * keeps the two apart.
     */
    public static final String HOME_TAB_ENTER = HOME_ACTIVITY + "_" + "1001";//首页——进入
    public static final String HOME_DAILY_BROWSER = HOME_ACTIVITY + "_" + "1002";//每日推荐——浏览
    public static final String HOME_DAILY_CLICK_RECOMMEND = HOME_ACTIVITY + "_" + "1003";//每日推荐——立即推荐
    public static final String HOME_DAILY_CLICK_OTHER = HOME_ACTIVITY + "_" + "1004";//每日推荐——其他区域
    public static final String HOME_GUESS_LIKE_BROWSER = HOME_ACTIVITY + "_" + "1005";//猜你喜欢——浏览
    public static final String HOME_GUESS_LIKE_CLICK = HOME_ACTIVITY + "_" + "1006";//猜你喜欢——游戏点击
    public static final String HOME_WEEKLY_GAME_ENTER = HOME_ACTIVITY + "_" + "1007";//每周新游——进入
    public static final String HOME_WEEKLY_GAME_CLICK = HOME_ACTIVITY + "_" + "1008";//每周新游——游戏点击
    public static final String HOME_CATEGORY_GAME_BROWSER = HOME_ACTIVITY + "_" + "1009";//分类游戏——浏览
    public static final String HOME_CATEGORY_GAME_CLICK = HOME_ACTIVITY + "_" + "1010";//分类游戏——游戏点击
    public static final String HOME_ELABORATE_BROWSER = HOME_ACTIVITY + "_" + "1011";//精品游戏——浏览
    public static final String HOME_ELABORATE_CLICK = HOME_ACTIVITY + "_" + "1012";//精品游戏——游戏点击
    public static final String HOME_RECOMMEND_BROWSER = HOME_ACTIVITY + "_" + "1013";//好玩推荐——浏览
    public static final String HOME_RECOMMEND_CLICK = HOME_ACTIVITY + "_" + "1014";//好玩推荐——游戏点击
    public static final String HOME_MESSAGE_CLICK = HOME_ACTIVITY + "_" + "1015";//首页——消息点击
    public static final String HOME_SEARCH_CLICK = HOME_ACTIVITY + "_" + "1016";//首页——搜索点击

    //搜索
    public static final String GAME_SEARCH_CLICK = SEARCH_ACTIVITY + "_" + "1001";
    /**
     * Search keys use prefix "2", so this one is "2_1002", and GAME_SEARCH_CLICK above is
     * "2_1001".
     */
    public static final String SEARCH_CLICK = SEARCH_ACTIVITY + "_" + "1002";//搜索——搜索框点击
    public static final String SEARCH_RESULT = SEARCH_ACTIVITY + "_" + "1003";//搜索——搜索结果浏览
    public static final String SEARCH_NO_RESULT = SEARCH_ACTIVITY + "_" + "1004";//搜索——搜索无结果
    public static final String SEARCH_TOP_GAME_CLICK = SEARCH_ACTIVITY + "_" + "1005";//搜索——热门搜索游戏点击

    //排行页
    public static final String RANK_TAB_TRACK = OTHER + "_" + "1004";//排行榜

    /**
     * These values start with "LdBoard", not "Rank", so a search for the constant name will not
     * find the values.
     */
    public static final String RANK_TAB_TRACK_NAME_EXIT_PAGE = "LdBoard_Exit_Page";
    public static final String RANK_TAB_TRACK_NAME_JUMP_OUT_PAGE = "LdBoard_Jump_Out_Page";
    public static final String RANK_TAB_TRACK_NAME_DURATION = "LdBoard_Duration";

    /**
     * Rank keys use prefix "5", giving "5_1001" through "5_1005".
     */
    public static final String RANK_TAB_ENTER = RANK_ACTIVITY + "_" + "1001";//排行榜——进入
    public static final String RANK_TOP_CLICK = RANK_ACTIVITY + "_" + "1002";//排行榜——强推榜点击
    public static final String RANK_TOP_GAME_CLICK = RANK_ACTIVITY + "_" + "1003";//排行榜——强推榜游戏点击
    public static final String RANK_NEW_CLICK = RANK_ACTIVITY + "_" + "1004";//排行榜——新游榜点击
    public static final String RANK_NEW_GAME_CLICK = RANK_ACTIVITY + "_" + "1005";//排行榜——新游榜游戏点击

    //视频页
    public static final String VIDEO_TAB_TRACK = OTHER + "_" + "1003";//视频

    /**
     * The video tab's names follow the same three-suffix pattern as the home tab's.
     */
    public static final String VIDEO_TAB_TRACK_NAME_EXIT_PAGE = "Video_Exit_Page";
    public static final String VIDEO_TAB_TRACK_NAME_JUMP_OUT_PAGE = "Video_Jump_Out_Page";
    public static final String VIDEO_TAB_TRACK_NAME_DURATION = "Video_Duration";

    /**
     * Video keys use prefix "4", giving "4_1001" through "4_1004".
     */
    public static final String VIDEO_TAB_ENTER = VIDEO_ACTIVITY + "_" + "1001";//视频——进入
    public static final String VIDEO_PLAY_COUNT = VIDEO_ACTIVITY + "_" + "1002";//视频——播放次数
    public static final String VIDEO_PLAY_DURATION = VIDEO_ACTIVITY + "_" + "1003";//视频——播放时长
    public static final String VIDEO_GAME_CLICK = VIDEO_ACTIVITY + "_" + "1004";//视频——游戏点击

    //游戏分类
    public static final String GAME_TAB_TRACK = OTHER + "_" + "1002";//游戏

    public static final String GAME_TAB_TRACK_NAME_EXIT_PAGE = "Game_Exit_Page";
    public static final String GAME_TAB_TRACK_NAME_JUMP_OUT_PAGE = "Game_Jump_Out_Page";
    public static final String GAME_TAB_TRACK_NAME_DURATION = "Game_Duration";

    /**
     * Game keys use prefix "3", giving "3_1001" through "3_1005"; the game tab key GAME_TAB_TRACK
     * is "9_1002".
     */
    public static final String GAME_TAB_ENTER = GAME_ACTIVITY + "_" + "1001";//游戏——进入
    public static final String GAME_CATEGORY_CLICK = GAME_ACTIVITY + "_" + "1002";//游戏——分类点击
    public static final String GAME_CATEGORY_GAME_CLICK = GAME_ACTIVITY + "_" + "1003";//游戏——分类游戏点击
    public static final String GAME_TAG_CLICK = GAME_ACTIVITY + "_" + "1004";//游戏——标签点击
    public static final String GAME_TAG_GAME_CLICK = GAME_ACTIVITY + "_" + "1005";//游戏——标签游戏点击

    //我的
    public static final String ME_TAB_TRACK = OTHER + "_" + "1005";//我的

    /**
     * The values of this tab's names use the stem "MyPage".
     */
    public static final String ME_TAB_TRACK_NAME_EXIT_PAGE = "MyPage_Exit_Page";
    public static final String ME_TAB_TRACK_NAME_JUMP_OUT_PAGE = "MyPage_Jump_Out_Page";
    public static final String ME_TAB_TRACK_NAME_DURATION = "MyPage_Duration";

    /**
     * Prefix "6" covers nine keys, "6_1001" through "6_1009", the largest group after the home
     * page's sixteen.
     */
    public static final String ME_TAB_ENTER = ME_ACTIVITY + "_" + "1001";//我的——进入
    public static final String ME_LOGIN_CLICK = ME_ACTIVITY + "_" + "1002";//我的——登录点击
    public static final String ME_GAME_MANAGEMENT_CLICK = ME_ACTIVITY + "_" + "1003";//我的——游戏管理点击
    public static final String ME_GAME_MANAGEMENT_GAME_CLICK = ME_ACTIVITY + "_" + "1004";//我的——游戏管理游戏点击
    public static final String ME_GAME_FAVOR_CLICK = ME_ACTIVITY + "_" + "1005";//我的——游戏收藏点击
    public static final String ME_GAME_FAVOR_GAME_CLICK = ME_ACTIVITY + "_" + "1006";//我的——游戏收藏游戏点击
    public static final String ME_GAME_PLAYED_BROWSER = ME_ACTIVITY + "_" + "1007";//我的——玩过的游戏浏览
    public static final String ME_GAME_PLAYED_GAME_CLICK = ME_ACTIVITY + "_" + "1008";//我的——玩过的游戏点击
    public static final String ME_SETTING_CLICK = ME_ACTIVITY + "_" + "1009";//我的——设置点击

    //运行游戏

    public static final String OPEN_VA_GAME = OWN_AD_ACTIVITY + "_" + "1001";//点击进入游戏
    /**
     * The game-running keys use the OWN_AD_ACTIVITY prefix "8", so this one is "8_1002" and
     * OPEN_VA_GAME is "8_1001".
     */
    public static final String GAME_INSTALL_SUCCESS = OWN_AD_ACTIVITY + "_" + "1002";//安装游戏成功
    public static final String GAME_INSTALL_FAILURE = OWN_AD_ACTIVITY + "_" + "1003";//安装游戏失败
    public static final String GAME_LAUNCH_SUCCESS = OWN_AD_ACTIVITY + "_" + "1004";//游戏启动成功
    public static final String GAME_LAUNCH_FAILURE = OWN_AD_ACTIVITY + "_" + "1005";//游戏启动失败
    public static final String GAME_EXIT = OWN_AD_ACTIVITY + "_" + "1006";//游戏关闭
    public static final String GAME_FAVOR_OK = OWN_AD_ACTIVITY + "_" + "1007";//收藏
    public static final String GAME_FAVOR_CANCEL = OWN_AD_ACTIVITY + "_" + "1008";//取消收藏

    //login界面
    public static final String LOGIN_PHONE_NUMBER_INPUT = LOGIN_ACTIVITY + "_" + "1001";//输入手机号
    /**
     * Login keys use prefix "7": LOGIN_PHONE_NUMBER_INPUT is "7_1001" and this one is "7_1002".
     */
    public static final String LOGIN_CODE_CLICK = LOGIN_ACTIVITY + "_" + "1002";//点击获取验证码
    public static final String LOGIN_CODE_INPUT_COMPLETED_AND_CLICK = LOGIN_ACTIVITY + "_" + "1003";//输入验证码完成，点击其他区域（判断为输入完成）
    public static final String LOGIN_SUCCESS = LOGIN_ACTIVITY + "_" + "1004";//登录成功
}
