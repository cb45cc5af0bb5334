/*
 * Wraps a single game id in an AbsEvent. postPlayGameEvent builds one, logs it through toString
 * and posts it on the default EventBus, where subscribers read the id via getGameId.
 */
package com.velvirio.gamecenter.ui.home.eventbus;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class PlayGameEvent extends AbsEvent {

    private final static String TAG = "PlayGameEvent";

    public PlayGameEvent() {
    }

    public PlayGameEvent(int gameId) {
        this.gameId = gameId;
    }

    private int gameId;

    public static void postPlayGameEvent(int gameId){
        PlayGameEvent playGameEvent = new PlayGameEvent(gameId);
        LogUtil.i(TAG,"postPlayGameEvent==post=="+playGameEvent);
        EventBus.getDefault().post(playGameEvent);
    }

    public int getGameId() {
        return gameId;
    }

    @Override
    public String toString() {
        return "PlayGameEvent{" +
                "gameId=" + gameId +
                '}';
    }
}
