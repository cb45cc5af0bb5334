/*
 * Rate-limits an action: isTimeInterval returns true at most once per timeInterval milliseconds
 * and records the moment it does.
 */
package com.velvirio.gamecenter.utils;

import app.util.LogUtil;
public class TimeHelper {

    private long timeInterval;
    private long time;

    public TimeHelper(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * time starts at 0, so the first call returns true. The test is strict: with an interval of
     * 1000, a call 1000 ms after the last true returns false, and one at 1001 ms returns true. A
     * false result leaves time unchanged.
     */
    public boolean isTimeInterval() {
        long now=System.currentTimeMillis();
        LogUtil.i("isTimeInterval=="+"now=="+now+"==time=="+time+"==timeInterval=="+timeInterval+"==return=="+(now-time>timeInterval));
        if (now - time > timeInterval) {
            time=now;
            return true;
        }
        return false;

    }
}
