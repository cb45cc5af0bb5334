/*
 * Presents a splash ad object held elsewhere as a TTSplashAd. Plain calls go by name through an
 * IPCCall in reflection mode. The three listener-taking calls are handed to the inherited
 * ipcSetListener under fixed string keys. fromIPC hands out one wrapper per underlying object,
 * built under the class lock.
 */
package com.norvivik.vm.ad.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.Map;
import java.util.WeakHashMap;

class TTSplashAdImpl extends MyBaseAdImpl implements TTSplashAd {
    static private Map<Object, TTSplashAdImpl> gIpcMap = new WeakHashMap<>();

    /**
     * Returns null for null; otherwise reuses the cached wrapper for an equal object, or creates
     * and caches a new one.
     */
    static TTSplashAdImpl fromIPC(Object ipcObject) {
        if (ipcObject == null) return null;

        synchronized (TTSplashAdImpl.class) {
            TTSplashAdImpl ret = gIpcMap.get(ipcObject);
            if (ret == null) {
                ret = new TTSplashAdImpl(new IPCCall(ipcObject, 0));
                gIpcMap.put(ipcObject, ret);
            }
            return ret;
        }
    }

    private TTSplashAdImpl(IPCCall call) {
        super(call, "TTSplashAd");
    }

    @Override
    public View getSplashView() {
        MyLog.debug("TTSplashAd.getSplashView()");

        // Null when the reflective call fails; the cast throws ClassCastException if the returned
        // object is not a View.
        return (View)_ipc.invoke("getSplashView");
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        MyLog.debug("TTSplashAd.setSplashInteractionListener()");

        ipcSetListener("splashAd_setSplashInteractionListener", listener);
    }

    @Override
    public void setNotAllowSdkCountdown() {
        MyLog.debug("TTSplashAd.setNotAllowSdkCountdown()");

        _ipc.invoke("setNotAllowSdkCountdown");
    }

    @Override
    public void renderExpressAd(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        MyLog.debug("TTSplashAd.renderExpressAd()");

        // Handled like the set*Listener methods: the listener goes to ipcSetListener under its own
        // key instead of being passed to _ipc.invoke.
        ipcSetListener("splashAd_renderExpressAd", listener);
    }

    @Override
    public void splashClickEyeAnimationFinish() {
        MyLog.debug("TTSplashAd.splashClickEyeAnimationFinish()");

        _ipc.invoke("splashClickEyeAnimationFinish");
    }

    @Override
    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
        MyLog.debug("TTSplashAd.setSplashClickEyeListener()");

        ipcSetListener("splashAd_setSplashClickEyeListener", listener);
    }

    @Override
    public int[] getSplashClickEyeSizeToDp() {
        MyLog.debug("TTSplashAd.getSplashClickEyeSizeToDp()");

        // Returns the array as invoke gave it, or null if the reflective call failed.
        return (int[])_ipc.invoke("getSplashClickEyeSizeToDp");
    }
}
