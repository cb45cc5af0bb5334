/*
 * Holds the chosen server type in a static field. The static block runs once, when the class
 * loads. If the property is set, it switches the type to SERVER_CUSTOM and writes the URL into
 * both config holders.
 */
package com.velvirio.core.http;

import app.net.ApiConfig;

/**
 * Which server the app talks to; ApiConfig and NetConfig map the type to a base URL.
 */
public class Constants {

    public enum ServerType {
        SERVER_PRODUCTION, SERVER_DEVELOP, SERVER_TEST, SERVER_CAUGHT, SERVER_CUSTOM
    }

    public static ServerType serverType = ServerType.SERVER_PRODUCTION;

    /**
     * The server setting: the system property "gamecenter.server", a GraphQL URL such as
     * http://127.0.0.1:7000/graphql, makes both client stacks use that server.
     */
    static {
        String url = System.getProperty("gamecenter.server");
        if (url != null && !url.isEmpty()) {
            serverType = ServerType.SERVER_CUSTOM;
            ApiConfig.ServerConfig.baseUrl = url;
            NetConfig.Url.MY_SERVICE_URL = url;
        }
    }

    /** While the server setting is given, the app stays on that server. */
    public static void setServerType(ServerType type) {
        // A new type is stored only while the property is absent. Otherwise the call is ignored
        // silently.
        if (System.getProperty("gamecenter.server") == null) {
            serverType = type;
        }
    }
}
