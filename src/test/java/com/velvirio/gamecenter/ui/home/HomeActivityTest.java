package com.velvirio.gamecenter.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.dialog.NoticeDialog;
import com.velvirio.gamecenter.dialog.TeenagerDialog;
import com.velvirio.gamecenter.downloader.DownloadService;
import com.velvirio.gamecenter.ui.discover.DiscoveryFragment;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.login.bean.AccountModeBean;
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean;
import com.velvirio.gamecenter.manager.UserManager;
import com.velvirio.gamecenter.ui.main.NewMainFragment;
import com.velvirio.gamecenter.ui.message.MessageActivity;
import com.velvirio.gamecenter.ui.mine.MeFragment;
import com.velvirio.gamecenter.ui.rank.RankFragment;
import com.velvirio.gamecenter.ui.search.SearchActivity;
import com.velvirio.gamecenter.ui.teenager.TeenagerActivity;
import com.velvirio.gamecenter.ui.video.VideoFragment;
import com.velvirio.gamecenter.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.helper.SchemeRouter;
import app.helper.TopActivityUtils;
import app.util.PrefsHelper;
import server.TestServer;

/** Home: its five tabs, the deep link to a tab, leaving, and the jobs it runs when it starts. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ActivityController<HomeActivity> controller;

    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    private HomeActivity open() {
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        return controller.get();
    }

    private static void setVersionCode(int versionCode) {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionCode = versionCode;
    }

    @Test
    public void tabsSwitchAndADeepLinkOpensItsTab() {
        HomeActivity home = open();
        assertTrue(home.currentFragment instanceof NewMainFragment);
        Class<?>[] tabs = {DiscoveryFragment.class, VideoFragment.class, RankFragment.class, MeFragment.class, NewMainFragment.class};
        int[] buttons = {R.id.rb_main_discover, R.id.rb_main_video, R.id.rb_main_rank, R.id.rb_main_me, R.id.rb_main_home};
        for (int i = 0; i < tabs.length; i++) {
            Fragment before = home.currentFragment;
            home.findViewById(buttons[i]).performClick();
            Screen.later(100);
            assertEquals(tabs[i], home.currentFragment.getClass());
            assertTrue(home.currentFragment.isVisible());
            assertTrue(before.isHidden());
        }

        SchemeRouter.INSTANCE.navigate(home, "KEY_GO_RANKING", null, 0);
        Intent link = shadowOf(home).getNextStartedActivity();
        controller.newIntent(link);
        Screen.later(300);
        assertTrue(home.currentFragment instanceof RankFragment);
        assertTrue(((RadioButton) home.findViewById(R.id.rb_main_rank)).isChecked());
    }

    @Test
    public void homeTopBarIconsShowAndOpenSearchMessagesTeenagerAndTaskPages() {
        UserInfoBean minor = new UserInfoBean();
        minor.setAccountMode(new AccountModeBean());
        PrefsHelper.putObject("KEY_SP_ACCOUNT_USER_INFO", minor);
        HomeActivity home = open();
        Screen.waitFor("the features", () -> UserManager.INSTANCE.getFeatures() != null);
        View bar = home.currentFragment.getView();
        int[] icons = {R.id.search_iv, R.id.message_iv, R.id.right_icon_iv, R.id.left_icon_iv};
        Class<?>[] pages = {SearchActivity.class, MessageActivity.class, TeenagerActivity.class, WebActivity.class};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = bar.findViewById(icons[i]);
            assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getDrawable() != null);
            icon.performClick();
            assertEquals(pages[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backTwiceLeaves() {
        HomeActivity home = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(home.isFinishing());
        assertEquals("双击返回退出", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(home.isFinishing());
    }

    @Test
    public void startUpShowsTeenagerTipsAndTheNotificationNotice() {
        UserInfoBean user = new UserInfoBean();
        user.setAccountMode(new AccountModeBean());
        user.getAccountMode().setShowTips(true);
        PrefsHelper.putObject("KEY_SP_ACCOUNT_USER_INFO", user);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        HomeActivity home = open();
        Screen.later(100);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("TeenagerDialog") instanceof TeenagerDialog);
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("NoticeDialog"));
        Screen.later(3000);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("NoticeDialog") instanceof NoticeDialog);
    }

    @Test
    public void startUpLoadsTheUserAndOffersTheChannelsAdGame() {
        Bundle metaData = new Bundle();
        metaData.putString("gameId", "1");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData = metaData;
        open();
        Screen.waitFor("the channel's ad game", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> Screen.texts(dialog.getWindow().getDecorView()).contains("星河跑酷")));
        Screen.waitFor("the current user", () -> PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean.class) != null);
        assertTrue(PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean.class).getName().length() > 0);
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndDownloadsTheNewVersion() {
        setVersionCode(100);
        HomeActivity home = open();
        Screen.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_version_ok) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(update.getWindow().getDecorView()).contains("发现新版本 v2.1.0"));
        assertEquals(View.GONE, update.findViewById(R.id.dialog_version_cancel).getVisibility());

        update.findViewById(R.id.dialog_version_ok).performClick();
        Intent download = shadowOf(home).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getDataString().endsWith(".apk"));
        assertEquals(DownloadService.UPDATE_TYPE_FORCE, download.getIntExtra(DownloadService.EXTRA_UPDATE_TYPE, 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedUpdateDownloadIsOfferedAgainAndDownloadsAgain() throws InterruptedException {
        setVersionCode(100);
        HomeActivity home = open();
        // a signed address: the query's slash is not taken for the file's folder (and the first
        // request takes id 0, which the service reads as none)
        Intent signed = new Intent(home, DownloadService.class).setData(Uri.parse("http://localhost/v2.apk?sign=a/b"));
        assertTrue(shadowOf(failDownload(signed, 1)).getDestination().getPath().endsWith("/v2.apk"));

        for (int attempt = 2; attempt <= 3; attempt++) {
            Screen.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_version_ok) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_version_ok).performClick();
            failDownload(shadowOf(home).getNextStartedService(), attempt);
        }
    }

    /** Runs the download service on the intent as its worker thread would, and fails its new request. */
    private static DownloadManager.Request failDownload(Intent intent, int requests) throws InterruptedException {
        DownloadService service = Robolectric.buildIntentService(DownloadService.class, intent).create().get();
        Thread worker = new Thread(() -> service.onHandleIntent(intent));
        worker.start();
        DownloadManager manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        Screen.waitFor("download request " + requests, () -> shadowOf(manager).getRequestCount() == requests);
        DownloadManager.Request request = shadowOf(manager).getRequest(requests - 1); // ids count from 0 here
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        worker.join();
        return request;
    }

    @Test
    public void optionalUpdateCanBeDismissed() {
        setVersionCode(200);
        open();
        Screen.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_version_ok) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.dialog_version_cancel).performClick();
        assertFalse(update.isShowing());
    }

    @Test
    public void anUpdateFinishingWithNoTaskOfTheAppIsNotTakenForForeground() {
        assertFalse(TopActivityUtils.isAppInForeground());
    }

    @Test
    public void pushNotificationsOpenTheWebPageOrTheGame() {
        PrefsHelper.putString2("KEY_PUSH_DATA", "{\"type\":100,\"data\":{\"url\":\"http://127.0.0.1/h5/task.html\"}}");
        HomeActivity home = open();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/task.html", web.getStringExtra("KEY_WEB_URL"));

        PrefsHelper.putString2("KEY_PUSH_DATA", "{\"type\":101,\"data\":{\"gameId\":7}}");
        controller.pause().resume();
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(7, game.getIntExtra("KEY_GAME_DETAIL_GAME_ID", 0));
        assertNull(PrefsHelper.getString2("KEY_PUSH_DATA"));
    }
}
