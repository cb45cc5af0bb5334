package app.event3;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class PlayGameEvent extends AbsEvent {
    private static final String TAG = "a";

    /**
     * Each call creates a new event, logs it, then hands it to EventBus.getDefault().q.
     */
    public static void post() {
        PlayGameEvent event = new PlayGameEvent();
        LogUtil.logInfoWithTag(TAG,"postMineFreshEvent==post==" + event);
        EventBus.getDefault().post(event);
    }

    @Override
    public String toString() {
        return "PlayGameEvent{" + '}';
    }
}
