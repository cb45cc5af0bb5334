/*
 * Defines an event with no fields of its own, plus a static helper that creates one, logs its
 * inherited state and posts it on the default EventBus.
 */
package com.velvirio.gamecenter.ui.update.eventbus;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：升级更新事件</p>
 */
public class UpdateEvent extends AbsEvent {
    private static final String TAG = UpdateEvent.class.getSimpleName();

    public static void postUpdateEvent() {
        UpdateEvent state = new UpdateEvent();
        LogUtil.i(TAG, "postUpdateEvent==post==" + state.getState());
        EventBus.getDefault().post(state);
    }

    @Override
    public String toString() {
        // No fields are appended, so every instance prints as "UpdateEvent{}".
        final StringBuilder sb = new StringBuilder("UpdateEvent{");
        sb.append('}');
        return sb.toString();
    }
}
