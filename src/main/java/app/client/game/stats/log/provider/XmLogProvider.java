/*
 * Static accessor with no state; getXmLog returns the same empty value on every call.
 */
package app.client.game.stats.log.provider;

/**
 * The xmLog request header. Its value comes from the XM analytics SDK, which this build has only
 * as a stand-in that keeps no log session, so the header is sent empty.
 */
public class XmLogProvider {

    public static String getXmLog() {
        return "";
    }
}
