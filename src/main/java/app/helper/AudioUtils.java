/*
 * Lazily obtains the system AudioManager from the application context and keeps it in a static
 * field, so later calls reuse the stored instance.
 */
package app.helper;

import android.content.Context;
import android.media.AudioManager;

import com.velvirio.core.base.BaseApplication;

public class AudioUtils {

    private static AudioManager audioManager;

    //初始化音频管理器
    public static void initAudioManager(boolean isLogin){
        if (audioManager==null){
            audioManager= (AudioManager) BaseApplication.getInstance().getAppContext().getSystemService(Context.AUDIO_SERVICE);
        }
    }
}
