/*
 * Two shared maps keyed by URL, public and static so any code can read or write them.
 * ConcurrentHashMap allows access from several threads and rejects null keys and values.
 */
package app.download.state;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * What DownloadService knows about each URL it fetched: the download id once the file is complete,
 * and the local path of a finished non-APK file.
 */
public final class StateMaps {
    public static final Map<String, Long> longValues = new ConcurrentHashMap<>();
    public static final Map<String, String> stringValues = new ConcurrentHashMap<>();

    private StateMaps() {
    }
}
