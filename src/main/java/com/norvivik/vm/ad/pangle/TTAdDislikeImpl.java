/*
 * Wraps a remote dislike-dialog object as a local TTAdDislike. Plain calls are forwarded by name
 * through its IPCCall, while callback registration goes through the manager channel with the
 * remote handle. Instances come only from fromIPC, which reuses a live wrapper for the same
 * handle.
 */
package com.norvivik.vm.ad.pangle;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

class TTAdDislikeImpl extends MyBase_IPC implements TTAdDislike {

    /**
     * Weak keys and weakly held wrappers let an entry drop once its remote dislike object is unreachable elsewhere.
     */
    private static Map<Object, WeakReference<TTAdDislikeImpl>> gIpcMap = new WeakHashMap<>();

    /**
     * Under the class lock, a missing entry or a cleared reference both count as a miss. A new
     * wrapper is then created and stored over the stale entry, so one handle maps to at most one
     * live wrapper.
     */
    static TTAdDislikeImpl fromIPC(Object ipcObject) {
        synchronized (TTAdDislikeImpl.class) {
            WeakReference<TTAdDislikeImpl> ref = gIpcMap.get(ipcObject);
            TTAdDislikeImpl ret = ref != null ? ref.get() : null;
            if (ret == null) {
                ret = new TTAdDislikeImpl(new IPCCall(ipcObject, 0));
                gIpcMap.put(ipcObject, new WeakReference<>(ret));
            }
            return ret;
        }
    }

    private TTAdDislikeImpl(IPCCall call) {
        super(call);
    }

    @Override
    public void showDislikeDialog() {
        MyLog.debug("TTAdDislikeImpl.showDislikeDialog()");
        this._ipc.invoke("showDislikeDialog");
    }

    @Override
    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        MyLog.debug("TTAdDislikeImpl.setDislikeInteractionCallback()");
        // The local callback cannot be sent through this object's own call, so the manager
        // receives the dialog's handle together with the callback.
        this.ipcManager().invoke("adDislike_setDislikeInteractionCallback", Object.class, this._ipc.object(), Object.class, callback);
    }

    @Override
    public void setDislikeSource(String source) {
        MyLog.debug("TTAdDislikeImpl.setDislikeSource(%s)", source);
        // String.class is passed explicitly so the remote lookup matches setDislikeSource(String)
        // even when source is null.
        this._ipc.invoke("setDislikeSource", String.class, source);
    }

    @Override
    public void resetDislikeStatus() {
        MyLog.debug("TTAdDislikeImpl.resetDislikeStatus()");
        this._ipc.invoke("resetDislikeStatus");
    }

    @Override
    public boolean isShow() {
        MyLog.debug("TTAdDislikeImpl.isShow()");
        // The remote result must be a non-null Boolean, because the cast unboxes it.
        return (boolean) this._ipc.invoke("isShow");
    }
}
