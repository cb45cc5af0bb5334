/*
 * Wraps one video view and registers itself as its state listener in the constructor. It turns
 * each raw player state into calls on up to three optional kinds of listener. A main-thread
 * handler reruns a progress tick every 500 ms while the view plays, mapping the position onto a
 * 0..100 seek bar; pause, stop, completion, error and release cancel the tick. The renderStarted
 * flag is reset for each new source and on stop, so the render-start callback fires once per
 * playback. While the user drags the seek bar, automatic progress is held back, and the view seeks
 * when the drag ends.
 */
package library.mv.com.mssdklibrary.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.SeekBar;

import library.mv.com.mssdklibrary.widget.Interface.PreparedPlayerStateListener;
import media.IjkVideoView;

/**
 * Drives one IjkVideoView: sets its source, starts and pauses it, reports its states to the
 * listeners and keeps a seek bar in step with playback (progress 0..100).
 */
public class PlayerManager implements IjkVideoView.OnStateChangeListener {

    /**
     * These are the names setScaleType accepts; any other string, null included, maps to
     * fit-parent.
     */
    public static final String SCALETYPE_FITPARENT = "fitParent";
    public static final String SCALETYPE_FILLPARENT = "fillParent";
    public static final String SCALETYPE_WRAPCONTENT = "wrapContent";
    public static final String SCALETYPE_FITXY = "fitXY";
    public static final String SCALETYPE_16_9 = "16:9";
    public static final String SCALETYPE_4_3 = "4:3";

    /**
     * The seek bar always runs from 0 to SEEK_MAX, so its progress is a percentage of the
     * duration.
     */
    private static final int SEEK_MAX = 100;
    private static final long PROGRESS_INTERVAL_MS = 500;

    public interface PlayerStateListener {
        void onComplete();

        void onError();

        void onLoading();

        void onPlay();

        void onPause();
    }

    public interface SeekProgressChange {
        void onProgressChanged(int progress, int max);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    /** The VideoManager form of the state listener; implement the callbacks needed. */
    public interface VideoStateListener {
        default void onPrepared() {
        }

        default void onLoading() {
        }

        default void onBuffering() {
        }

        default void onStarted() {
        }

        default void onPlaying() {
        }

        default void onRenderStart() {
        }

        default void onPause() {
        }

        default void onStopped() {
        }

        default void onComplete() {
        }

        default void onError() {
        }
    }

    private final IjkVideoView videoView;
    /**
     * The main-looper handler keeps progress ticks, and the seek bar updates they make, on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean renderStarted;
    private boolean trackingTouch;
    private SeekBar seekBar;
    private PlayerStateListener playerStateListener;
    private PreparedPlayerStateListener preparedListener;
    private VideoStateListener videoStateListener;
    private SeekProgressChange seekListener;

    /**
     * The tick reposts itself only while the view still reports playing, so the loop also ends by
     * itself if playback stops without a state callback.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (videoView.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    /**
     * The view holds a single state listener, so registering here replaces any listener it already
     * had.
     */
    public PlayerManager(Activity activity, IjkVideoView videoView) {
        this.videoView = videoView;
        videoView.setOnStateChangeListener(this);
    }

    /** Loads url; the same url already loaded (and not failed) is kept as it is. */
    public void setURL(String url) {
        // An empty or null url is ignored, and the current source stays in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        int state = videoView.getCurrentState();
        // Setting the loaded url again while it is preparing, prepared, playing, paused or
        // completed does nothing. In the idle or error state it loads the url again, which is how
        // a stopped or failed source is retried.
        if (videoView.getUri() != null && url.equals(videoView.getUri().toString())
                && state != IjkVideoView.STATE_IDLE && state != IjkVideoView.STATE_ERROR) {
            return;
        }
        // A new source must report its first frame again.
        renderStarted = false;
        videoView.setVideoPath(url);
    }

    public void setVideoUrl(String url) {
        setURL(url);
    }

    public void setDataSource(String url) {
        setURL(url);
    }

    public void start() {
        videoView.start();
    }

    public void play() {
        start();
    }

    public void resume() {
        start();
    }

    public void pause() {
        videoView.pause();
    }

