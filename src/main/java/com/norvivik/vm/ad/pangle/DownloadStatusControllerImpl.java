/*
 * Presents a remote download-status controller as a local DownloadStatusController. Each interface
 * method logs and then forwards to the remote object by method name through this wrapper's
 * IPCCall.
 */
package com.norvivik.vm.ad.pangle;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.IPCCall;

import java.util.Map;
import java.util.WeakHashMap;

class DownloadStatusControllerImpl extends MyBase_IPC implements DownloadStatusController {

    private static Map<Object, DownloadStatusControllerImpl> gIpcMap = new WeakHashMap<>();

    /**
     * Under the class lock, looks the handle up in a WeakHashMap and creates a wrapper only on a
     * miss. Repeated calls with the same handle therefore return the same instance, and the map
     * key does not keep the handle alive.
     */
    static DownloadStatusControllerImpl fromIPC(Object ipcObject) {
        synchronized (DownloadStatusControllerImpl.class) {
            DownloadStatusControllerImpl ret = gIpcMap.get(ipcObject);
            if (ret == null) {
                ret = new DownloadStatusControllerImpl(new IPCCall(ipcObject, 0));
                gIpcMap.put(ipcObject, ret);
            }
            return ret;
        }
    }

    private DownloadStatusControllerImpl(IPCCall call) {
        super(call);
    }

    @Override
    public void changeDownloadStatus() {
        MyLog.debug("DownloadStatusController.changeDownloadStatus()");
        this._ipc.invoke("changeDownloadStatus");
    }

    @Override
    public void cancelDownload() {
        MyLog.debug("DownloadStatusController.cancelDownload()");
        this._ipc.invoke("cancelDownload");
    }

}
