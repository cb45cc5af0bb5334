/*
 * Defines the shared string constants that screens, stored data and routing must agree on: extra
 * and stored-entry keys, the type tags that SchemeRouter switches on, and web page addresses built
 * from two base addresses. Values are compared as raw strings, so each type tag here must stay
 * equal to its case label in SchemeRouter.navigate.
 */
package app.helper;

/**
 * Every String field here is a compile-time constant, so Java inlines its value into each class
 * that reads it; after changing a value, those classes must be recompiled to see it.
 */
public class AppConstants {

    /**
     * A writer and its reader must use the same key constant; changing a value breaks the match
     * for any code or data still using the old string.
     */
    public static final String WEB_URL_KEY = "KEY_WEB_URL";
    public static final String MESSAGE_TYPE_KEY = "KEY_MESSAGE_TYPE";
    public static final String MESSAGE_TITLE_KEY = "KEY_MESSAGE_TITLE";
    public static final String HISTORY_SEARCH_KEY = "KEY_HISTORY_SEARCH";
    public static final String CONFIGURATION_KEY = "KEY_CONFIGURATION";

    public static final String SOUND_SWITCH_KEY = "KEY_SOUND_SWITCH";

    // KEY_TEENAGER_MODEL_PAGE
    public static final String TEENAGER_MODEL_PAGE_KEY = "KEY_TEENAGER_MODEL_PAGE";

    // KEY_TEENAGER_OLD_PASSWORD
    public static final String TEENAGER_OLD_PASSWORD_KEY = "KEY_TEENAGER_OLD_PASSWORD";

    // KEY_TEENAGER_NEW_PASSWORD
    public static final String TEENAGER_NEW_PASSWORD_KEY = "KEY_TEENAGER_NEW_PASSWORD";

    // KEY_GAME_DETAIL_GAME_ID
    public static final String GAME_DETAIL_GAME_ID_KEY = "KEY_GAME_DETAIL_GAME_ID";

    //KEY_PUSH_DATA
    public static final String PUSH_DATA_KEY = "KEY_PUSH_DATA";

    // EXIT_GAME_AD_KEY
    public static final String EXIT_GAME_AD_KEY = "KEY_EXIT_GAME_AD";

    public static final String APP_INSTALL_KEY = "KEY_APP_INSTALL";

    public static final String SP_ACCOUNT_TOKEN_KEY = "KEY_SP_ACCOUNT_TOKEN";

    public static final String SP_ACCOUNT_USER_INFO_KEY = "KEY_SP_ACCOUNT_USER_INFO";

    public static final String SP_APP_FEATURES_KEY = "KEY_SP_APP_FEATURES";

    /**
     * Only the identifier strings are defined here; nothing in this class checks them.
     */
    public static final String APP_ID_PRIMARY = "YOUR_APP_ID_PRIMARY";

    public static final String APP_ID_SECONDARY = "YOUR_APP_ID_SECONDARY";

    public static final String LOGIN_KEY = "KEY_LOGIN";

    /**
     * CDN 图片
     */
    public static final String DEFAULT_SHARE_IMAGE_URL = "http://cdn.games.example/images/0ad0f44c9bde4c9c698b355bfcd8616a.png";

    /**
     * 官方地址
     */
    public static final String CDN_BASE_URL = "https://cdn.games.example/web-lite/v11";

    /**
     * 官网地址
     */
    public static final String SITE_URL = "https://www.games.example";

    /**
     * 隐私政策
     */
    public static final String PRIVACY_POLICY_URL = CDN_BASE_URL + "/privacy.html";

    /**
     * 用户协议
     */
    public static final String USER_POLICY_URL = CDN_BASE_URL + "/user-policy.html";

    /**
     * 关于我们
     */
    public static final String ABOUT_US_URL = CDN_BASE_URL + "/about-us.html";

    /**
     * 反馈
     */
    public static final String FEEDBACK_URL = SITE_URL + "/feedback/";

    /**
     * From here down, the *_TYPE values are the tags that SchemeRouter.navigate matches literally;
     * some carry a KEY_ prefix and some do not, and each case label copies its value exactly.
     */
    public static final String BIND_PHONE_TYPE = "BIND_PHONE";

    public static final String LABEL_MORE_VISIT_KEY = "KEY_LABEL_MORE_VISIT";

    /**
     * Name of the Intent extra under which SchemeRouter passes a GO_*_TYPE tag on to HomeActivity.
     */
    public static final String TYPE_KEY = "KEY_TYPE";

    /**
     * Each GO_ value is used twice: as the route tag that is matched, and as the TYPE_KEY extra
     * value the router forwards.
     */
    public static final String GO_HOME_TYPE = "KEY_GO_HOME";

    public static final String GO_GAME_TYPE = "KEY_GO_GAME";

    public static final String GO_VIDEO_TYPE = "KEY_GO_VIDEO";

    public static final String GO_RANKING_TYPE = "KEY_GO_RANKING";

    public static final String GO_MINE_TYPE = "KEY_GO_MINE";

    /**
     * Only WEB_PAGE_TYPE uses the router's url argument and only GAME_DETAILS_TYPE uses gameId;
     * every other tag ignores both.
     */
    public static final String WEB_PAGE_TYPE = "WEB_PAGE";

    public static final String GAME_DETAILS_TYPE = "GAME_DETAILS";

    public static final String GAME_MANAGEMENT_TYPE = "GAME_MANAGEMENT";

    public static final String GAME_COLLECTION_TYPE = "GAME_COLLECTION";

    public static final String LOGIN_TYPE = "LOGIN";

}
