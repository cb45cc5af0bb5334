package app.event2;

import app.event.AbsEvent;
import app.util.Logger;

import o.b.a.EventBus;

public class HomeEvent extends AbsEvent {

    private static final String TAG = "a";

    /**
     * Posts a new HomeEvent, which has no fields of its own, on the default EventBus.
     */
    public static void post(){
        HomeEvent event = new HomeEvent();
        Logger.logInfoWithTag(TAG,"postHomeEvent==post=="+event.getState());

        EventBus.getDefault().post(event);
    }

    @Override
    public String toString() {
        return "HomeEvent{" +
                '}';
    }
}
