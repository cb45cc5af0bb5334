/*
 * Wraps a remote interaction-ad handle behind the SDK's interaction-ad interface and forwards
 * calls by name over IPC. It caches one wrapper per handle in a weak map guarded by the class
 * lock.
 */
package com.norvivik.vm.ad.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.Map;
import java.util.WeakHashMap;

class TTInteractionAdImpl extends MyBaseAdImpl
        implements TTInteractionAd {

    /**
     * Returns null for a null handle. A handle seen before gets its cached wrapper back instead of
     * a new one.
     */
    static TTInteractionAdImpl fromIPC(Object ipcObject) {
        TTInteractionAdImpl ret;
        if (ipcObject == null) {
            ret = null;
        } else {
            synchronized (TTInteractionAdImpl.class) {
                ret = gIpcMap.get(ipcObject);
                if (ret == null) {
                    ret = new TTInteractionAdImpl(
                            new IPCCall(ipcObject, 0));
                    gIpcMap.put(ipcObject, ret);
                }
            }
        }
        return ret;
    }

    private static Map<Object, TTInteractionAdImpl> gIpcMap = new WeakHashMap<Object, TTInteractionAdImpl>();

    private TTInteractionAdImpl(IPCCall call) {
        super(call, "TTInteractionAd");
    }

    @Override
    public void setAdInteractionListener(
            AdInteractionListener adInteractionListener) {
        MyLog.debug("TTInteractionAd.setAdInteractionListener()");
        ipcSetListener("interactionAd_setAdInteractionListener",
                adInteractionListener);
    }

    @Override
    public void setShowDislikeIcon(
            TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback) {
        MyLog.debug("TTInteractionAd.setShowDislikeIcon()");
        // The dislike callback goes through the same listener path as the interaction listener
        // rather than through a plain invoke.
        ipcSetListener("ad_setShowDislikeIcon", dislikeInteractionCallback);
    }

    @Override
    public void showInteractionAd(Activity activity) {
        MyLog.debug("TTInteractionAd.showInteractionAd()");
        _ipc.invoke("showInteractionAd", Activity.class, activity);
    }
}
