/*
 * Acts as a local TTAdManager whose configuration calls are recorded only as log lines, while ad
 * creation is delegated to a remote manager reached through AdService. The first createAdNative
 * call fetches that manager's IPCCall and caches it in _manager. Every TTAdNativeImpl built
 * afterwards gets the same call. ipcManager exposes the cached value to other wrappers, so
 * createAdNative must run before any listener or callback call that relies on it. The remaining
 * getters return fixed values and keep no state.
 */
package com.norvivik.vm.ad.pangle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTDownloadEventLogger;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadController;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSecAbs;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.norvivik.vm.ad.AdService;
import com.norvivik.vm.ad.Commands;
import com.norvivik.vm.ad.MyLog;
import com.norvivik.vm.client.BinderHelper;
import com.norvivik.vm.client.IPCCall;

import java.util.Arrays;

/**
 * Most setters only log and return this for chaining. Only createAdNative contacts the ad service.
 */
public class TTAdManagerImpl implements TTAdManager {

    /**
     * Written once, by getManager, and never cleared, so it lasts as long as this TTAdManagerImpl
     * instance.
     */
    private IPCCall _manager;

    /**
     * Fetches the remote manager on first use and caches it for this instance. It checks before
     * and inside the lock, so later calls skip locking.
     */
    private IPCCall getManager(Context context) {
        if (this._manager == null) {
            synchronized (this) {
                if (this._manager == null) {
                    // Asks the service with Pangle_GetManager and no payload, then takes the call
                    // stored under "mng".
                    this._manager = BinderHelper.getCall(AdService.getService(context).call(Commands.Pangle_GetManager, null), "mng");
                }
            }
        }
        // If the service reply has no usable "mng" entry, whatever BinderHelper.getCall yields is
        // cached and returned unchanged.
        return this._manager;
    }

    /**
     * Returns null until getManager has run, which happens only in createAdNative. Listener and
     * callback calls made through MyBase_IPC.ipcManager depend on that.
     */
    IPCCall ipcManager() {
        // Reads the field without locking, so a caller that runs before createAdNative gets null
        // and must not dereference it.
        return this._manager;
    }

    @Override
    public TTAdManager setAppId(String appId) {
        // MyLog.debug writes at Log.ERROR level, so these traces show up as errors in logcat, and
        // nothing is written when MyLog._enableLog is false.
        MyLog.debug("TTAdManager.setAppId(%s)", appId);
        // Returning this keeps builder-style chains working even though the appId is not stored or
        // forwarded.
        return this;
    }

    @Override
    public TTAdManager setName(String appName) {
        MyLog.debug("TTAdManager.setName(%s)", appName);
        return this;
    }

    @Override
    public TTAdManager setPaid(boolean paid) {
        MyLog.debug("TTAdManager.setName(%b)", paid);
        return this;
    }

    @Override
    public TTAdManager setKeywords(String keywords) {
        MyLog.debug("TTAdManager.setKeywords(%s)", keywords);
        return this;
    }

    @Override
    public TTAdManager setData(String data) {
        MyLog.debug("TTAdManager.setData(%s)", data);
        return this;
    }

    @Override
    public TTAdManager setTitleBarTheme(int titleBarTheme) {
        MyLog.debug("TTAdManager.setTitleBarTheme(%d)", titleBarTheme);
        return this;
    }

    @Override
    public TTAdManager setAllowShowNotifiFromSDK(boolean allowShowNotifiFromSDK) {
        MyLog.debug("TTAdManager.setAllowShowNotifiFromSDK(%b)", allowShowNotifiFromSDK);
        return this;
    }

    @Override
    public TTAdManager openDebugMode() {
        MyLog.debug("TTAdManager.openDebugMode()");
        return this;
    }

    @Override
    public TTAdManager setAllowLandingPageShowWhenScreenLock(boolean allowWhenScreenLock) {
        MyLog.debug("TTAdManager.setAllowLandingPageShowWhenScreenLock(%b)", allowWhenScreenLock);
        return this;
    }

    @Override
    public TTAdManager setGlobalAppDownloadListener(TTGlobalAppDownloadListener ttGlobalAppDownloadListener) {
        MyLog.debug("TTAdManager.setGlobalAppDownloadListener()");
        return this;
    }

