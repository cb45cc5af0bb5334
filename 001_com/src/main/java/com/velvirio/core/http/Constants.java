package com.velvirio.core.http;

/**
 * Which server the app talks to; ApiConfig and NetConfig map the type to a base URL.
 */
public class Constants {

    public enum ServerType {
        SERVER_PRODUCTION, SERVER_DEVELOP, SERVER_TEST, SERVER_CAUGHT, SERVER_CUSTOM
    }

    public static ServerType serverType = ServerType.SERVER_PRODUCTION;

    public static void setServerType(ServerType type) {
        serverType = type;
    }
}
