/*
 * Wraps a remote full-screen video ad handle behind the SDK's full-screen video interface and
 * forwards each call by name over IPC. fromIPC hands out one wrapper per handle from a weak cache
 * guarded by the class lock. Listener setup and show calls made through different references
 * therefore reach the same wrapper.
 */
package com.norvivik.vm.ad.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.Map;
import java.util.WeakHashMap;

class TTFullScreenVideoAdImpl extends MyBaseAdImpl
        implements TTFullScreenVideoAd {

    /**
     * A null handle gives null. Otherwise the look-up and insert happen under the class lock, so
     * concurrent callers share one instance per handle.
     */
    static TTFullScreenVideoAdImpl fromIPC(Object ipcObject) {
        TTFullScreenVideoAdImpl ret;
        if (ipcObject == null) {
            ret = null;
        } else {
            synchronized (TTFullScreenVideoAdImpl.class) {
                ret = gIpcMap.get(ipcObject);
                if (ret == null) {
                    ret = new TTFullScreenVideoAdImpl(
                            new IPCCall(ipcObject, 0));
                    gIpcMap.put(ipcObject, ret);
                }
            }
        }
        return ret;
    }

    private static Map<Object, TTFullScreenVideoAdImpl> gIpcMap = new WeakHashMap<Object, TTFullScreenVideoAdImpl>();

    private TTFullScreenVideoAdImpl(IPCCall call) {
        super(call, "TTFullScreenVideoAd");
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(
            FullScreenVideoAdInteractionListener listener) {
        MyLog.debug("TTFullScreenVideoAd.setFullScreenVideoAdInteractionListener()");
        // The listener goes to the base class's ipcSetListener unwrapped, under a command name of
        // its own.
        ipcSetListener("fullScreenVideoAd_setAdInteractionListener", listener);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        MyLog.debug("TTFullScreenVideoAd.showFullScreenVideoAd()");
        _ipc.invoke("showFullScreenVideoAd", Activity.class, activity);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes,
            String sceneName) {
        MyLog.debug("TTFullScreenVideoAd.showFullScreenVideoAd()");
        // This overload goes through the manager rather than this ad's own IPCCall. The raw handle
        // is passed as the first argument, and the scene enum crosses as its name() string, so a
        // null scenes throws NullPointerException before any call is made.
        ipcManager().invoke("ad_showAdScene3",
                Object.class, _ipc.object(),
                Activity.class, activity,
                String.class, scenes.name(),
                String.class, sceneName);
    }

    @Override
    public void setShowDownLoadBar(boolean b) {
        MyLog.debug("TTFullScreenVideoAd.setShowDownLoadBar(%b)", b);
        _ipc.invoke("setShowDownLoadBar", boolean.class, b);
    }

    @Override
    public int getFullVideoAdType() {
        MyLog.debug("TTFullScreenVideoAd.getFullVideoAdType()");
        // The remote result must come back as an Integer for the cast to unbox; the expiration
        // getter below needs a Long the same way.
        return (int) _ipc.invoke("getFullVideoAdType");
    }

    @Override
    public long getExpirationTimestamp() {
        MyLog.debug("TTFullScreenVideoAd.getExpirationTimestamp()");
        return (long) _ipc.invoke("getExpirationTimestamp");
    }
}
