// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): an interstitial ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTInteractionAd {
    void setAdInteractionListener(AdInteractionListener listener);

    void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback);

    void showInteractionAd(Activity activity);

    /**
     * Empty; the SDK's has onAdClicked, onAdShow and onAdDismiss.
     */
    interface AdInteractionListener {
    }
}
