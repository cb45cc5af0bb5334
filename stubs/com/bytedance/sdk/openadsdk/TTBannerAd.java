// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): a banner ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTBannerAd {
    View getBannerView();

    void setBannerInteractionListener(AdInteractionListener listener);

    void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback);

    TTAdDislike getDislikeDialog(TTAdDislike.DislikeInteractionCallback callback);

    void setSlideIntervalTime(int interval);

    /**
     * Empty, unlike the SDK's, which has onAdClicked and onAdShow.
     */
    interface AdInteractionListener {
    }
}
