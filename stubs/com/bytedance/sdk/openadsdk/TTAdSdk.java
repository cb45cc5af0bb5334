// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the ad manager of the host app, which has no ads to fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative() {
                @Override
                public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                    if (listener != null) {
                        listener.onError(NO_FILL, "no ad for code " + (adSlot == null ? null : adSlot.getCodeId()));
                    }
                }
            };
        }
    };

    /** Error code reported when no ad is available. */
    public static final int NO_FILL = 20001;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
