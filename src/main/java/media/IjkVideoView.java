/*
 * Hosts a MediaPlayer and a render child (a TextureView by default, or a SurfaceView) inside a
 * FrameLayout, and tracks a current state and a target state. Setting a URI releases any old
 * player and starts asynchronous preparation at once. The surface is handed to the player whenever
 * the render child provides or loses it, so preparation and surface creation can finish in either
 * order. Player callbacks update the state fields and pass each change to the single state
 * listener. A start, seek or pause requested before preparation is remembered and applied in the
 * prepared callback. onMeasure sizes the render child to the chosen aspect mode.
 */
package media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Video view playing through android.media.MediaPlayer onto a TextureView (or a SurfaceView).
 * The player is prepared without waiting for the surface, which is attached when it becomes
 * available.
 */
public class IjkVideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    /** Not a player state: reported once the first video frame is rendered. */
    public static final int STATE_RENDERING_START = 6;
    /** Not a player state: reported when buffering starts and ends. */
    public static final int STATE_BUFFERING_START = 7;
    public static final int STATE_BUFFERING_END = 8;
    /** Not a player state: reported when playback is stopped and the player released. */
    public static final int STATE_STOPPED = 9;

    /**
     * RENDER_NONE adds no render child, so the player never gets a surface.
     */
    public static final int RENDER_NONE = 0;
    public static final int RENDER_SURFACE_VIEW = 1;
    public static final int RENDER_TEXTURE_VIEW = 2;

    /**
     * These are the layout modes onMeasure reads; AR_MATCH_PARENT leaves the child at the frame's
     * own measurement.
     */
    public static final int AR_ASPECT_FIT_PARENT = 0;
    public static final int AR_ASPECT_FILL_PARENT = 1;
    public static final int AR_ASPECT_WRAP_CONTENT = 2;
    public static final int AR_MATCH_PARENT = 3;
    public static final int AR_16_9_FIT_PARENT = 4;
    public static final int AR_4_3_FIT_PARENT = 5;

    public interface VerticalTouchListener {
        void onSwipeUp();

        void onSwipeDown();
    }

    public interface HorizontalTouchListener {
        void onSwipeLeft();

        void onSwipeRight();
    }

    /** Hears every state change of this view's player (the STATE_* values). */
    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }

    private Uri uri;
    private Map<String, String> headers;
    private MediaPlayer mediaPlayer;
    /**
     * currentState is what the player has reached, and targetState is what callers last asked for.
     * The prepared callback reads targetState to decide whether to start or to report a pause.
     */
    private int currentState = STATE_IDLE;
    private int targetState = STATE_IDLE;
    /**
     * Seek position in ms, held until preparation; 0 means no seek is pending, which is the same
     * as starting from the beginning.
     */
    private int seekWhenPrepared;
    private boolean looping;
    /**
     * Without autoPlay, a start asked for before preparation leaves the view at STATE_PREPARED.
     */
    private boolean autoPlay = true;
    /**
     * Volume, looping and stream type are kept so that each newly opened player gets the last
     * values.
     */
    private float volume = 1f;
    private int streamType = AudioManager.STREAM_MUSIC;
    private int videoWidth;
    private int videoHeight;
    private int aspectRatio = AR_ASPECT_FIT_PARENT;
    private int renderType = RENDER_TEXTURE_VIEW;
    private View renderView;
    private Surface surface;
    private OnStateChangeListener stateListener;

    public IjkVideoView(Context context) {
        super(context);
        initRender();
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRender();
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRender();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    public void setRender(int render) {
        // Choosing the current render type again keeps the existing child and its surface.
        if (render == renderType && renderView != null) {
            return;
        }
        renderType = render;
        initRender();
    }

    private void initRender() {
        // Removes the old child and clears the player's surface; the new child hands over its
        // surface once it is created.
        if (renderView != null) {
            removeView(renderView);
            renderView = null;
        }
        setSurface(null);
        if (renderType == RENDER_SURFACE_VIEW) {
            SurfaceView surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    setSurface(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    setSurface(null);
                }
            });
            renderView = surfaceView;
        } else if (renderType == RENDER_TEXTURE_VIEW) {
            TextureView textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    // Each available texture gets a new Surface, which setSurface releases when
                    // that surface is replaced.
                    setSurface(new Surface(texture));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    setSurface(null);
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
            renderView = textureView;
        }
        if (renderView != null) {
            // Index 0 keeps the render child beneath any overlays added to this frame later.
            addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    private void setSurface(Surface newSurface) {
        // Only TextureView surfaces are created here, so only they are released here; a
        // SurfaceView's surface belongs to its holder.
        if (surface != null && surface != newSurface && renderType == RENDER_TEXTURE_VIEW) {
            surface.release();
        }
        surface = newSurface;
        if (mediaPlayer != null) {
            // With no player yet, the surface is only stored, and openVideo passes it on later.
            mediaPlayer.setSurface(newSurface);
        }
    }

    public void setAspectRatio(int ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public void setVideoPath(String path) {
        // A null path clears the uri, and openVideo then returns without touching the current
        // player.
        setVideoURI(path == null ? null : Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        setVideoURI(uri, null);
    }

    public void setVideoURI(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
        // A new source drops any seek still pending for the old one.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public Uri getUri() {
        return uri;
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        // targetState is kept, so a start requested before or during the switch carries over to
        // the new source.
        release(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> {
                currentState = STATE_PREPARED;
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                notifyState(STATE_PREPARED);
                // Applies a seek asked for during preparation; seekTo now sees a playback state
                // and seeks directly.
                if (seekWhenPrepared != 0) {
                    seekTo(seekWhenPrepared);
                }
                // A start called before preparation only set targetState, and it takes effect
                // here.
                if (targetState == STATE_PLAYING && autoPlay) {
                    start();
                } else if (targetState == STATE_PAUSED) {
                    currentState = STATE_PAUSED;
                    notifyState(STATE_PAUSED);
                }
            });
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                currentState = STATE_PLAYBACK_COMPLETED;
                targetState = STATE_PLAYBACK_COMPLETED;
                notifyState(STATE_PLAYBACK_COMPLETED);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                currentState = STATE_ERROR;
                targetState = STATE_ERROR;
                notifyState(STATE_ERROR);
                // Returning true marks the error as handled, so the player does not also call the
                // completion listener.
                return true;
            });
            // Info events become listener-only states, and other codes are ignored.
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    notifyState(STATE_RENDERING_START);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    notifyState(STATE_BUFFERING_START);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    notifyState(STATE_BUFFERING_END);
                }
                return true;
            });
            mediaPlayer.setDataSource(getContext(), uri, headers);
            mediaPlayer.setAudioStreamType(streamType);
            mediaPlayer.setLooping(looping);
            mediaPlayer.setVolume(volume, volume);
            // The surface may arrive later through setSurface, and preparation does not wait for
            // it.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
            // The prepared callback later moves the state past PREPARING.
            notifyState(STATE_PREPARING);
        } catch (Exception e) {
            // A bad URI or a setup failure ends in ERROR, which start() treats as a reason to
            // reopen.
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            notifyState(STATE_ERROR);
        }
    }

    private void notifyState(int state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    private boolean isInPlaybackState() {
        // Prepared, playing, paused or completed are the states in which the player accepts start,
        // seek and queries.
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            // Repeated starts while already playing are not reported again.
            if (currentState != STATE_PLAYING) {
                mediaPlayer.start();
                currentState = STATE_PLAYING;
                notifyState(STATE_PLAYING);
            }
        } else if ((mediaPlayer == null || currentState == STATE_ERROR) && uri != null && (currentState == STATE_PLAYBACK_COMPLETED
                || currentState == STATE_ERROR || currentState == STATE_IDLE)) {
            targetState = STATE_PLAYING;
            openVideo();
            return;
        }
        // Otherwise, for example while preparing, only the request is recorded for the prepared
        // callback.
        targetState = STATE_PLAYING;
    }

    public void pause() {
        // Pausing before playback only records targetState, which the prepared callback turns into
        // a PAUSED report.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
            notifyState(STATE_PAUSED);
        }
        targetState = STATE_PAUSED;
    }

    /** Stops playback and releases the player; a later start() opens the video again. */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            release(true);
            // STOPPED is sent only if there was a player to release, and by then currentState is
            // IDLE.
            notifyState(STATE_STOPPED);
        }
    }

    public void release(boolean clearTargetState) {
        // With no player both states stay untouched; otherwise currentState always returns to
        // IDLE, and targetState does too when asked.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return isInPlaybackState();
    }

    public int getCurrentState() {
        return currentState;
    }

    public int getTargetState() {
        return targetState;
    }

    public int getDuration() {
        // -1 marks an unknown duration before preparation or after release; PlayerManager only
        // uses positive values.
        return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            // Before preparation, the position is stored and applied in the prepared callback, and
            // the latest request wins.
            seekWhenPrepared = msec;
        }
    }

    /** Whether a start() asked for before the player is prepared starts it once prepared. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // The value is stored either way, so the next player opened picks it up.
        if (mediaPlayer != null && currentState != STATE_ERROR) {
            mediaPlayer.setLooping(looping);
        }
    }

    public boolean isLooping() {
        return looping;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null && currentState != STATE_ERROR) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public void setStreamType(int streamType) {
        // Applies only when the next player is opened, since openVideo sets the stream type before
        // preparing.
        this.streamType = streamType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until the video size is known, or in match-parent mode, the child keeps the size
        // super.onMeasure gave it.
        if (renderView == null || videoWidth <= 0 || videoHeight <= 0 || aspectRatio == AR_MATCH_PARENT) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float videoRatio;
        if (aspectRatio == AR_16_9_FIT_PARENT) {
            videoRatio = 16f / 9f;
        } else if (aspectRatio == AR_4_3_FIT_PARENT) {
            videoRatio = 4f / 3f;
        } else {
            // Fit and fill modes use the video's own ratio, e.g. 1920x1080 gives 1.78.
            videoRatio = (float) videoWidth / videoHeight;
        }
        float viewRatio = (float) width / height;
        int childWidth;
        int childHeight;
        if (aspectRatio == AR_ASPECT_WRAP_CONTENT) {
            // Wrap-content shows the video at its pixel size, with each side capped by the view on
            // its own. For example, a 1920x1080 video in a 1080x1920 view becomes 1080x1080.
            childWidth = Math.min(width, videoWidth);
            childHeight = Math.min(height, videoHeight);
        } else if ((aspectRatio == AR_ASPECT_FILL_PARENT) == (videoRatio > viewRatio)) {
            childHeight = height;
            childWidth = (int) (height * videoRatio);
        } else {
            childWidth = width;
            childHeight = (int) (width / videoRatio);
        }
        // Only the child is measured again; this frame keeps its own size, and the child's CENTER
        // gravity positions it.
        renderView.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
    }
}
