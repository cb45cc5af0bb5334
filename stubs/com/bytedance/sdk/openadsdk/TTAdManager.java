// Stand-in for the Pangle ad SDK (com.pangle.cn:ads-sdk-pro, not served): the ad manager.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

public interface TTAdManager {
    TTAdManager setAppId(String appId);

    TTAdManager setName(String appName);

    TTAdManager setPaid(boolean paid);

    TTAdManager setKeywords(String keywords);

    TTAdManager setData(String data);

    TTAdManager setTitleBarTheme(int titleBarTheme);

    TTAdManager setAllowShowNotifiFromSDK(boolean allow);

    TTAdManager openDebugMode();

    TTAdManager setAllowLandingPageShowWhenScreenLock(boolean allow);

    TTAdManager setGlobalAppDownloadListener(TTGlobalAppDownloadListener listener);

    TTGlobalAppDownloadController getGlobalAppDownloadController(Context context);

    TTAdManager setDirectDownloadNetworkType(int... networkType);

    TTAdNative createAdNative(Context context);

    TTAdManager isUseTextureView(boolean useTextureView);

    TTAdManager setTTDownloadEventLogger(TTDownloadEventLogger logger);

    TTAdManager setTTSecAbs(TTSecAbs secAbs);

    TTAdManager setCustomController(TTCustomController controller);

    TTAdManager setNeedClearTaskReset(String[] activities);

    void requestPermissionIfNecessary(Context context);

    boolean tryShowInstallDialogWhenExit(Activity activity, ExitInstallListener listener);

    String getSDKVersion();

    String getBiddingToken(AdSlot adSlot);

    String getBiddingToken(AdSlot adSlot, boolean isAsync, int adType);

    boolean onlyVerityPlayable(String playableUrl, int loadPlayableRatio, String playableMd5, String md5Path, String url);

    void setThemeStatus(int themeStatus);

    int getThemeStatus();

    <T> T getExtra(Class<T> type, Bundle bundle);
}
