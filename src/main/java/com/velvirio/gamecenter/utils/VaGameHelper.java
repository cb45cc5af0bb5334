/*
 * Decides what a tap on a game does: launch it if installed, install it if its download has
 * finished, pause a running download, or else start a new download. The View overload does nothing
 * unless the view is null or a ProgressButton. It asks for one permission through XXPermissions
 * and does all of this work in the grant callback. It checks the states in order: installed,
 * downloaded, running, then new. The GameBean-only overload handles the installed and downloaded
 * cases itself, without any permission request. It hands the other cases to the View overload,
 * passing a null view and App.appContext.
 */
package com.velvirio.gamecenter.utils;

import android.content.Context;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvirio.gamecenter.application.App;
import com.velvirio.gamecenter.manager.DownloadedDialogManager;
import com.velvirio.gamecenter.manager.ProgressBallManager;
import com.velvirio.gamecenter.track.inside.TrackEventHelper;
import com.velvirio.gamecenter.track.inside.TrackVAEvent;
import com.velvirio.gamecenter.ui.download.DownloadActivity;
import com.velvirio.gamecenter.ui.gameManagement.mvp.GameManagementPresenter;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.va.VAUtils;
import com.velvirio.gamecenter.view.ProgressButton;

import java.util.List;

public class VaGameHelper {

    public static void openVAGame(View view, final GameBean game, final Context context) {
        // Other view types are ignored entirely. This guard is also what makes the ProgressButton
        // cast further down valid whenever view is non-null.
        if (view == null || view instanceof ProgressButton) {
            XXPermissions.with(context)
                    .permission("android.permission.NOTIFICATION_SERVICE")
                    .request(new OnPermissionCallback() {
                                 @Override
                                 public void onGranted(List<String> permissions, boolean all) {
                                     // Recorded once for every granted request, before the branch
                                     // is chosen.
                                     TrackEventHelper.trackEvent("8_1001", game.getId());
                                     // Order matters: a package that reports both downloaded and
                                     // running takes the install branch, not the pause branch.
                                     if (VAUtils.checkPackageInstalled(game.packageName)) {
                                         VAUtils.launchApp(game);
                                         DownloadActivity.Companion.startGameManagementActivity(context, game);
                                     } else {
                                         if (DownloadUtils.checkTaskDownloaded(game.packageName)) {
                                             VAUtils.installOnDownloaded(game);
                                             DownloadActivity.Companion.startGameManagementActivity(context, game);
                                         } else if (DownloadUtils.checkTaskRunning(game.packageName)) {//暂停
                                             // A running download is paused only: no screen opens
                                             // and no listeners are added.
                                             DownloadUtils.pauseTask(game.packageName);
                                         } else {//添加
                                             // This new-task branch is the only place where
                                             // download listeners are attached to the four
                                             // managers and the download is tracked.
                                             DownloadUtils.addTask(game);
                                             DownloadActivity.Companion.startGameManagementActivity(context, game);

                                             GameManagementPresenter.Companion.addGameDownloadingListener(game);
                                             DownloadedDialogManager.INSTANCE.addGameCompletedListener(game);
                                             ProgressBallManager.INSTANCE.addGameDownloadingListener(game);
                                             NotificationUtil.INSTANCE.addGameDownloadingListener(game);
                                             TrackVAEvent.INSTANCE.trackGameDownload(game);
                                             // View is null when the GameBean-only overload
                                             // delegates here, so in that case no button is
                                             // registered for the package's broadcasts.
                                             if (view != null) {
                                                 ((ProgressButton) view).registerBroadCast(game.packageName);
                                             }
                                         }
                                     }
                                 }

                                 // On denial nothing is tracked, launched or downloaded.
                                 @Override
                                 public void onDenied(List<String> permissions, boolean all) {

                                 }
                             }
                    );
        }
    }

    /**
     * Unlike the View overload, the installed and downloaded cases here neither request the
     * permission nor open the management screen.
     */
    public static void openVAGame(GameBean game) {
        if (VAUtils.checkPackageInstalled(game.packageName)) {
            VAUtils.launchApp(game);
        } else {
            if (DownloadUtils.checkTaskDownloaded(game.packageName)) {
                VAUtils.installOnDownloaded(game);
            } else {
                // Falls through to the permission path with App.appContext for the running, pause and
                // add-task cases.
                openVAGame(null,game,App.appContext);
            }
        }
    }
}
