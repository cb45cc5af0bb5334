package app.event3;

import app.event.AbsEvent;
import app.util.Logger;

import o.b.a.c_2;

public class PlayGameEvent extends AbsEvent {
    private static final String TAG = "a";

    /**
     * Each call creates a new event, logs it, then hands it to c_2.f().q.
     */
    public static void post() {
        PlayGameEvent event = new PlayGameEvent();
        Logger.logInfoWithTag(TAG,"postMineFreshEvent==post==" + event);
        c_2.f().q(event);
    }

    @Override
    public String toString() {
        return "PlayGameEvent{" + '}';
    }
}
