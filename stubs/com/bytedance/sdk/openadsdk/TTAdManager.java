// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
