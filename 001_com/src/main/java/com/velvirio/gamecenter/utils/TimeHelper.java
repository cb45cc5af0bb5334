package com.velvirio.gamecenter.utils;

import com.velvirio.core.utils.LogUtils;

/**
 * Throttle: the first call always passes because time starts at 0; later calls pass only when more
 * than timeInterval ms have elapsed since the last call that passed.
 */
public class TimeHelper {

    private long timeInterval;
    private long time;

    public TimeHelper(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public boolean isTimeInterval() {
        long now=System.currentTimeMillis();
        LogUtils.i("isTimeInterval=="+"now=="+now+"==time=="+time+"==timeInterval=="+timeInterval+"==return=="+(now-time>timeInterval));
        if (now - time > timeInterval) {
            time=now;
            return true;
        }
        return false;

    }
}
