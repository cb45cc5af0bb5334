/*
 * Carries a game id, position, next position and video type as an AbsEvent, optionally with an
 * explicit state. Only gameId has a getter and appears in toString.
 */
package com.velvirio.gamecenter.ui.home.eventbus;

import app.event.AbsEvent;
public class PlayCompleteGameEvent extends AbsEvent {

    private final static String TAG = "PlayCompleteGameEvent";

    public PlayCompleteGameEvent() {
    }

    public PlayCompleteGameEvent(int gameId, int position, int nextPosition, int videoType) {
        this.gameId = gameId;
        this.position = position;
        this.nextPosition = nextPosition;
        this.videoType = videoType;
    }

    /**
     * This overload hands state to the AbsEvent constructor, while the other constructors leave it
     * at whatever AbsEvent's no-argument constructor sets.
     */
    public PlayCompleteGameEvent(int state, int gameId, int position, int nextPosition, int videoType) {
        super(state);
        this.gameId = gameId;
        this.position = position;
        this.nextPosition = nextPosition;
        this.videoType = videoType;
    }

    private int gameId;
    private int position;
    private int nextPosition;
    private int videoType;

    public static void postPlayGameEvent(int gameId){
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
