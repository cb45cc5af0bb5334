/*
 * Event carrying the id of a comment to delete, broadcast on the default EventBus so that any
 * subscriber registered for DeleteCommentEvent receives it.
 */
package com.velvirio.gamecenter.ui.detail.eventbus;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class DeleteCommentEvent extends AbsEvent {
    private final static String TAG = DeleteCommentEvent.class.getSimpleName();
    public int commentId;

    public DeleteCommentEvent(int commentId) {
        this.commentId = commentId;
    }

    @Override
    public String toString() {
        return "DetailEvent{" +
                "detailTabIndex=" + commentId +
                '}';
    }

    /**
     * Logs the id first and then posts a new event; subscribers receive it according to their own
     * thread modes.
     */
    public static void postDeleteCommentEvent(int commentId) {
        LogUtil.i(TAG, "postDeleteCommentEvent==" + commentId);
        DeleteCommentEvent event = new DeleteCommentEvent(commentId);
        EventBus.getDefault().post(event);
    }
}
