package server;

/**
 * One stand-in server for the whole test run, on a free loopback port; the app's server setting
 * points at it. Call start() before the app's first request.
 */
public final class TestServer {
    private TestServer() {
    }

    public static synchronized String start() {
        String url = System.getProperty("gamecenter.server");
        if (url == null) {
            url = GameCenterServer.start(0).graphqlUrl();
            System.setProperty("gamecenter.server", url);
        }
        return url;
    }
}
