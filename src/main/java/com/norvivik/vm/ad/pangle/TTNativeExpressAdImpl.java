/*
 * Wraps a remote express native-ad handle behind the SDK's express-ad interface, forwarding calls
 * by name over IPC. fromIPC returns one cached wrapper per handle from a weak map locked on the
 * class. Listeners are handed to the base class's ipcSetListener as given, each under its own
 * command name.
 */
package com.norvivik.vm.ad.pangle;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.multipro.b.a;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.Map;
import java.util.WeakHashMap;

class TTNativeExpressAdImpl extends MyBaseNativeAdImpl implements TTNativeExpressAd {

    /**
     * A null handle gives null. Otherwise the class lock makes the look-up and the insert atomic,
     * so concurrent callers share one wrapper for a handle.
     */
    static TTNativeExpressAdImpl fromIPC(Object ipcObject) {
        TTNativeExpressAdImpl ret;
        if (ipcObject == null) {
            ret = null;
        } else {
            synchronized (TTNativeExpressAdImpl.class) {
                ret = gIpcMap.get(ipcObject);
                if (ret == null) {
                    ret = new TTNativeExpressAdImpl(
                            new IPCCall(ipcObject, 0));
                    gIpcMap.put(ipcObject, ret);
                }
            }
        }
        return ret;
    }

    /**
     * Keyed by weakly held remote handles and read and written only inside fromIPC under the class
     * lock.
     */
    private static Map<Object, TTNativeExpressAdImpl> gIpcMap = new WeakHashMap<Object, TTNativeExpressAdImpl>();

    private TTNativeExpressAdImpl(IPCCall call) {
        super(call, "TTNativeExpressAd");
    }

    @Override
    public View getExpressAdView() {
        MyLog.debug("TTNativeExpressAd.getExpressAdView()");
        return (View) _ipc.invoke("getExpressAdView");
    }

    @Override
    public int getImageMode() {
        MyLog.debug("TTNativeExpressAd.getImageMode()");
        // The cast unboxes the remote result, which must be an Integer; a null would throw
        // NullPointerException.
        return (int) _ipc.invoke("getImageMode");
    }

    @Override
    public void setExpressInteractionListener(
            ExpressAdInteractionListener expressAdInteractionListener) {
        MyLog.debug("TTNativeExpressAd.setExpressInteractionListener(ExpressAdInteractionListener)");
        // The two overloads differ only in listener type, so each sends its own command name. This
        // one is the express-listener form.
        ipcSetListener("nativeExpressAd_setExpressInteractionListener",
                expressAdInteractionListener);
    }

    @Override
    public void setExpressInteractionListener(
            AdInteractionListener adInteractionListener) {
        MyLog.debug("TTNativeExpressAd.setExpressInteractionListener(AdInteractionListener)");
        // The command name ends in 1 to set this plain-interaction-listener form apart from the
        // express-listener overload above.
        ipcSetListener("nativeExpressAd_setExpressInteractionListener1",
                adInteractionListener);
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        MyLog.debug("TTNativeExpressAd.showInteractionExpressAd()");
        _ipc.invoke("showInteractionExpressAd", Activity.class, activity);
    }

    @Override
    public void setSlideIntervalTime(int i) {
        MyLog.debug("TTNativeExpressAd.setSlideIntervalTime(%d)", i);
        // The value is paired with int.class, its primitive parameter type, since it travels
        // boxed.
        _ipc.invoke("setSlideIntervalTime", int.class, i);
    }

    @Override
    public void setVideoAdListener(
            ExpressVideoAdListener expressVideoAdListener) {
        MyLog.debug("TTNativeExpressAd.setVideoAdListener()");
        // The express video listener goes across unwrapped, unlike the feed ad's video listener,
        // which is adapted first.
        ipcSetListener("nativeExpressAd_setVideoAdListener",
                expressVideoAdListener);
    }

    @Override
    public void setCanInterruptVideoPlay(boolean b) {
        MyLog.debug("TTNativeExpressAd.setCanInterruptVideoPlay(%b)", b);
        _ipc.invoke("setCanInterruptVideoPlay", boolean.class, b);
    }

    @Override
    public a getVideoModel() {
        MyLog.debug("TTNativeExpressAd.getVideoModel()");
        return null;
    }
}