    public void stop() {
        // The tick is cancelled first. The view then releases its player and reports STOPPED, and
        // that report resets renderStarted here.
        handler.removeCallbacks(progressTick);
        videoView.stopPlayback();
    }

    public void release() {
        // release(true) also clears the view's target state, so a pending start is dropped; unlike
        // stop(), no STOPPED event is reported.
        handler.removeCallbacks(progressTick);
        videoView.release(true);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public boolean isStarted() {
        // This reports the requested state, so it is true as soon as start() is asked for, even
        // while the player is still preparing.
        return videoView.getTargetState() == IjkVideoView.STATE_PLAYING;
    }

    /** True when the player can take a source: nothing failed. */
    public boolean isReady() {
        return videoView.getCurrentState() != IjkVideoView.STATE_ERROR;
    }

    public int getPlayerState() {
        return videoView.getCurrentState();
    }

    public int getDuration() {
        // The view gives -1 until its player is prepared.
        return videoView.getDuration();
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void seekTo(int msec) {
        videoView.seekTo(msec);
    }

    public void setLooping(boolean looping) {
        videoView.setLooping(looping);
    }

    public void setAutoPlay(boolean autoPlay) {
        videoView.setAutoPlay(autoPlay);
    }

    public void setSoundEnabled(boolean enabled) {
        // Sound is either full volume or muted.
        videoView.setVolume(enabled ? 1f : 0f);
    }

    public void setStreamType(int streamType) {
        videoView.setStreamType(streamType);
    }

    public void setAspectRatio(int aspectRatio) {
        videoView.setAspectRatio(aspectRatio);
    }

    /**
     * Does the same as setAspectRatio; the argument takes the view's AR_* values.
     */
    public void setDisplayMode(int aspectRatio) {
        videoView.setAspectRatio(aspectRatio);
    }

    /**
     * Matching uses equals on the constant strings, so case must be exact. For example fitXY
     * stretches the video to the view through AR_MATCH_PARENT.
     */
    public void setScaleType(String scaleType) {
        if (SCALETYPE_FILLPARENT.equals(scaleType)) {
            videoView.setAspectRatio(IjkVideoView.AR_ASPECT_FILL_PARENT);
        } else if (SCALETYPE_WRAPCONTENT.equals(scaleType)) {
            videoView.setAspectRatio(IjkVideoView.AR_ASPECT_WRAP_CONTENT);
        } else if (SCALETYPE_FITXY.equals(scaleType)) {
            videoView.setAspectRatio(IjkVideoView.AR_MATCH_PARENT);
        } else if (SCALETYPE_16_9.equals(scaleType)) {
            videoView.setAspectRatio(IjkVideoView.AR_16_9_FIT_PARENT);
        } else if (SCALETYPE_4_3.equals(scaleType)) {
            videoView.setAspectRatio(IjkVideoView.AR_4_3_FIT_PARENT);
        } else {
            videoView.setAspectRatio(IjkVideoView.AR_ASPECT_FIT_PARENT);
        }
    }

    public void setPlayerStateListener(PlayerStateListener listener) {
        playerStateListener = listener;
    }

    public void setPreparedPlayerStateListener(PreparedPlayerStateListener listener) {
        preparedListener = listener;
    }

    public void setVideoStateListener(VideoStateListener listener) {
        videoStateListener = listener;
    }

    public void setSeekListener(SeekProgressChange listener) {
        seekListener = listener;
    }

    /**
     * Takes over the bar's range and change listener. Passing null stops progress updates, but the
     * previous bar keeps the listener set here.
     */
    public void setSeekBar(SeekBar bar) {
        seekBar = bar;
        if (bar == null) {
            return;
        }
        bar.setMax(SEEK_MAX);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                // Only user drags are forwarded; the fromUser flag filters out the bar's own
                // setProgress calls from updateProgress.
                if (fromUser && seekListener != null) {
                    seekListener.onProgressChanged(progress, s.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                // While a finger is on the bar, updateProgress leaves it alone, so the thumb does
                // not jump back under the user.
                trackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                trackingTouch = false;
                int duration = videoView.getDuration();
                if (duration > 0 && s.getMax() > 0) {
                    // Maps bar progress back to milliseconds using long arithmetic. With a
                    // duration of 200000 at progress 37 of 100, it seeks to 74000. An unknown
                    // duration of -1 skips the seek.
                    videoView.seekTo((int) ((long) duration * s.getProgress() / s.getMax()));
                }
                if (seekListener != null) {
                    seekListener.onStopTrackingTouch(s);
                }
            }
        });
        // Shows the current position at once instead of waiting for the next tick.
        updateProgress();
    }

    private void updateProgress() {
        if (seekBar == null || trackingTouch) {
            return;
        }
        int duration = videoView.getDuration();
        if (duration > 0) {
            // Position times max, divided by duration, in long so that large positions cannot
            // overflow int. For example 45000 ms of 180000 gives 25. Before preparation the
            // duration is -1, and the bar shows 0.
            seekBar.setProgress((int) ((long) videoView.getCurrentPosition() * seekBar.getMax() / duration));
        } else {
            seekBar.setProgress(0);
        }
    }

    @Override
    public void onStateChanged(int state) {
        // Sends one view state out to the listeners: PlayerStateListener gets a coarse subset, and
        // VideoStateListener gets the finer callbacks.
        switch (state) {
            case IjkVideoView.STATE_PREPARING:
            // Preparing and buffering both count as loading for both kinds of listener.
            case IjkVideoView.STATE_BUFFERING_START:
                if (playerStateListener != null) playerStateListener.onLoading();
                if (videoStateListener != null) {
                    videoStateListener.onLoading();
                    videoStateListener.onBuffering();
                }
                break;
            case IjkVideoView.STATE_BUFFERING_END:
                // The end of buffering is reported as play only if the player really is playing,
                // so buffering during a pause does not trigger onPlay.
                if (videoView.isPlaying()) {
                    if (playerStateListener != null) playerStateListener.onPlay();
                    if (videoStateListener != null) videoStateListener.onPlaying();
                }
                break;
            case IjkVideoView.STATE_PREPARED:
                // Refreshes the bar now that the new source's duration is known.
                updateProgress();
                if (preparedListener != null) preparedListener.onPrepared();
                if (videoStateListener != null) videoStateListener.onPrepared();
                break;
            case IjkVideoView.STATE_PLAYING:
                // Removing the tick before posting it means repeated PLAYING notifications never
                // run two tick loops at once.
                handler.removeCallbacks(progressTick);
                handler.post(progressTick);
                if (playerStateListener != null) playerStateListener.onPlay();
                if (videoStateListener != null) {
                    videoStateListener.onStarted();
                    videoStateListener.onPlaying();
                }
                // Recursing into the render-start case makes onRenderStart fire at the first play
                // even if no rendering-start event came first; renderStarted keeps it to once.
                if (!renderStarted) {
                    onStateChanged(IjkVideoView.STATE_RENDERING_START);
                }
                break;
            case IjkVideoView.STATE_RENDERING_START:
                if (!renderStarted) {
                    renderStarted = true;
                    if (videoStateListener != null) videoStateListener.onRenderStart();
                }
                break;
            case IjkVideoView.STATE_PAUSED:
                handler.removeCallbacks(progressTick);
                updateProgress();
                if (playerStateListener != null) playerStateListener.onPause();
                if (videoStateListener != null) videoStateListener.onPause();
                break;
            case IjkVideoView.STATE_STOPPED:
                handler.removeCallbacks(progressTick);
                // Lets the next playback after a stop report its first frame again.
                renderStarted = false;
                if (videoStateListener != null) videoStateListener.onStopped();
                break;
            case IjkVideoView.STATE_PLAYBACK_COMPLETED:
                handler.removeCallbacks(progressTick);
                // Fills the bar completely, since the last tick may have landed short of the end.
                if (seekBar != null) seekBar.setProgress(seekBar.getMax());
                if (playerStateListener != null) playerStateListener.onComplete();
                if (videoStateListener != null) videoStateListener.onComplete();
                break;
            case IjkVideoView.STATE_ERROR:
                handler.removeCallbacks(progressTick);
                if (playerStateListener != null) playerStateListener.onError();
                if (videoStateListener != null) videoStateListener.onError();
                break;
            default:
                break;
        }
    }
}
