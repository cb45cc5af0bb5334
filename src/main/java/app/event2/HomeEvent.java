/*
 * Defines an event with no payload; post builds one, logs its inherited state under the tag, and
 * sends it on the default EventBus.
 */
package app.event2;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class HomeEvent extends AbsEvent {

    private static final String TAG = "a";

    public static void post(){
        HomeEvent event = new HomeEvent();
        LogUtil.logInfoWithTag(TAG,"postHomeEvent==post=="+event.getState());

        EventBus.getDefault().post(event);
    }

    @Override
    public String toString() {
        return "HomeEvent{" +
                '}';
    }
}
