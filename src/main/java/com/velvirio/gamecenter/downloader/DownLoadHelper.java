/*
 * Holds two global static maps keyed by String, one to Long values and one to String values.
 */
package com.velvirio.gamecenter.downloader;

import java.util.HashMap;
import java.util.Map;

public class DownLoadHelper {

    public static Map<String, Long> downloadRequestIdsMap = new HashMap<>();
    public static Map<String, String> filePathsMap = new HashMap<>();
}
