package com.velvirio.gamecenter.video;

/**
 * Callbacks from the player; progress updates are posted to the handler's thread.
 */
public interface IPlayerCallback {
    /**
     * 准备完成
     *
     * @param duration
     */
    void onPrepared(int duration);

    /**
     * 播放完成
     */
    void onComplete();

    /**
     * 更新进度
     *
     * @param progress
     */
    void onUpdateProgress(int progress);

    /**
     * 状态变化
     *
     * @param status
     */
    void onPlayStatusChange(@PlayStatus int status);

    /**
     * 播放错误
     *
     * @param errorMessage
     */
    void onError(String errorMessage);
}
