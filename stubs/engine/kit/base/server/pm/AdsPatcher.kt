/*
 * Stand-in: replacing the ad SDK classes inside a game's dex needs a dex rewriter on the device
 * (ART/dex tools), which this JVM host does not have. It leaves the APK as it is.
 */
package engine.kit.base.server.pm

object AdsPatcher {
    fun overwriteAds(packageName: String, apkPath: String) {
    }
}
