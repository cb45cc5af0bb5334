/*
 * Presents a reward-video ad object held elsewhere as a TTRewardVideoAd. Each call is forwarded by
 * method name and exact parameter types through an IPCCall in reflection mode. Listeners and the
 * scene-based show go instead through the inherited ipcSetListener and ipcManager helpers.
 * Instances come only from fromIPC, which keeps one wrapper per underlying object, and every
 * method logs its name before forwarding.
 */
package com.norvivik.vm.ad.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.Map;
import java.util.WeakHashMap;

class TTRewardVideoAdImpl extends MyBaseAdImpl implements TTRewardVideoAd {
    /**
     * Maps each underlying ad object to its single wrapper; reads and writes happen only inside
     * the class lock in fromIPC.
     */
    static private Map<Object, TTRewardVideoAdImpl> gIpcMap = new WeakHashMap<>();

    /**
     * Null in gives null out. Otherwise a lookup miss builds a wrapper with IPCCall's object
     * constructor and stores it, so two calls with equal objects return the same wrapper.
     */
    static TTRewardVideoAdImpl fromIPC(Object ipcObject) {
        if (ipcObject == null) return null;

        synchronized (TTRewardVideoAdImpl.class) {
            TTRewardVideoAdImpl ret = gIpcMap.get(ipcObject);
            if (ret == null) {
                ret = new TTRewardVideoAdImpl(new IPCCall(ipcObject, 0));
                gIpcMap.put(ipcObject, ret);
            }
            return ret;
        }
    }

    private TTRewardVideoAdImpl(IPCCall call) {
        super(call, "TTRewardVideoAd");
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        MyLog.debug("TTRewardVideoAd.setRewardAdInteractionListener()");

        ipcSetListener("rewardVideoAd_setRewardAdInteractionListener", listener);
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        MyLog.debug("TTRewardVideoAd.setRewardPlayAgainInteractionListener()");

        ipcSetListener("rewardVideoAd_setRewardPlayAgainInteractionListener", listener);
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        MyLog.debug("TTRewardVideoAd.showRewardVideoAd()");

        // Activity.class is passed rather than activity.getClass(), because getMethod matches
        // parameter types exactly and a subclass type would miss the method.
        _ipc.invoke("showRewardVideoAd",
                Activity.class, activity);
    }

    @Override
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String sceneDescription) {
        // scenes is dereferenced here for the log, so a null scene throws before anything is
        // forwarded.
        MyLog.debug("TTRewardVideoAd.showRewardVideoAd(%s, %s)", scenes.name(), sceneDescription);

        // The enum crosses as its name string, alongside the raw object unwrapped from _ipc, so
        // the receiving side sees only plain types.
        ipcManager().invoke("ad_showAdScene3",
                Object.class, _ipc.object(),
                Activity.class, activity,
                String.class, scenes.name(),
                String.class, sceneDescription);
    }

    @Override
    public void setShowDownLoadBar(boolean b) {
        MyLog.debug("TTRewardVideoAd.setShowDownLoadBar(%b)", b);

        // boolean.class, not Boolean.class, so the lookup finds a method with a primitive
        // parameter.
        _ipc.invoke("setShowDownLoadBar",
                boolean.class, b);
    }

    @Override
    public int getRewardVideoAdType() {
        MyLog.debug("TTRewardVideoAd.getRewardVideoAdType()");

        // The cast unboxes, so when invoke fails and returns null this throws NullPointerException
        // instead of returning a number.
        return (Integer)_ipc.invoke("getRewardVideoAdType");
    }

    @Override
    public long getExpirationTimestamp() {
        MyLog.debug("TTRewardVideoAd.getExpirationTimestamp()");

        // Unboxed like getRewardVideoAdType, so a failed lookup ends in NullPointerException
        // rather than zero.
        return (Long)_ipc.invoke("getExpirationTimestamp");
    }
}
