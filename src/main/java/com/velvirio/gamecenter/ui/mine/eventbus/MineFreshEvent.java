/*
 * Declares an event with no data, plus a static helper that logs a new instance and posts it on
 * the default EventBus.
 */
package com.velvirio.gamecenter.ui.mine.eventbus;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class MineFreshEvent extends AbsEvent {
    private static final String TAG = "MineFreshEvent";

    /**
     * Each call posts a new instance to every subscriber registered for this type.
     */
    public static void postMineFreshEvent() {
        MineFreshEvent event = new MineFreshEvent();
        LogUtil.i(TAG, "postMineFreshEvent==post==" + event);
        EventBus.getDefault().post(event);
    }

    @Override
    public String toString() {
        return "PlayGameEvent{" +
                '}';
    }

}
