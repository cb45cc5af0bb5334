/*
 * Picks the GraphQL endpoint from Constants.serverType and holds the key names used in response
 * JSON.
 */
package com.velvirio.core.http;

public class NetConfig {
    public static class Url {
        // 自定义服务器地址
        public static String MY_SERVICE_URL = "http://10.0.5.190:7000/graphql";

        interface BaseUrl {
            String SERVER_PRODUCTION ="http://instantgame.example:4000/graphql"; // 正式
            String SERVER_DEVELOP ="http://10.0.2.144:7000/graphql"; //开发
            String SERVER_TEST = "http://10.0.5.103:7000/graphql"; // 测试
            String SERVER_CUSTOM = ""; // 测试
        }

        /**
         * result starts as the production address, so a serverType with no matching case still
         * yields production. The custom case reads the public mutable MY_SERVICE_URL rather than
         * BaseUrl.SERVER_CUSTOM, so assigning that field before this call changes the address.
         */
        public static String getBaseUrl() {
            String result = BaseUrl.SERVER_PRODUCTION;
            switch (Constants.serverType) {
                case SERVER_DEVELOP:
                    result = BaseUrl.SERVER_DEVELOP;
                    break;
                case SERVER_TEST:
                    result = BaseUrl.SERVER_TEST;
                    break;
                case SERVER_CUSTOM:
                    result = MY_SERVICE_URL;
                    break;
                case SERVER_PRODUCTION:
                    result = BaseUrl.SERVER_PRODUCTION;
                    break;
            }
            return result;
        }
    }

    /**
     * Field names for the success flag, payload, error code and error message in a response
     * object.
     */
    public class Code {
        public static final String SUCCESS = "success";
        public static final String MODEL = "data";
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MSG = "errorMsg";
    }


    public class Html {
    }
}
