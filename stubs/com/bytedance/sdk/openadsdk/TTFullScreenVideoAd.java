// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): a full-screen video ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String sceneName);

    void setShowDownLoadBar(boolean show);

    int getFullVideoAdType();

    long getExpirationTimestamp();

    /**
     * Empty; the SDK's has onAdShow, onAdClose, onVideoComplete and more.
     */
    interface FullScreenVideoAdInteractionListener {
    }
}
