/*
 * Carries a game id along with the source index, source count and source type it came from. Only
 * the game id has a getter and appears in toString. Instances come from the constructors, and the
 * five-argument one also passes a state to the parent.
 */
package app.event2;

import app.event.AbsEvent;

public class PlayGameDetailEvent extends AbsEvent{

    private static final String TAG = "b";


    private int gameId;

    private int sourceIndex;

    private int sourceCount;


    private int sourceType;

    public static void playGame(int gameId){
    }

    public int getGameId() {
        return gameId;
    }

    public PlayGameDetailEvent() {
    }

    @Override
    public String toString() {
        return "PlayGameEvent{" +
                "gameId=" + gameId +
                '}';
    }

    /**
     * The source argument is stored as sourceIndex, and the inherited state is left to whatever
     * AbsEvent's no-argument constructor sets.
     */
    public PlayGameDetailEvent(int gameId,int source,int sourceCount,int sourceType) {
        this.gameId = gameId;
        this.sourceIndex = source;
        this.sourceCount = sourceCount;
        this.sourceType = sourceType;
    }

    public PlayGameDetailEvent(int state, int gameId,int source,int sourceCount,int sourceType) {
        super(state);
        this.gameId = gameId;
        this.sourceIndex = source;
        this.sourceCount = sourceCount;
        this.sourceType = sourceType;
    }
}
