/*
 * Drives an Android MediaPlayer behind the VideoPlayer interface and reports to one
 * PlayerCallback. Every state change goes through setStatus, which stores the status and forwards
 * it to the callback. The prepared flag, set when asynchronous preparation finishes, decides
 * whether start() really starts the player. While playing, a Timer fires every 500 ms and posts
 * the current position to the Handler, so onProgress runs on the thread that built this object.
 * stop() discards the player and builds a new one, so setSource must be called again before
 * playback.
 */
package app.video.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;

import app.util.LogUtil;
import com.velvirio.gamecenter.R;

import java.util.Timer;
import java.util.TimerTask;

public class VideoMediaPlayer implements VideoPlayer,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnSeekCompleteListener {

    private MediaPlayer player;
    private Context context;
    private PlayerCallback callback;
    private SurfaceHolder surfaceHolder;
    @PlayerStatus
    private int status;
    private Timer progressTimer;
    /**
     * The no-argument Handler uses the constructing thread's Looper, so progress ticks posted here
     * run on that thread rather than the Timer thread.
     */
    private Handler handler = new Handler();

    /**
     * Set in onPrepared and cleared in stop(). Until then start() skips player.start() but still
     * reports PLAYING and starts progress ticks.
     */
    private boolean prepared = false;
    private int volume = 300;

    public VideoMediaPlayer(Context context, SurfaceHolder surfaceHolder) {
        LogUtil.logInfo("VideoMediaPlayer==");
        this.context = context;
        this.surfaceHolder = surfaceHolder;
        createMediaPlayer();
        LogUtil.logInfo("setStatus==status==NONE==getVideoHeight==" + player.getVideoHeight() + "==getVideoWidth==" + player.getVideoWidth());
        setStatus(PlayerStatus.STATUS_IDLE);
    }

    /**
     * Static accessors let the anonymous TimerTask and Runnable read the callback and handler on
     * each tick, so a callback replaced later through setCallback is used by the next tick.
     */
    public static PlayerCallback getCallback(VideoMediaPlayer videoMediaPlayer) {
        return videoMediaPlayer.callback;
    }

    public static Handler getHandler(VideoMediaPlayer videoMediaPlayer) {
        return videoMediaPlayer.handler;
    }

    /**
     * Listeners belong to one MediaPlayer instance, so stop() calls this again to hook up the
     * replacement.
     */
    private void createMediaPlayer() {
        LogUtil.logInfo("createMediaPlayer==");
        player = new MediaPlayer();
        player.setOnErrorListener(this);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnSeekCompleteListener(this);
    }

    private String getString(int resId) {
        return context.getString(resId);
    }


