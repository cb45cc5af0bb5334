/*
 * Builds a VideoMediaPlayer for the given surface and returns it only as an IPlayer.
 */
package com.velvirio.gamecenter.video;

import android.content.Context;
import android.view.SurfaceHolder;

/**
 * 播放器
 */
public class VideoPlayerFactory {
    public static IPlayer create(Context context, SurfaceHolder surfaceHolder){
        return new VideoMediaPlayer(context,surfaceHolder);
    }

}
