// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): a draw (full-screen video) feed ad.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

public interface TTDrawFeedAd extends TTFeedAd {
    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setPauseIcon(Bitmap icon, int size);

    void setDrawVideoListener(DrawVideoListener listener);

    interface DrawVideoListener {
    }
}
