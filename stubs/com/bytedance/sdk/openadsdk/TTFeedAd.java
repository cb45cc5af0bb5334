// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): a feed ad.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    void setVideoAdListener(VideoAdListener listener);

    double getVideoDuration();

    CustomizeVideo getCustomVideo();

    int getAdViewWidth();

    int getAdViewHeight();

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoPause(long progress);

        void reportVideoContinue(long progress);

        void reportVideoFinish();

        void reportVideoBreak(long progress);

        void reportVideoAutoStart();

        void reportVideoStartError(int errorCode, int extraCode);

        void reportVideoError(long progress, int errorCode, int extraCode);
    }
}
