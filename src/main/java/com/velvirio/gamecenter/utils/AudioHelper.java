/*
 * Holds one AudioManager, obtained lazily from the application context and shared statically.
 */
package com.velvirio.gamecenter.utils;

import android.content.Context;
import android.media.AudioManager;

import com.velvirio.gamecenter.application.App;

public class AudioHelper {
    private static AudioManager audioManager;


    /**
     * 目前只负责获取 AudioManager 实例。
     */
    public static void offVolume(boolean removed) {
        // Only the first call creates the manager; later calls reuse the cached instance.
        if (audioManager == null)
            audioManager = (AudioManager) App.getApplication().getContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