    /**
     * With no callback set, no timer starts at all, so the callback must be set before start(). A
     * cancelled Timer cannot be rescheduled, so the old one is cancelled and a new one is created.
     * A delay of 0 and a period of 500 give one tick at once and then about two per second,
     * roughly seven over three seconds.
     */
    private void registerProgressListener() {
        LogUtil.logInfo("registerProgressListener==");
        if (callback == null) {
            return;
        }
        unRegisterProgress();
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getHandler(VideoMediaPlayer.this).post(new Runnable() {
                    @Override
                    public void run() {
                        getCallback(VideoMediaPlayer.this).onProgress((int) getCurrentPosition());
                    }
                });
            }
        }, 0, 500);
    }

    /**
     * The field keeps the cancelled Timer until registerProgressListener replaces it.
     */
    private void unRegisterProgress() {
        LogUtil.logInfo("unRegisterProgress==source");
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    @Override
    public int getStatus() {
        LogUtil.logInfo("getStatus==");
        return status;
    }

    @Override
    public float getSpeed() {
        LogUtil.logInfo("getSpeed==");
        return 0;
    }


    @Override
    public void setVoice(boolean isSetVoice) {
        LogUtil.logInfo("setVoice==" + isSetVoice);
        if (isSetVoice) {
            player.setVolume(volume, volume);
        } else {
            player.setVolume(0, 0);
        }
    }

    @Override
    public void setCallback(PlayerCallback playerCallback) {
        LogUtil.logInfo("setCallback==source");
        this.callback = playerCallback;
    }

    /**
     * prepareAsync returns at once; onPrepared fires later and sets prepared. Any exception from
     * setDataSource or prepareAsync sets ERROR and, if a callback is set, reports a fixed message
     * to it.
     */
    @Override
    public void setSource(String url) {
        try {
            player.setDataSource(url);
            player.prepareAsync();
            LogUtil.logInfo("setStatus==status==BUFFERING");
            setStatus(PlayerStatus.STATUS_PLAYING);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logInfo("setStatus==status==ERROR");
            setStatus(PlayerStatus.STATUS_ERROR);
            if (callback != null) {
                LogUtil.logInfo("play==Exception==");
                callback.onError("播放错误，请重新播放");
            }
        }
    }

    @Override
    public void setMetadataListener() {
        LogUtil.logInfo("setOnMetadataUpdateListener==");
    }

    @Override
    public void togglePlay() {
        LogUtil.logInfo("play==");
        // Decided by the MediaPlayer's own isPlaying, not by the stored status.
        if (player.isPlaying()) {
            LogUtil.logInfo("play==isPlaying");
            pause();
        } else {
            LogUtil.logInfo("play==start");
            start();
        }
    }

    @Override
    public int getDuration() {
        LogUtil.logInfo("getDuration==");
        return player.getDuration();
    }


    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /**
     * Notifies the callback on every call, even when the status is unchanged.
     */
    @Override
    public void setStatus(@PlayerStatus int status) {
        this.status = status;
        if (callback != null) {
            callback.onStatusChanged(status);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }


    /**
     * The callback hears onComplete before the COMPLETE status. Ticks then stop, so no further
     * onProgress follows.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtil.logInfo("onCompletion==source");
        if (callback != null) {
            callback.onComplete();
        }

        LogUtil.logInfo("setStatus==status==COMPLETE");
        setStatus(PlayerStatus.STATUS_COMPLETE);
        unRegisterProgress();
    }

    /**
     * Returning true tells MediaPlayer the error is handled. Returning false when no callback is
     * set makes MediaPlayer go on to call onCompletion, which then sets COMPLETE after ERROR.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtil.logInfo("onError==what==" + what);
        LogUtil.logInfo("setStatus==status==ERROR");
        setStatus(PlayerStatus.STATUS_ERROR);
        unRegisterProgress();
        if (callback != null) {
            LogUtil.logInfo("play==mPlayerCallback");
            callback.onError(getString(R.string.play_error_prompt));
            return true;
        }
        return false;
    }

    /**
     * Duration is read here because MediaPlayer only knows it once prepared, and the display
     * surface is attached at this point too. Playback is not started here, so a start() made
     * before preparation must be called again.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        LogUtil.logInfo("onPrepared==");
        prepared = true;
        if (callback != null) {
            callback.onPrepared(getDuration());
        }
        mp.setDisplay(surfaceHolder);
    }

    /**
     * Playback resumes after every seek, even one made while paused, because start() runs here.
     */
    @Override
    public void onSeekComplete(MediaPlayer mp) {
        LogUtil.logInfo("onSeekComplete==mp" + mp);
        start();
    }


    /**
     * Status changes only if the player was actually playing, but the progress ticks stop in every
     * case.
     */
    @Override
    public void pause() {
        LogUtil.logInfo("pause==source");
        if (player.isPlaying()) {
            player.pause();
            LogUtil.logInfo("setStatus==status==PAUSED");
            setStatus(PlayerStatus.STATUS_PAUSED);
        }
        unRegisterProgress();
    }

    /**
     * Status is left as it is here; onSeekComplete later calls start(), which sets PLAYING.
     */
    @Override
    public void seekTo(int msec) {
        LogUtil.logInfo("seekTo==position==" + msec);
        player.seekTo(msec);
        LogUtil.logInfo("setStatus==status==BUFFERING==getVideoHeight==" + player.getVideoHeight() + "==getVideoWidth==" + player.getVideoWidth());
    }


    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        LogUtil.logInfo("setVolume==leftVolume==" + leftVolume + "==rightVolume==" + rightVolume);
        player.setVolume(leftVolume, rightVolume);
    }

    /**
     * Status becomes PLAYING and ticks begin even when the player was already playing. Ticks are
     * not doubled because registerProgressListener cancels the earlier timer.
     */
    @Override
    public void start() {
        LogUtil.logInfo("start==source");
        if (!player.isPlaying() && prepared) {
            LogUtil.logInfo("start==isPlaying==" + player.isPlaying() + "==isPrepared==" + prepared);
            player.start();
        }
        LogUtil.logInfo("start==setStatus==status==PLAYING");
        setStatus(PlayerStatus.STATUS_PLAYING);

        registerProgressListener();
    }

    /**
     * The stopped MediaPlayer is released and a fresh one takes its place, which needs a new
     * source before it can start.
     */
    @Override
    public void stop() {
        LogUtil.logInfo("stop==");
        player.stop();
        player.release();
        createMediaPlayer();
        // Reset so the new player cannot really start until its own onPrepared fires.
        prepared = false;
        LogUtil.logInfo("setStatus==status==STOPPED");
        setStatus(PlayerStatus.STATUS_STOPPED);
        unRegisterProgress();
    }


}
