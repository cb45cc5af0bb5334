/*
 * Adds the draw-specific methods to the feed ad adapter it extends. Instances are obtained through
 * TTNativeAdImpl.fromIPC with the draw feed type tag, and each method forwards a call or a
 * listener through the inherited IPC helpers.
 */
package com.norvivik.vm.ad.pangle;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.norvivik.vm.ad.Commands;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

@SuppressWarnings("WeakerAccess")
class TTDrawFeedAdImpl extends TTFeedAdImpl implements TTDrawFeedAd {
    static TTDrawFeedAdImpl fromIPC(Object ipcObject) {
        // The cast assumes TTNativeAdImpl.fromIPC builds a TTDrawFeedAdImpl for this tag. Any
        // other result throws ClassCastException, and a null result passes through as null.
        return (TTDrawFeedAdImpl) TTNativeAdImpl.fromIPC(ipcObject, Commands.Pangle_TypeTag_TTDrawFeedAd);
    }

    TTDrawFeedAdImpl(IPCCall call) {
        super(call, "TTDrawFeedAd");
    }

    @Override
    public void setCanInterruptVideoPlay(boolean b) {
        MyLog.debug("TTDrawFeedAd.setCanInterruptVideoPlay(%b)", b);
        _ipc.invoke("setCanInterruptVideoPlay", boolean.class, b);
    }

    @Override
    public void setPauseIcon(Bitmap bitmap, int i) {
        MyLog.debug("TTDrawFeedAd.setPauseIcon(%d)", i);
        // The Bitmap is passed as an argument declared Bitmap.class. Only the int is logged.
        _ipc.invoke("setPauseIcon", Bitmap.class, bitmap, int.class, i);
    }

    @Override
    public void setDrawVideoListener(DrawVideoListener drawVideoListener) {
        MyLog.debug("TTDrawFeedAd.setDrawVideoListener()");
        // Listener registration goes through ipcSetListener under its own key rather than a plain
        // invoke, the same way the banner adapter registers its listeners.
        ipcSetListener("drawFeedAd_setDrawVideoListener", drawVideoListener);
    }
}