    @Override
    public TTGlobalAppDownloadController getGlobalAppDownloadController(Context context) {
        MyLog.debug("TTAdManager.getGlobalAppDownloadController()");
        // Callers get null rather than a controller, so any code that uses the result must check
        // for null first.
        return null;
    }

    @Override
    public TTAdManager setDirectDownloadNetworkType(int... networkType) {
        // Arrays.toString turns an empty varargs call into "[]" and a null array into "null", so
        // logging cannot throw here.
        MyLog.debug("TTAdManager.setDirectDownloadNetworkType(%s)", Arrays.toString(networkType));
        return this;
    }

    @Override
    public TTAdNative createAdNative(Context context) {
        // The Context is used only when the manager is first fetched; on later calls it is passed
        // to TTAdNativeImpl but not to the service.
        MyLog.debug("TTAdManager.createAdNative()");
        // Each call builds a new TTAdNativeImpl, but all of them share the one cached manager.
        return new TTAdNativeImpl(context, this.getManager(context));
    }

    @Override
    public TTAdManager isUseTextureView(boolean isUseTextureView) {
        MyLog.debug("TTAdManager.isUseTextureView(%b)", isUseTextureView);
        return this;
    }

    @Override
    public TTAdManager setTTDownloadEventLogger(TTDownloadEventLogger downloadEventLogger) {
        MyLog.debug("TTAdManager.setTTDownloadEventLogger()");
        return this;
    }

    @Override
    public TTAdManager setTTSecAbs(TTSecAbs ttSecAbs) {
        MyLog.debug("TTAdManager.setTTSecAbs()");
        return this;
    }

    @Override
    public TTAdManager setCustomController(TTCustomController ttCustomController) {
        MyLog.debug("TTAdManager.setCustomController()");
        return this;
    }

    @Override
    public TTAdManager setNeedClearTaskReset(String[] Keyguard) {
        // As with setDirectDownloadNetworkType, a null array logs as "null", and the keys are not
        // kept.
        MyLog.debug("TTAdManager.setNeedClearTaskReset(%s)", Arrays.toString(Keyguard));
        return this;
    }

    @Override
    public void requestPermissionIfNecessary(Context context) {
        MyLog.debug("TTAdManager.requestPermissionIfNecessary()");
    }

    @Override
    public boolean tryShowInstallDialogWhenExit(Activity activity, ExitInstallListener listener) {
        MyLog.debug("TTAdManager.tryShowInstallDialogWhenExit()");
        // Returning false tells the caller that no install dialog was shown.
        return false;
    }

    @Override
    public String getSDKVersion() {
        MyLog.debug("TTAdManager.getSDKVersion()");
        // An empty string is returned instead of a real SDK version, so version checks see no
        // value.
        return "";
    }

    @Override
    public String getBiddingToken(AdSlot adSlot) {
        // adSlot must be non-null: its id is read to build the log arguments even when logging is
        // off.
        MyLog.debug("TTAdManager.getBiddingToken1(%s)", adSlot.getAdId());
        // No token is produced, so bidding callers always receive null.
        return null;
    }

    @Override
    public String getBiddingToken(AdSlot adSlot, boolean isAsync, int adType) {
        // adSlot must be non-null here too, because getAdId() runs before the log call.
        MyLog.debug("TTAdManager.getBiddingToken3(%s, %b, %d)", adSlot.getAdId(), isAsync, adType);
        return null;
    }

    @Override
    public boolean onlyVerityPlayable(String playableUrl, int loadPlayableRatio, String playableMd5, String md5Path, String url) {
        // The five format specifiers match the five arguments in order: %d takes
        // loadPlayableRatio, and the URLs and hashes fill the %s slots.
        MyLog.debug("TTAdManager.onlyVerityPlayable(%s, %d, %s, %s, %s)", playableUrl, loadPlayableRatio , playableMd5, md5Path, url);
        return false;
    }

    @Override
    public void setThemeStatus(int themeStatus) {
        // The value is only logged, which is why getThemeStatus cannot return it.
        MyLog.debug("TTAdManager.setThemeStatus(%d)", themeStatus);
    }

    @Override
    public int getThemeStatus() {
        MyLog.debug("TTAdManager.getThemeStatus()");
        // setThemeStatus stores nothing, so this is always 0.
        return 0;
    }

    @Override
    public <T> T getExtra(Class<T> aClass, Bundle bundle) {
        MyLog.debug("TTAdManager.getExtra()");
        // Returns null for any requested class and ignores the bundle.
        return null;
    }
}
