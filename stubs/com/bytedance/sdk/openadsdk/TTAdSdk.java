// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the ad manager of the host app, which has no ads to fill.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

import java.util.Collections;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new Manager();

    /** Error code reported when no ad is available. */
    public static final int NO_FILL = 20001;

    private static Object nextAd;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Test hook: the next load of this ad's kind hands it out once instead of reporting "no ad". */
    public static synchronized void fillNextLoad(Object ad) {
        nextAd = ad;
    }

    /** The filled ad if it is of the kind asked for; else reports "no ad" to the listener and gives null. */
    private static synchronized <T> T take(Class<T> kind, AdSlot adSlot, TTAdNative.ErrorListener listener) {
        // Loads finish inside the call: the listener gets its ad or its error before the load
        // method returns, whereas the real SDK calls back after fetching over the network.
        if (kind.isInstance(nextAd)) {
            T ad = kind.cast(nextAd);
            nextAd = null;
            return ad;
        }
        if (listener != null) {
            listener.onError(NO_FILL, "no ad for code " + (adSlot == null ? null : adSlot.getCodeId()));
        }
        return null;
    }

    private static final class Manager implements TTAdManager {
        /**
         * The manager's setters ignore their arguments and keep no configuration, unlike the real
         * manager.
         */
        @Override public TTAdManager setAppId(String appId) { return this; }
        @Override public TTAdManager setName(String appName) { return this; }
        @Override public TTAdManager setPaid(boolean paid) { return this; }
        @Override public TTAdManager setKeywords(String keywords) { return this; }
        @Override public TTAdManager setData(String data) { return this; }
        @Override public TTAdManager setTitleBarTheme(int titleBarTheme) { return this; }
        @Override public TTAdManager setAllowShowNotifiFromSDK(boolean allow) { return this; }
        @Override public TTAdManager openDebugMode() { return this; }
        @Override public TTAdManager setAllowLandingPageShowWhenScreenLock(boolean allow) { return this; }
        @Override public TTAdManager setGlobalAppDownloadListener(TTGlobalAppDownloadListener listener) { return this; }
        @Override public TTGlobalAppDownloadController getGlobalAppDownloadController(Context context) { return null; }
        @Override public TTAdManager setDirectDownloadNetworkType(int... networkType) { return this; }
        @Override public TTAdManager isUseTextureView(boolean useTextureView) { return this; }
        @Override public TTAdManager setTTDownloadEventLogger(TTDownloadEventLogger logger) { return this; }
        @Override public TTAdManager setTTSecAbs(TTSecAbs secAbs) { return this; }
        @Override public TTAdManager setCustomController(TTCustomController controller) { return this; }
        @Override public TTAdManager setNeedClearTaskReset(String[] activities) { return this; }
        @Override public void requestPermissionIfNecessary(Context context) { }
        @Override public boolean tryShowInstallDialogWhenExit(Activity activity, ExitInstallListener listener) { return false; }
        /**
         * A fixed text rather than the SDK's version number.
         */
        @Override public String getSDKVersion() { return "stand-in"; }
        @Override public String getBiddingToken(AdSlot adSlot) { return null; }
        @Override public String getBiddingToken(AdSlot adSlot, boolean isAsync, int adType) { return null; }
        @Override public boolean onlyVerityPlayable(String playableUrl, int ratio, String md5, String md5Path, String url) { return false; }
        @Override public void setThemeStatus(int themeStatus) { }
        @Override public int getThemeStatus() { return 0; }
        @Override public <T> T getExtra(Class<T> type, Bundle bundle) { return null; }

        @Override
        public TTAdNative createAdNative(Context context) {
            return new Loader();
        }
    }

    private static final class Loader implements TTAdNative {
        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            TTFeedAd ad = take(TTFeedAd.class, adSlot, listener);
            if (ad != null) listener.onFeedAdLoad(Collections.singletonList(ad));
        }

        @Override
        public void loadStream(AdSlot adSlot, FeedAdListener listener) {
            loadFeedAd(adSlot, listener);
        }

        @Override
        public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
            TTDrawFeedAd ad = take(TTDrawFeedAd.class, adSlot, listener);
            if (ad != null) listener.onDrawFeedAdLoad(Collections.singletonList(ad));
        }

        @Override
        public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
            TTNativeAd ad = take(TTNativeAd.class, adSlot, listener);
            if (ad != null) listener.onNativeAdLoad(Collections.singletonList(ad));
        }

        @Override
        public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
            TTBannerAd ad = take(TTBannerAd.class, adSlot, listener);
            if (ad != null) listener.onBannerAdLoad(ad);
        }

        @Override
        public void loadInteractionAd(AdSlot adSlot, InteractionAdListener listener) {
            TTInteractionAd ad = take(TTInteractionAd.class, adSlot, listener);
            if (ad != null) listener.onInteractionAdLoad(ad);
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
            // The timeout is ignored and onTimeout is never called; the real SDK reports a load
            // slower than the timeout through onTimeout.
            TTSplashAd ad = take(TTSplashAd.class, adSlot, listener);
            if (ad != null) listener.onSplashAdLoad(ad);
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
            loadSplashAd(adSlot, listener, -1);
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            TTRewardVideoAd ad = take(TTRewardVideoAd.class, adSlot, listener);
            if (ad != null) {
                // Both cached callbacks follow the load at once; the real SDK sends them once the
                // video has downloaded.
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            TTFullScreenVideoAd ad = take(TTFullScreenVideoAd.class, adSlot, listener);
            if (ad != null) {
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            TTNativeExpressAd ad = take(TTNativeExpressAd.class, adSlot, listener);
            if (ad != null) listener.onNativeExpressAdLoad(Collections.singletonList(ad));
        }

        @Override
        public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadNativeExpressAd(adSlot, listener);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadNativeExpressAd(adSlot, listener);
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadNativeExpressAd(adSlot, listener);
        }
    }
}
