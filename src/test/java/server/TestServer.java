package server;

import app.gamecenter.api.HttpManager;
import com.velvirio.gamecenter.apollo.ApolloManager;

/**
 * One stand-in server for the whole test run, on a free loopback port; the app's server setting
 * points at it. Call start() before the app's first request, in each test.
 */
public final class TestServer {
    private static GameCenterServer server;

    private TestServer() {
    }

    /** The stand-in this run started (null when the setting named another server). */
    public static GameCenterServer server() {
        return server;
    }

    /**
     * Synchronized so that two first calls cannot both find the property unset and start two
     * servers.
     */
    public static synchronized String start() {
        String url = System.getProperty("gamecenter.server");
        if (url == null) {
            // Port 0 is passed in, and the URL the server reports is written to the property, so
            // every later call skips this branch.
            server = GameCenterServer.start(0);
            url = server.graphqlUrl();
            System.setProperty("gamecenter.server", url);
        }
        // Each test starts as a fresh install does, with the app's initial token; the clients
        // keep it in static fields, which outlive one test. (After the setting: loading them
        // reads it.)
        HttpManager.setToken("test");
        ApolloManager.setToken("test");
        return url;
    }
}
