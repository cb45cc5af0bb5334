/*
 * Implements IPlayer on Android's MediaPlayer and registers itself as the error, prepared,
 * completion and seek-complete listener. play(String) sets the source and starts asynchronous
 * preparation. onPrepared then marks the player ready, reports the duration and attaches the
 * surface; start() only begins playback after that. Every status change goes through setStatus,
 * which forwards it to the callback. While playing, a Timer posts the current position through the
 * Handler every 500 ms, and pause, stop, error and completion cancel it. stop() releases the
 * player and builds a fresh one, so playback needs a new play(String).
 */
package com.velvirio.gamecenter.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;

import app.util.LogUtil;
import com.velvirio.gamecenter.R;

import java.util.Timer;
import java.util.TimerTask;

public class VideoMediaPlayer implements IPlayer, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener {
    private MediaPlayer mMediaPlayer;
    /**
     * Null until setCallback is called; status changes and events are dropped while it is null,
     * and progress polling is not started.
     */
    private IPlayerCallback mPlayerCallback;
    /**
     * Bound to the constructing thread's Looper, so progress callbacks run on that thread rather
     * than on the Timer thread.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer;
    /**
     * Last value given to setStatus; getStatus returns it without asking MediaPlayer.
     */
    private int mStatus;
    private Context mContext;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Set in onPrepared and reset in stop(), so start() is a no-op before preparation finishes.
     */
    private boolean isPrepared = false;

    private int voiceNum = 300;//音量大小

    public VideoMediaPlayer(Context context, SurfaceHolder surfaceHolder){
        LogUtil.i("VideoMediaPlayer==");
        mContext = context;
        mSurfaceHolder = surfaceHolder;
        createMediaPlayer();
        LogUtil.i("setStatus==status==NONE==getVideoHeight=="+mMediaPlayer.getVideoHeight()+"==getVideoWidth=="+mMediaPlayer.getVideoWidth());
        // No callback can be set yet, so this initial NONE is never reported.
        setStatus(PlayStatus.NONE);
    }

    /**
     * Called here and again from stop(), so every replacement MediaPlayer gets the same four
     * listeners.
     */
    private void createMediaPlayer() {
        LogUtil.i("createMediaPlayer==");
        mMediaPlayer = new MediaPlayer();
        // 实例化播放器错误监听器
        mMediaPlayer.setOnErrorListener(this);

        // 实例化播放器准备就绪监听器
        mMediaPlayer.setOnPreparedListener(this);

        // 实例化播放器播放完毕监听器
        mMediaPlayer.setOnCompletionListener(this);

        // 实例化播放器拖拽完毕监听器
        mMediaPlayer.setOnSeekCompleteListener(this);
    }

    @Override
    public void play(){
        LogUtil.i("play==");
        // Toggles playback: it pauses while playing, otherwise calls start(), which resumes
        // playback only once preparation has finished.
        if (mMediaPlayer.isPlaying()) {
            LogUtil.i("play==isPlaying");
            pause();
        } else {
            LogUtil.i("play==start");
            start();
        }
    }

    @Override
    public void play(String source) {
        try {
            mMediaPlayer.setDataSource(source);//为MediaPlayer设置所播放的音频源。
            // Nothing here starts playback; the player becomes ready only in onPrepared.
            mMediaPlayer.prepareAsync();//调用异步准备
            LogUtil.i("setStatus==status==BUFFERING");
            setStatus(PlayStatus.PLAYING);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("setStatus==status==ERROR");
            setStatus(PlayStatus.ERROR);
            if (mPlayerCallback != null) {
                LogUtil.i("play==Exception==");
                mPlayerCallback.onError("播放错误，请重新播放");
            }
        }
    }

    @Override
    public void start() {
        LogUtil.i("start==source");
        // Before preparation the MediaPlayer is left untouched, but the status still becomes
        // PLAYING and polling still starts.
        if (!mMediaPlayer.isPlaying() && isPrepared) {
            // 准备就绪才开始播放
            LogUtil.i("start==isPlaying=="+mMediaPlayer.isPlaying()+"==isPrepared=="+isPrepared);
            mMediaPlayer.start();
        }
        LogUtil.i("start==setStatus==status==PLAYING");
        setStatus(PlayStatus.PLAYING);
        registerProgressListener();
    }

