/*
 * Int constants for player state, enforced by the IntDef annotation. They run from 1 to 7, so 0 is
 * not a listed status.
 */
package com.velvirio.gamecenter.video;

import androidx.annotation.IntDef;

/**
 * 播放状态
 */
@IntDef({PlayStatus.NONE, PlayStatus.BUFFERING, PlayStatus.PLAYING, PlayStatus.PAUSED, PlayStatus.STOPPED, PlayStatus.ERROR, PlayStatus.COMPLETE})
public @interface PlayStatus {
    int NONE = 1;//初始状态
    int BUFFERING = 2;//缓冲
    int PLAYING = 3;//正在播放
    int PAUSED = 4; //已暂停
    int STOPPED = 5;//已停止
    int ERROR = 6;//错误
    int COMPLETE = 7;//播放完成
}
