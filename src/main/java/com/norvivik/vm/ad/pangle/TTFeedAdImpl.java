/*
 * Wraps a remote feed-ad handle so app code can use it through the SDK's feed-ad interface, with
 * each call forwarded by method name over IPC. Instances come from fromIPC, which hands the work
 * to the native-ad factory, so that factory's weak cache decides which wrapper class a handle
 * gets. Video callbacks run the other way: the app's listener is wrapped in VideoAdListenerIPC,
 * whose methods receive raw ad handles with type tags and turn them back into wrappers. Custom
 * video playback reports go through CustomizeVideoImpl, a separately cached wrapper.
 */
package com.norvivik.vm.ad.pangle;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.norvivik.vm.ad.Commands;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.Map;
import java.util.WeakHashMap;

class TTFeedAdImpl extends TTNativeAdImpl implements TTFeedAd {

    /**
     * Returns null for the plain native-ad tag, and through the delegate also for a null handle.
     * The cast needs the delegate to build or hold a feed-ad wrapper for this handle. A handle
     * first cached as a plain TTNativeAdImpl cannot be cast here, so callers must use the same tag
     * for a handle every time.
     */
    static TTFeedAdImpl fromIPC(Object ipcObject, int tag) {
        TTFeedAdImpl ad = null;
        if (tag != Commands.Pangle_TypeTag_TTNativeAd) {
            // a plain TTNativeAd (tag 256) is not a TTFeedAd
            ad = (TTFeedAdImpl) TTNativeAdImpl.fromIPC(ipcObject, tag);
        }
        return ad;
    }

    /**
     * Lets subclasses pass their own type name to the base wrapper; the package-private
     * constructor below fixes the name to TTFeedAd for the factory.
     */
    protected TTFeedAdImpl(IPCCall call, String type) {
        super(call, type);
    }

    TTFeedAdImpl(IPCCall call) {
        super(call, "TTFeedAd");
    }

    @Override
    public void setVideoAdListener(VideoAdListener videoAdListener) {
        MyLog.debug("TTFeedAd.setVideoAdListener()");
        // The app listener is not sent across directly. The IPC side gets a VideoAdListenerIPC,
        // whose methods take primitive codes and raw handles and pass them on to the app listener,
        // which may be null.
        ipcSetListener("feedAd_setVideoAdListener",
                new VideoAdListenerIPC(videoAdListener));
    }

    @Override
    public double getVideoDuration() {
        MyLog.debug("TTFeedAd.getVideoDuration()");
        // The remote result arrives as an Object and the cast unboxes it, so it must be a Double.
        // A null result would throw NullPointerException, and an Integer would throw
        // ClassCastException.
        return (double) _ipc.invoke("getVideoDuration");
    }

    @Override
    public CustomizeVideo getCustomVideo() {
        MyLog.debug("TTFeedAd.getCustomVideo()");
        // Repeated calls that return the same remote handle yield the same CustomizeVideoImpl, and
        // a null handle yields null.
        return CustomizeVideoImpl.fromIPC(_ipc.invoke("getCustomVideo"));
    }

    @Override
    public int getAdViewWidth() {
        MyLog.debug("TTFeedAd.getAdViewWidth()");
        // Same unboxing rule as the duration getter, here with Integer; the height getter below
        // follows it too.
        return (int) _ipc.invoke("getAdViewWidth");
    }

    @Override
    public int getAdViewHeight() {
        MyLog.debug("TTFeedAd.getAdViewHeight()");
        return (int) _ipc.invoke("getAdViewHeight");
    }

    /**
     * Sits on the IPC side of the video listener. Each method logs first and does nothing more
     * when no app listener was given.
     */
    private static class VideoAdListenerIPC {
        private final VideoAdListener _listener;

        VideoAdListenerIPC(VideoAdListener listener) {
            _listener = listener;
        }

        /**
         * The ad is rebuilt with the feed-ad factory before dispatch, so the plain native-ad tag
         * delivers a null ad to the listener. Event codes other than the five handled are logged
         * and dropped, since the switch has no default.
         */
        public void onVideoEvent(int event, Object ipcAd, int typeTag) {
            MyLog.debug("VideoAdListener.onVideoEvent(%d, %d)", event, typeTag);
            if (_listener != null) {
                TTFeedAd ad = fromIPC(ipcAd, typeTag);
                switch (event) {
                    case Commands.Pangle_VideoAd_Event_Load:
                        _listener.onVideoLoad(ad);
                        break;
                    case Commands.Pangle_VideoAd_Event_StartPlay:
                        _listener.onVideoAdStartPlay(ad);
                        break;
                    case Commands.Pangle_VideoAd_Event_Paused:
                        _listener.onVideoAdPaused(ad);
                        break;
                    case Commands.Pangle_VideoAd_Event_ContinuePlay:
                        _listener.onVideoAdContinuePlay(ad);
                        break;
                    case Commands.Pangle_VideoAd_Event_Complete:
                        _listener.onVideoAdComplete(ad);
                        break;
                }
            }
        }

