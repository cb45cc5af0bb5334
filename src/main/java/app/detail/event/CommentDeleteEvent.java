/*
 * Carries a tab index on the default EventBus: postDeleteComment logs the index under a fixed tag,
 * wraps it in a new event and posts it to any subscribers of this event type.
 */
package app.detail.event;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class CommentDeleteEvent extends AbsEvent {

    private static final String TAG = "a";
    public int tabIndex;


    public CommentDeleteEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public static void postDeleteComment(int tabIndex) {
        LogUtil.logInfoWithTag(TAG, "postDeleteCommentEvent==" + tabIndex);
        CommentDeleteEvent event = new CommentDeleteEvent(tabIndex);
        EventBus.getDefault().post(event);
    }

    @Override
    public String toString() {
        return "DetailEvent{" +
                "detailTabIndex=" + tabIndex +
                '}';
    }
}
