// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): a download event logger.
package com.bytedance.sdk.openadsdk;

public interface TTDownloadEventLogger {
}