        /**
         * Error codes are passed through unchanged, with no handle to convert.
         */
        public void onVideoError(int errorCode, int extraCode) {
            MyLog.debug("VideoAdListener.onVideoError(%d, %d)", errorCode,
                    extraCode);
            if (_listener != null) {
                _listener.onVideoError(errorCode, extraCode);
            }
        }

        public void onProgressUpdate(long current, long duration) {
            MyLog.debug("VideoAdListener.onProgressUpdate(%d, %d)", current,
                    duration);
            if (_listener != null) {
                _listener.onProgressUpdate(current, duration);
            }
        }
    }

    /**
     * Wrapper for a feed ad's custom-video reporting object. Like the ad wrappers, it is created
     * only through fromIPC.
     */
    private static class CustomizeVideoImpl extends MyBaseAdImpl
            implements TTFeedAd.CustomizeVideo {
        /**
         * Keys are weakly held remote handles. The map is read and written only under the class
         * lock in fromIPC.
         */
        private static Map<Object, CustomizeVideoImpl> gIpcMap = new WeakHashMap<Object, CustomizeVideoImpl>();

        public static CustomizeVideoImpl fromIPC(Object ipcObject) {
            CustomizeVideoImpl ret;
            if (ipcObject == null) {
                ret = null;
            } else {
                // Holding the class lock makes the look-up and the insert one atomic step, so two
                // threads with the same handle get one shared wrapper.
                synchronized (CustomizeVideoImpl.class) {
                    ret = gIpcMap.get(ipcObject);
                    if (ret == null) {
                        ret = new CustomizeVideoImpl(
                                new IPCCall(ipcObject, 0));
                        gIpcMap.put(ipcObject, ret);
                    }
                }
            }
            return ret;
        }

        private CustomizeVideoImpl(IPCCall call) {
            super(call, "CustomizeVideo");
        }

        @Override
        public String getVideoUrl() {
            MyLog.debug("CustomizeVideo.getVideoUrl()");
            return (String) _ipc.invoke("getVideoUrl");
        }

        @Override
        public void reportVideoStart() {
            MyLog.debug("CustomizeVideo.reportVideoStart()");
            _ipc.invoke("reportVideoStart");
        }

        @Override
        public void reportVideoPause(long playProgress) {
            MyLog.debug("CustomizeVideo.reportVideoPause(%d)", playProgress);
            // Each argument is preceded by its declared type, here the primitive long rather than
            // the boxed Long the value becomes when passed.
            _ipc.invoke("reportVideoPause", long.class, playProgress);
        }

        @Override
        public void reportVideoContinue(long playProgress) {
            MyLog.debug("CustomizeVideo.reportVideoContinue(%d)", playProgress);
            _ipc.invoke("reportVideoContinue", long.class, playProgress);
        }

        @Override
        public void reportVideoFinish() {
            MyLog.debug("CustomizeVideo.reportVideoFinish()");
            _ipc.invoke("reportVideoFinish");
        }

        @Override
        public void reportVideoBreak(long playProgress) {
            MyLog.debug("CustomizeVideo.reportVideoBreak(%d)", playProgress);
            _ipc.invoke("reportVideoBreak", long.class, playProgress);
        }

        @Override
        public void reportVideoAutoStart() {
            MyLog.debug("CustomizeVideo.reportVideoAutoStart()");
            _ipc.invoke("reportVideoAutoStart");
        }

        @Override
        public void reportVideoStartError(int errorCode, int playProgress) {
            MyLog.debug("CustomizeVideo.reportVideoStartError(%d, %d)",
                    errorCode, playProgress);
            // The order here is errorCode then playProgress, both int. In reportVideoError,
            // progress is a long and comes first.
            _ipc.invoke("reportVideoStartError", int.class, errorCode,
                    int.class, playProgress);
        }

        @Override
        public void reportVideoError(long playProgress, int errorCode,
                int extraCode) {
            MyLog.debug("CustomizeVideo.reportVideoError(%d, %d, %d)",
                    playProgress, errorCode, extraCode);
            _ipc.invoke("reportVideoError",
                    long.class, playProgress,
                    int.class, errorCode,
                    int.class, extraCode);
        }
    }
}
