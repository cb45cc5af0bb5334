// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the install-on-exit listener.
package com.bytedance.sdk.openadsdk.downloadnew.core;

public interface ExitInstallListener {
}
