/*
 * Event telling detail-screen subscribers which tab to target and whether to refresh, posted on
 * the default EventBus. The index constants name four tabs. Each postDetailEvent overload matches
 * one constructor: it builds the event, posts it, and logs the event's state afterwards.
 */
package com.velvirio.gamecenter.ui.detail.eventbus;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class DetailEvent extends AbsEvent {
    private static final String TAG = DetailEvent.class.getSimpleName();
    public static final int DETAIL_EVENT_INDEX_DETAIL = 0;
    public static final int DETAIL_EVENT_INDEX_HOT_COMMENTS = 1;
    public static final int DETAIL_EVENT_INDEX_GAMES = 2;
    public static final int DETAIL_EVENT_INDEX_LIVE = 3;
    /**
     * Stays at -1 when no index is given; that value matches none of the tab constants 0 to 3, so
     * subscribers must handle it.
     */
    public int detailTabIndex = -1;
    /**
     * Defaults to false, so only the overloads that take a boolean can request a refresh.
     */
    public boolean refresh;

    public DetailEvent() {

    }

    public DetailEvent(int detailTabIndex) {
        this.detailTabIndex = detailTabIndex;
    }

    public DetailEvent(int detailTabIndex, boolean refresh) {
        this.detailTabIndex = detailTabIndex;
        this.refresh = refresh;
    }

    public DetailEvent(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public String toString() {
        return "DetailEvent{" +
                "detailTabIndex=" + detailTabIndex +
                ", refresh=" + refresh +
                '}';
    }

    /**
     * Example: postDetailEvent(DETAIL_EVENT_INDEX_GAMES) posts an event with detailTabIndex 2 and
     * refresh false.
     */
    public static void postDetailEvent(int index) {
        DetailEvent event = new DetailEvent(index);
        EventBus.getDefault().post(event);
        // The log is written after posting, so subscribers using the posting thread mode have
        // already run by this point.
        LogUtil.i(TAG, "postDetailEvent==post==" + event.getState());
    }

    public static void postDetailEvent(int index, boolean refresh) {
        DetailEvent event = new DetailEvent(index, refresh);
        EventBus.getDefault().post(event);
        LogUtil.i(TAG, "postDetailEvent==post==" + event.getState());
    }

    public static void postDetailEvent(boolean refresh) {
        DetailEvent event = new DetailEvent(refresh);
        EventBus.getDefault().post(event);
        LogUtil.i(TAG, "postDetailEvent==post==" + event.getState());
    }

    /**
     * Posts an event with detailTabIndex -1 and refresh false.
     */
    public static void postDetailEvent() {
        DetailEvent event = new DetailEvent();
        EventBus.getDefault().post(event);
        LogUtil.i(TAG, "postDetailEvent==post==" + event.getState());
    }
}
