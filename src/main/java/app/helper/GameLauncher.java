/*
 * Starts a game or downloads it, depending on its install and download state. launchOrDownload
 * starts installed games or installs finished downloads locally, and otherwise asks the server
 * through startGame3 whether play is allowed. An allowed result goes to launchGame, which after a
 * permission request either starts the game, queues installation, pauses an active download or
 * registers a new download. Refused results show a real-name or anti-addiction dialog instead.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.norvivik.downloader.DownloadTask;
import com.norvivik.downloader.MultiTaskDownloader;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.StartGameMutation;
import com.velvirio.gamecenter.application.App;
import com.velvirio.gamecenter.dialog.AntiAddictionTipsDialog;
import com.velvirio.gamecenter.dialog.RealNameInfoDialog;
import com.velvirio.gamecenter.ui.gameManagement.GameManagementActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean;
import com.velvirio.gamecenter.va.VAUtils;
import com.velvirio.gamecenter.view.ProgressButton;

import app.download.dialog.AdManager;
import app.download.dialog.AppConfig;
import com.velvirio.gamecenter.downloader.DownloadStream;
import app.game.model.GameModelStore;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.track.EventTracker;
import app.track.GameReporter;
import com.velvirio.gamecenter.track.inside.TrackVAEvent;
import app.util.PrefsHelper;

import java.io.File;
import java.util.List;

public class GameLauncher {

    /**
     * All the work happens in the permission callback, so nothing is started until the request
     * returns.
     */
    public static void launchGame(final Context context, final GameBean bean, final View v) {
        checkPermissionAndLaunch(context, bean, v);
    }

    /**
     * 检查通知权限并启动游戏
     */
    private static void checkPermissionAndLaunch(final Context context, final GameBean bean, View v) {
        // Only onGranted acts; a denial leaves the game and its downloads untouched.
        XXPermissions.with(context).permission("android.permission.NOTIFICATION_SERVICE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                //  游戏第三方统计启动游戏上报
                EventTracker.trackGameEvent("12_1001_2", bean.getId());
                // The branches are tested in order. An installed game with no update in progress
                // and no download task starts at once; a completed download is queued for install;
                // an active download is paused; every other case starts a fresh download.
                boolean isInstalled = VAUtils.isInstalled(bean.packageName);
                if (isInstalled && !VAUtils.isUpdating(bean.packageName) && !DownloadUtils.hasTaskById(bean.id)) {
                    VAUtils.markInstalling(bean.packageName);
                    VAUtils.startGame2(bean);
                    GameManagementActivity.Companion.startDownload(context, bean);
                } else if (DownloadUtils.isCompleted(bean.packageName) && !VAUtils.isUpdating(bean.packageName)) {
                    VAUtils.markInstalling(bean.packageName);
                    VAUtils.queueInstall(bean);
                    GameManagementActivity.Companion.startDownload(context, bean);
                } else if (DownloadUtils.isActive(bean.packageName)) {
                    DownloadUtils.pauseTask(bean.packageName);
                } else {
                    // For an update, the stored package file and any existing task for this id are
                    // removed first, and 0 is sent on that task's control subject before the new
                    // task is added. Errors in this step are only printed, so the download is
                    // still added.
                    if (VAUtils.isUpdating(bean.packageName)) {
                        String toStoreApkFilePath = VAUtils.getPackageDir(bean.packageName);
                        File file = new File(toStoreApkFilePath);
                        try {
                            if (file.exists()) {
                                file.delete();
                            }
                            DownloadTask taskById = DownloadUtils.findTaskById(bean.id);
                            if (taskById != null) {
                                DownloadStream downloadStateSubject = DownloadUtils.getProgressSubjectsById(bean.id);
                                MultiTaskDownloader.INSTANCE.deleteTask(taskById, false);
                                if (downloadStateSubject != null)
                                    downloadStateSubject.controlSubject.onNext(0);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    // The new download is registered with the downloader, the game management
                    // screen, the model store, the ad and config observers and two trackers. A
                    // passed-in view is then bound to the package name as a ProgressButton.
                    DownloadUtils.addTask(bean);
                    GameManagementActivity.Companion.startDownload(context, bean);
                    GameModelStore.INSTANCE.addGame(bean);
                    AdManager.INSTANCE.observeGame(bean);
                    AppConfig.INSTANCE.register(bean);
                    TrackVAEvent.INSTANCE.trackGameDownload(bean);
                    //  游戏第三方统计下载上报
                    GameReporter.INSTANCE.reportGame(bean);
                    if (v != null)
                        ((ProgressButton) v).bindSource(bean.packageName);
                    VAUtils.saveGameInfo(bean);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {

            }
        });
    }

    /**
     * 启动游戏
     */
    public static void startGame3(View v, final GameBean bean, final Context baseContext) {
        // A non-null view must be a ProgressButton, because launchGame later casts it. Null is
        // allowed and skips the binding.
        if (v != null && (!(v instanceof ProgressButton))) return;
        HttpManager.getInstance().execute(GameApi.INSTANCE.startGame(bean.getId()), new ApiObserver<com.apollographql.apollo.api.Response<StartGameMutation.Data>>() {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(com.apollographql.apollo.api.Response<StartGameMutation.Data> dataApolloResponse) {
                // Failures and empty responses are ignored, and so are codes other than 0, 1 and
                // 2.
                if (dataApolloResponse == null || dataApolloResponse.data() == null) {
                    return;
                }

                StartGameMutation.StartGame data = dataApolloResponse.data().startGame();
                int code = data.code();
                //0: 允许游戏， 1：用户信息不完善  2：非法游戏时间
                switch (code) {
                    // Code 0 allows play. The launch falls back to BaseActivity.currentActivity
                    // when the given context is no activity or is already finishing.
                    case 0:
                        //游戏
                        if (!(baseContext instanceof Activity) || ((Activity) baseContext).isFinishing()) {
                            launchGame(BaseActivity.currentActivity, bean, v);
                        } else {
                            launchGame(baseContext, bean, v);
                        }
                        break;
                    case 1:
                        //完善信息
                        RealNameInfoDialog realNameInfoDialog = new RealNameInfoDialog();
                        // Both dialogs attach to BaseActivity.currentActivity rather than to the
                        // given context. The real-name dialog also receives the stored user info
                        // and the game.
                        realNameInfoDialog.show(BaseActivity.currentActivity.getSupportFragmentManager(), "RealNameInfoDialog");
                        realNameInfoDialog.setUserInfo(PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean.class));
                        realNameInfoDialog.setGame(bean);
                        break;
                    case 2:
                        //非法游戏时间
                        AntiAddictionTipsDialog antiAddictionTipsDialog = new AntiAddictionTipsDialog();
                        antiAddictionTipsDialog.show(BaseActivity.currentActivity.getSupportFragmentManager(), "AntiAddictionTipsDialog");
                        break;
                }

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 启动游戏
     */
    public static void launchOrDownload(GameBean bean) {
        // Installed and finished games are handled locally, without the server check. Only the
        // remaining case goes through startGame3, with no view and the application context, so a
        // code-0 reply launches through BaseActivity.currentActivity.
        if (VAUtils.isInstalled(bean.packageName)) {
            VAUtils.startGame2(bean);
        } else if (DownloadUtils.isCompleted(bean.packageName)) {
            VAUtils.queueInstall(bean);
        } else {
            startGame3(null, bean, App.appContext);
        }
    }
}
