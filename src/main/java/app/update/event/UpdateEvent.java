/*
 * Defines an event with no payload of its own, plus a static helper that logs the new event's
 * state and posts a fresh instance on the default EventBus.
 */
package app.update.event;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class UpdateEvent extends AbsEvent {

    final private static String TAG = "a";

    public static void postUpdateEvent() {
        AbsEvent updateEvent = new UpdateEvent();
        LogUtil.logInfoWithTag(TAG, "postUpdateEvent==post==" + updateEvent.getState());
        EventBus.getDefault().post(updateEvent);
    }

    @Override
    public String toString() {
        return "UpdateEvent{" + '}';
    }
}
