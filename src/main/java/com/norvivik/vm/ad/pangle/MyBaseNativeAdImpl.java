/*
 * Adds native-ad operations to the proxied ad base. Plain calls go straight to this ad's remote
 * object by name. Dislike dialogs come back as remote handles and are wrapped through
 * TTAdDislikeImpl.fromIPC, and callbacks are registered through the manager channel.
 */
package com.norvivik.vm.ad.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

class MyBaseNativeAdImpl extends MyBaseAdImpl {

    protected MyBaseNativeAdImpl(IPCCall call, String type) {
        super(call, type);
    }

    public DislikeInfo getDislikeInfo() {
        MyLog.debug(this._type + ".getDislikeInfo()");
        this._ipc.invoke("getDislikeInfo");
        return null;
    }

    public void render() {
        MyLog.debug(this._type + ".render()");
        this._ipc.invoke("render");
    }

    public void destroy() {
        MyLog.debug(this._type + ".destroy()");
        this._ipc.invoke("destroy");
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        MyLog.debug(this._type + ".getDislikeDialog()");
        // The Activity is sent with its declared type so the remote side can match the
        // getDislikeDialog(Activity) signature.
        Object result = this._ipc.invoke("getDislikeDialog", Activity.class, activity);
        // A null remote result stays null and is never wrapped, so callers must expect no dialog.
        if (result == null) return null;
        return TTAdDislikeImpl.fromIPC(result);
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        MyLog.debug(this._type + ".setDislikeCallback()");
        // Goes through the manager rather than this ad's IPCCall, passing the ad's remote handle
        // first so the manager knows which ad the activity and local callback belong to.
        this.ipcManager().invoke("baseNativeAd_setDislikeCallback", Object.class, this._ipc.object(),
                Activity.class, activity,
                Object.class, callback);
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        MyLog.debug(this._type + ".setDislikeDialog()");
    }

}
