// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the global app-download controller.
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadController {
}
