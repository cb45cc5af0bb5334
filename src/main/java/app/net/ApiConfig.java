/*
 * Chooses the GraphQL endpoint the network client uses by switching on a shared server-type
 * constant. It also names the keys of the fields in a response.
 */
package app.net;

import com.velvirio.core.http.Constants;

public class ApiConfig {

    public static class ServerConfig {

        /**
         * Returned only for the custom server type. It is public, static and not final, so it can
         * be reassigned, but HttpClient reads it only once, when its singleton is first built.
         */
        public static String baseUrl = "http://203.0.113.3:7000/graphql";

        public static String getBaseUrl() {

            switch (Constants.serverType) {
                case SERVER_CUSTOM:
                    return baseUrl;
                case SERVER_DEVELOP:
                    return UrlConstants.DEVELOP_URL;
                case SERVER_TEST:
                    return UrlConstants.TEST_URL;
                case SERVER_CAUGHT:
                    return UrlConstants.CAUGHT_URL;
                // Any server type not matched above gets the online URL.
                default:
                    return UrlConstants.ONLINE_URL;
            }
        }

        public interface UrlConstants {

            String EMPTY_URL = "";
            String DEVELOP_URL = "http://203.0.113.1:7000/graphql";
            String TEST_URL = "http://203.0.113.2:7000/graphql";
            String ONLINE_URL = "https://game.example/api/graphql";
            String CAUGHT_URL = "http://203.0.113.4:4000/graphql";

        }
    }

    public class PlaceholderConfig {

    }

    public class ResponseKeys {

        public static final String KEY_SUCCESS = "success";
        public static final String KEY_ERROR_MSG = "errorMsg";
        public static final String KEY_ERROR_CODE = "errorCode";
        public static final String KEY_DATA = "data";
    }
}
