/*
 * Base for wrappers around one remote object held in an IPCCall. It also reaches the shared
 * manager channel, which assumes TTAdSdk.getAdManager() returns a TTAdManagerImpl; otherwise the
 * cast throws.
 */
package com.norvivik.vm.ad.pangle;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.norvivik.vm.client.IPCCall;

public class MyBase_IPC {

    protected final IPCCall _ipc;

    protected MyBase_IPC(IPCCall call) {
        this._ipc = call;
    }

    protected IPCCall ipcManager() {
        return ((TTAdManagerImpl) TTAdSdk.getAdManager()).ipcManager();
    }

    /**
     * Sends the remote handle of this object along with the listener, so the manager can attach
     * the listener to the matching remote object.
     */
    protected void ipcSetListener(String method, Object listener) {
        this.ipcManager().invoke(method, Object.class, this._ipc.object(), Object.class, listener);
    }

}
