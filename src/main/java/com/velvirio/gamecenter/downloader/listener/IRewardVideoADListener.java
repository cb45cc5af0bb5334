/*
 * Callbacks for a reward video ad's load, show, click, close, cache and completion events.
 */
package com.velvirio.gamecenter.downloader.listener;

public interface IRewardVideoADListener {
    void onADLoad();
    void onADShow();
    void onADClick();
    void onADClose();
    void onVideoCached();
    void onVideoComplete();
}
