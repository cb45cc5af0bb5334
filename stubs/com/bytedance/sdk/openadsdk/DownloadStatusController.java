// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): an ad's download control.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();

    void cancelDownload();
}
