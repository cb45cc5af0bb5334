/*
 * Wraps another VideoPlayer and writes a log line naming the call before handing most calls on, so
 * the inner player's use can be traced. Returned values come straight from the inner player.
 */
package app.video.player;

import app.util.LogUtil;
public class LoggingVideoPlayer implements VideoPlayer {

    /**
     * Receives the forwarded calls; set once in the constructor.
     */
    private VideoPlayer delegate;

    public LoggingVideoPlayer(VideoPlayer delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getStatus() {
        LogUtil.logInfo("getStatus==");
        return delegate.getStatus();
    }

    @Override
    public float getSpeed() {
        LogUtil.logInfo("getSpeed==");
        return delegate.getSpeed();
    }

    @Override
    public void setVoice(boolean isSetVoice) {
        LogUtil.logInfo("setVoice==" + isSetVoice);
        delegate.setVoice(isSetVoice);
    }

    @Override
    public void setCallback(PlayerCallback playerCallback) {
        LogUtil.logInfo("setCallback==");
        delegate.setCallback(playerCallback);
    }

    @Override
    public void setSource(String source) {
        LogUtil.logInfo("play==source" + source);
        delegate.setSource(source);
    }

    @Override
    public void setMetadataListener() {
        LogUtil.logInfo("setOnMetadataUpdateListener==");
    }

    @Override
    public void togglePlay() {
        LogUtil.logInfo("play==");
        delegate.togglePlay();
    }

    @Override
    public int getDuration() {
        LogUtil.logInfo("getDuration==");
        return delegate.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        // The position is read twice, once for the log line and once for the return value, so
        // during playback the two can differ slightly.
        LogUtil.logInfo("getCurrentStreamPosition==" + delegate.getCurrentPosition());
        return delegate.getCurrentPosition();
    }

    @Override
    public void setStatus(int status) {
        LogUtil.logInfo("setStatus==");
    }

    @Override
    public boolean isPlaying() {
        LogUtil.logInfo("isPlaying==");
        return delegate.isPlaying();
    }

    @Override
    public void pause() {
        LogUtil.logInfo("pause==");
        delegate.pause();
    }

    @Override
    public void seekTo(int msec) {
        LogUtil.logInfo("seekTo==" + msec);
        delegate.seekTo(msec);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        LogUtil.logInfo("setVolume==");
        delegate.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void start() {
        LogUtil.logInfo("start==");
        delegate.start();
    }

    @Override
    public void stop() {
        LogUtil.logInfo("stop==");
        delegate.stop();
    }
}
