/*
 * An implementer receives every notification about a download, each with two string names and no
 * return value, so it keeps any state it needs itself.
 */
package app.download.listener;

/**
 * Progress of one named DownloadService download, told on the main thread. The first argument is
 * the file name, or the app name for onProgress.
 */
public interface DownloadCallback {
    /** The download began. */
    void onPause(String fileName, String appName);

    /** Percent done, 0 to 100. */
    void onProgress(String appName, float progress);

    /** The file is complete. */
    void onStart(String fileName, String appName);

    void onFailed(String fileName, String appName);

    /** The downloaded APK was installed. */
    void onInstalled(String fileName, String appName);
}
