/*
 * Playback operations shared by the media player and the logging wrapper: source, start, pause,
 * seek, stop, volume, status and progress queries, plus one event callback.
 */
package app.video.player;

public interface VideoPlayer {

    int getStatus();

    float getSpeed();

    void setVoice(boolean needVoice);

    void setCallback(PlayerCallback playerCallback);

    void setSource(String url);

    void setMetadataListener();

    void togglePlay();

    int getDuration();

    long getCurrentPosition();

    void setStatus(int status);

    boolean isPlaying();

    void pause();

    void seekTo(int msec);

    void setVolume(float left, float right);

    void start();

    void stop();

}
