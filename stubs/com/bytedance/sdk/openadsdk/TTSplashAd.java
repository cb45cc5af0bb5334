// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): a splash ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    void setNotAllowSdkCountdown();

    void renderExpressAd(TTNativeExpressAd.ExpressAdInteractionListener listener);

    void splashClickEyeAnimationFinish();

    void setSplashClickEyeListener(ISplashClickEyeListener listener);

    int[] getSplashClickEyeSizeToDp();

    /**
     * Empty; the SDK's has onAdClicked, onAdShow, onAdSkip and onAdTimeOver.
     */
    interface AdInteractionListener {
    }
}
