/*
 * Packs a tab index and a refresh flag into an event posted on the default EventBus, with one
 * static helper for each combination of fields. Every helper builds the event, posts it, and only
 * after post returns logs its getState() value under a fixed tag.
 */
package app.detail.event;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class DetailTabEvent extends AbsEvent {

    /**
     * Zero-based tab positions, from TAB_FIRST at 0 to TAB_FOURTH at 3.
     */
    public static final int TAB_FIRST = 0;
    public static final int TAB_SECOND = 1;
    public static final int TAB_THIRD = 2;
    public static final int TAB_FOURTH = 3;
    private static final String TAG = "b";
    /**
     * -1 means no tab was given; the no-argument and refresh-only constructors keep it, and
     * refresh stays false unless a constructor sets it.
     */
    public int tabIndex = -1;
    public boolean refresh;

    public DetailTabEvent() {
    }

    public DetailTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public DetailTabEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public DetailTabEvent(int tabIndex, boolean refresh) {
        this.tabIndex = tabIndex;
        this.refresh = refresh;
    }


    public static void post() {
        DetailTabEvent event = new DetailTabEvent();
        EventBus.getDefault().post(event);
        LogUtil.logInfoWithTag(TAG, "postDetailEvent==post==" + event.getState());
    }

    public static void postTab(int tabIndex) {
        DetailTabEvent event = new DetailTabEvent(tabIndex);
        EventBus.getDefault().post(event);
        LogUtil.logInfoWithTag(TAG, "postDetailEvent==post==" + event.getState());
    }

    public static void postTabRefresh(int tabIndex, boolean refresh) {
        DetailTabEvent event = new DetailTabEvent(tabIndex, refresh);
        EventBus.getDefault().post(event);
        LogUtil.logInfoWithTag(TAG, "postDetailEvent==post==" + event.getState());
    }

    /**
     * For example, postRefresh(true) posts an event with tabIndex -1 and refresh true.
     */
    public static void postRefresh(boolean refresh) {
        DetailTabEvent event = new DetailTabEvent(refresh);
        EventBus.getDefault().post(event);
        LogUtil.logInfoWithTag(TAG, "postDetailEvent==post==" + event.getState());
    }

    @Override
    public String toString() {
        return "DetailEvent{" +
                "detailTabIndex=" + tabIndex +
                ", refresh=" + refresh +
                '}';
    }
}
