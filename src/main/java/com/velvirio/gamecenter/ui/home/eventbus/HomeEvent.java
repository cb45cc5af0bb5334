/*
 * Defines an event with no payload: postHomeEvent creates one with the default AbsEvent state,
 * logs that state and posts it on the default EventBus.
 */
package com.velvirio.gamecenter.ui.home.eventbus;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class HomeEvent extends AbsEvent {

    private final static String TAG = "HomeEvent";

    public static void postHomeEvent(){
        HomeEvent homeEvent = new HomeEvent();
        LogUtil.i(TAG,"postHomeEvent==post=="+homeEvent.getState());
        EventBus.getDefault().post(homeEvent);
    }

    @Override
    public String toString() {
        return "HomeEvent{}";
    }
}
