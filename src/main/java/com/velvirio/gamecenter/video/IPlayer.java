/*
 * Contract for a video player: playback control, position and duration queries, volume and mute,
 * and a status limited to PlayStatus values. Progress, completion, errors and status changes go to
 * the IPlayerCallback passed to setCallback.
 */
package com.velvirio.gamecenter.video;

public interface IPlayer {

    void play();

    void play(String path);

    void start();

    void pause();

    void stop();

    void seekTo(int position);

    boolean isPlaying();

    long getCurrentStreamPosition();

    int getStatus();

    float getSpeed();

    int getDuration();

    void setCallback(IPlayerCallback callback);

    void setOnMetadataUpdateListener();

    /**
     * 设置音量
     * @param leftVolume
     * @param rightVolume
     */
    void setVolume(float leftVolume, float rightVolume);

    /**
     * 设置是否静音
     * @param isVoice
     */
    void setVoice(boolean isVoice);

    /**
     * 设置状态
     * @param status
     */
    void setStatus(@PlayStatus int status);
}
