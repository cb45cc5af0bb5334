/*
 * Presents a handle object received from elsewhere as a TTBannerAd. The static fromIPC maps each
 * handle to a single wrapper, and the wrapper's methods forward through an IPCCall built on that
 * handle or through ipcManager(). Listeners are passed on by ipcSetListener under fixed key
 * strings.
 */
package com.norvivik.vm.ad.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.Map;
import java.util.WeakHashMap;

@SuppressWarnings("WeakerAccess")
class TTBannerAdImpl extends MyBaseAdImpl implements TTBannerAd {
    /**
     * Keyed by the handle object, so lookups use the handle's equals and hashCode. It is always
     * read and written under the TTBannerAdImpl class lock, because WeakHashMap itself is not
     * synchronized.
     */
    private static Map<Object, TTBannerAdImpl> gIpcMap = new WeakHashMap<>();

    /**
     * Returns null for null. Otherwise it returns the cached wrapper for this handle, creating and
     * caching one on the first call, so repeated deliveries of the same handle give the app the
     * same TTBannerAd instance.
     */
    static TTBannerAdImpl fromIPC(Object ipcObject) {
        TTBannerAdImpl ret;
        if (ipcObject == null) {
            ret = null;
        }
        else {
            synchronized (TTBannerAdImpl.class) {
                ret = gIpcMap.get(ipcObject);
                if (ret == null) {
                    ret = new TTBannerAdImpl(new IPCCall(ipcObject, 0));
                    gIpcMap.put(ipcObject, ret);
                }
            }
        }
        return ret;
    }

    private TTBannerAdImpl(IPCCall call) {
        super(call, "TTBannerAd");
    }

    @Override
    public View getBannerView() {
        MyLog.debug("TTBannerAd.getBannerView()");
        return (View) _ipc.invoke("getBannerView");
    }

    @Override
    public void setBannerInteractionListener(AdInteractionListener listener) {
        MyLog.debug("TTBannerAd.setBannerInteractionListener()");
        ipcSetListener("bannerAd_setBannerInteractionListener", listener);
    }

    @Override
    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        MyLog.debug("TTBannerAd.setShowDislikeIcon()");
        ipcSetListener("ad_setShowDislikeIcon", callback);
    }

    @Override
    public TTAdDislike getDislikeDialog(TTAdDislike.DislikeInteractionCallback callback) {
        MyLog.debug("TTBannerAd.getDislikeDialog()");
        // Goes through ipcManager() rather than this ad's own IPCCall, passing the handle from
        // _ipc.object() and the raw callback. A null result comes back as null instead of a
        // wrapper.
        Object o = ipcManager().invoke("bannerAd_getDislikeDialog",
                Object.class,   _ipc.object(),
                Object.class,   callback);
        return (o == null) ? null : TTAdDislikeImpl.fromIPC(o);
    }

    @Override
    public void setSlideIntervalTime(int intervalTime) {
        MyLog.debug("TTBannerAd.setSlideIntervalTime(%d)", intervalTime);
        _ipc.invoke("setSlideIntervalTime", int.class, intervalTime);
    }
}
