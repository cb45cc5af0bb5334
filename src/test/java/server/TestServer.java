package server;

/**
 * One stand-in server for the whole test run, on a free loopback port; the app's server setting
 * points at it. Call start() before the app's first request.
 */
public final class TestServer {
    private static GameCenterServer server;

    private TestServer() {
    }

    /** The stand-in this run started (null when the setting named another server). */
    public static GameCenterServer server() {
        return server;
    }

    public static synchronized String start() {
        String url = System.getProperty("gamecenter.server");
        if (url == null) {
            server = GameCenterServer.start(0);
            url = server.graphqlUrl();
            System.setProperty("gamecenter.server", url);
        }
        return url;
    }
}
