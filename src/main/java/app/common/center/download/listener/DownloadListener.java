/*
 * Has a single method, so Kotlin and Java 8 callers can pass a lambda for it.
 */
package app.common.center.download.listener;

/**
 * Told when a DownloadService download of a non-APK file completes.
 */
public interface DownloadListener {
    void onComplete();
}
