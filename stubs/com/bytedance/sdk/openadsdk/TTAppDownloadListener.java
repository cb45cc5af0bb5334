// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): an ad's app-download listener.
package com.bytedance.sdk.openadsdk;

/**
 * Empty; the SDK's has onIdle, onDownloadActive and others.
 */
public interface TTAppDownloadListener {
}
