/*
 * Tells subscribers which video should play: videoListIndex picks the list and index picks the
 * video within it. postVideoPlay builds the event, logs its inherited state rather than the
 * indices, and posts it on the default EventBus. The two key strings are exposed as constants for
 * other code.
 */
package app.event2;

import app.event.AbsEvent;
import app.util.LogUtil;
import org.greenrobot.eventbus.EventBus;

public class VideoPlayEvent extends AbsEvent {

    public static final String KEY_VIDEO_INDEX = "VIDEO_INDEX";


    public static final String KEY_VIDEO_LIST_INDEX = "VIDEO_LIST_INDEX";

    /**
     *
     * 当前视频下标
     */
    public int index;

    /**
     * Selects the video list that index refers to. Both auto-play paths in VideoAutoPlayHelper
     * post 2 here.
     */
    public int videoListIndex;

    public VideoPlayEvent(int videoListIndex,int index) {
        this.videoListIndex = videoListIndex;
        this.index = index;
    }

    public static void postVideoPlay(int videoListIndex,int index){
        VideoPlayEvent playEvent = new VideoPlayEvent(videoListIndex,index);
        LogUtil.logInfo("postVideoPlayEvent==post=="+playEvent.getState());

        EventBus.getDefault().post(playEvent);

    }


    @Override
    public String toString() {
        return "VideoPlayEvent{" +
                "index=" + index +
                ", videoListIndex=" + videoListIndex +
                '}';
    }
}
