// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): an express (SDK-rendered) ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.multipro.b.a;

public interface TTNativeExpressAd {
    View getExpressAdView();

    int getImageMode();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setExpressInteractionListener(AdInteractionListener listener);

    void showInteractionExpressAd(Activity activity);

    void setSlideIntervalTime(int interval);

    void setVideoAdListener(ExpressVideoAdListener listener);

    void setCanInterruptVideoPlay(boolean canInterrupt);

    a getVideoModel();

    /**
     * Empty; the SDK's has onAdClicked, onAdShow, onRenderFail and onRenderSuccess.
     */
    interface ExpressAdInteractionListener {
    }

    interface AdInteractionListener {
    }

    interface ExpressVideoAdListener {
    }
}
