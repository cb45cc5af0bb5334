// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the splash click-eye listener.
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {
}
