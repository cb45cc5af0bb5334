// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the app's privacy controller.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
