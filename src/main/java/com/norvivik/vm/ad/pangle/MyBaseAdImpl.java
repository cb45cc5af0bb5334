/*
 * Base for proxied ad objects. It keeps a type label used in debug lines and forwards shared ad
 * calls either to the ad's own IPCCall or, for listeners, through the manager channel.
 */
package com.norvivik.vm.ad.pangle;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.Map;

class MyBaseAdImpl extends MyBase_IPC {

    /**
     * The label, such as an ad interface name, that starts every debug line from this object and
     * its subclasses.
     */
    protected final String _type;

    protected MyBaseAdImpl(IPCCall call, String type) {
        super(call);
        this._type = type;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        MyLog.debug(_type + ".setDownloadListener()");
        ipcSetListener("ad_setDownloadListener", listener);
    }

    public int getInteractionType() {
        MyLog.debug(_type + ".getInteractionType()");
        // The remote result must be a non-null Integer, because the cast unboxes it.
        return (int) this._ipc.invoke("getInteractionType");
    }

    public Map<String, Object> getMediaExtraInfo() {
        MyLog.debug(_type + ".getMediaExtraInfo()");
        return null;
    }

}
