// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the global app-download listener.
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
}