    @Override
    public void pause(){
        LogUtil.i("pause==source");
        // The status changes only if the player was actually playing; polling is cancelled in
        // either case.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            LogUtil.i("setStatus==status==PAUSED");
            setStatus(PlayStatus.PAUSED);
        }
        unRegisterProgress();
    }

    @Override
    public void stop(){
        LogUtil.i("stop==");
        // The released instance can't be reused, so a new one in Idle state takes its place, and
        // isPrepared is cleared so start() waits for the next onPrepared.
        mMediaPlayer.stop();
        mMediaPlayer.release();
        createMediaPlayer();
        isPrepared = false;
        LogUtil.i("setStatus==status==STOPPED");
        setStatus(PlayStatus.STOPPED);
        unRegisterProgress();
    }

    @Override
    public void seekTo(int position) {
        LogUtil.i("seekTo==position=="+position);
        // Because onSeekComplete calls start(), a seek made while paused also sets PLAYING and
        // restarts polling.
        mMediaPlayer.seekTo(position);//调用此方法会调用onSeekComplete方法
        LogUtil.i("setStatus==status==BUFFERING==getVideoHeight=="+mMediaPlayer.getVideoHeight()+"==getVideoWidth=="+mMediaPlayer.getVideoWidth());
        //用于MediaPlayer视频的拖拽定位播放，position表示拖拽的位置
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentStreamPosition() {
        // Milliseconds; progress callbacks receive this value cast to int.
        return mMediaPlayer.getCurrentPosition();
    }

    @Override
    public void setStatus(@PlayStatus int status) {
        mStatus = status;
        if (mPlayerCallback != null) {
            mPlayerCallback.onPlayStatusChange(status);
        }
    }

    @Override
    public int getStatus() {
        LogUtil.i("getStatus==");
        return mStatus;
    }

    @Override
    public float getSpeed() {
        LogUtil.i("getSpeed==");
        return 0;
    }

    @Override
    public int getDuration() {
        LogUtil.i("getDuration==");
        // Only meaningful once prepared, which is why onPrepared is where it is reported.
        return mMediaPlayer.getDuration();
    }

    @Override
    public void setCallback(IPlayerCallback callback) {
        LogUtil.i("setCallback==source");
        mPlayerCallback = callback;
    }

    @Override
    public void setOnMetadataUpdateListener() {
        LogUtil.i("setOnMetadataUpdateListener==");
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        LogUtil.i("setVolume==leftVolume=="+leftVolume+"==rightVolume=="+rightVolume);
        mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setVoice(boolean isVoice) {
        LogUtil.i("setVoice=="+isVoice);
        if (isVoice) {//播放就需要音量
            mMediaPlayer.setVolume(voiceNum,voiceNum);
        } else {//静音就不需要音量
            mMediaPlayer.setVolume(0, 0);
        }
    }

    @Override
    public boolean onError(MediaPlayer mMediaPlayer, int what, int extra) {
        LogUtil.i("onError==what=="+what);
        LogUtil.i("setStatus==status==ERROR");
        setStatus(PlayStatus.ERROR);
        unRegisterProgress();
        if (mPlayerCallback != null) {
            LogUtil.i("play==mPlayerCallback");
            mPlayerCallback.onError(getString(R.string.play_error_prompt));
            return true;
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        LogUtil.i("onPrepared==");
        isPrepared = true;
        if (mPlayerCallback != null) {
            mPlayerCallback.onPrepared(getDuration());
        }
        mediaPlayer.setDisplay(mSurfaceHolder);
    }

    @Override
    public void onCompletion(MediaPlayer mMediaPlayer) {
        LogUtil.i("onCompletion==source");
        if (mPlayerCallback != null) {
            mPlayerCallback.onComplete();
        }
        LogUtil.i("setStatus==status==COMPLETE");
        setStatus(PlayStatus.COMPLETE);
        unRegisterProgress();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        LogUtil.i("onSeekComplete==mp"+mp);
        start();//无论暂停或开始播放，每次调这个方法，播放都要重新start以下
    }

    /**
     * 注册进度监听
     */
    private void registerProgressListener() {
        LogUtil.i("registerProgressListener==");
        if (mPlayerCallback != null) {
            // Cancelling first stops repeated start() calls from stacking pollers; with delay 0
            // and period 500 the first update comes at once, then twice a second.
            unRegisterProgress();
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //Handler的Post方法，将要执行的线程对象添加到队列当中。
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mPlayerCallback.onUpdateProgress((int) getCurrentStreamPosition());
                        }
                    });
                }
            }, 0, 500);
        }
    }

    private void unRegisterProgress() {
        LogUtil.i("unRegisterProgress==source");
        // Ticks already posted to the Handler can still deliver one more progress update after
        // cancel.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
    private String getString(int resid) {
        return mContext.getString(resid);
    }
}
