/*
 * Builds the MediaPlayer-backed player that draws video onto the given surface holder.
 */
package app.video.player;

import android.content.Context;
import android.view.SurfaceHolder;

public class VideoPlayerFactory {
    public static VideoPlayer create(Context context, SurfaceHolder surfaceHolder) {
        return new VideoMediaPlayer(context, surfaceHolder);
    }
}
