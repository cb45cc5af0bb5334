/*
 * Carries two public ints, videoListIndex and index, as an AbsEvent. postVideoPlayEvent builds
 * one, logs its AbsEvent state and posts it on the default EventBus; VideoHelper posts it with
 * videoListIndex 2 and the chosen adapter position.
 */
package com.velvirio.gamecenter.ui.home.eventbus;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class VideoPlayEvent extends AbsEvent {

    public final static String VIDEO_LIST_INDEX = "VIDEO_LIST_INDEX";
    public final static String VIDEO_INDEX = "VIDEO_INDEX";


    public VideoPlayEvent(int videoListIndex, int index) {
        this.videoListIndex = videoListIndex;
        this.index = index;
    }

    public int index;
    public int videoListIndex;

    @Override
    public String toString() {
        return "VideoPlayEvent{" +
                "index=" + index +
                ", videoListIndex=" + videoListIndex +
                '}';
    }

    public static void postVideoPlayEvent(int videoListIndex, int index){
        VideoPlayEvent videoPlayEvent = new VideoPlayEvent(videoListIndex, index);
        LogUtil.i("postVideoPlayEvent==post=="+videoPlayEvent.getState());
        EventBus.getDefault().post(videoPlayEvent);
    }
}
