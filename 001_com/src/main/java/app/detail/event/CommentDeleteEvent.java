package app.detail.event;

import app.event.AbsEvent;
import app.util.Logger;

import o.b.a.c;

public class CommentDeleteEvent extends AbsEvent {

    private static final String TAG = "a";
    public int tabIndex;


    public CommentDeleteEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    /**
     * Logs before building and posting the event, whereas DetailTabEvent logs after posting;
     * tabIndex is passed through unchecked.
     */
    public static void postDeleteComment(int tabIndex) {
        Logger.logInfoWithTag(TAG, "postDeleteCommentEvent==" + tabIndex);
        CommentDeleteEvent event = new CommentDeleteEvent(tabIndex);
        c.f().q(event);
    }

    @Override
    public String toString() {
        return "DetailEvent{" +
                "detailTabIndex=" + tabIndex +
                '}';
    }
}
