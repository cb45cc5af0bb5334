/*
 * Carries one game id. postPlayGame wraps the id in a new event, logs it through toString under
 * the tag, and posts it on the default EventBus, where subscribers read it back with getGameId.
 */
package app.event2;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class PlayGameEvent extends AbsEvent{

    private static final String TAG = "c";

    private int gameId;




    public static void postPlayGame(int gameId){
        PlayGameEvent playGameEvent = new PlayGameEvent(gameId);
        LogUtil.logInfoWithTag(TAG,"postPlayGameEvent==post=="+playGameEvent);
        EventBus.getDefault().post(playGameEvent);

    }

    public int getGameId() {
        return gameId;
    }

    /**
     * With this constructor, gameId stays 0.
     */
    public PlayGameEvent() {
    }

    @Override
    public String toString() {
        return "PlayGameEvent{" +
                "gameId=" + gameId +
                '}';
    }

    public PlayGameEvent(int gameId) {
        this.gameId = gameId;
    }
}
