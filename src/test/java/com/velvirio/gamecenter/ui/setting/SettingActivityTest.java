/*
 * Checks the settings page reached through Home's Me tab. The version row reacts to the installed
 * version code: it shows a toast when nothing is newer, and otherwise an update dialog whose
 * confirm starts DownloadService on an APK. The agreement and privacy rows start the web page with
 * their titles. The test server starts before each test and prefs are cleared after it.
 */
package com.velvirio.gamecenter.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.downloader.DownloadService;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.setting.user.PrivacyWebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import server.TestServer;

/** Settings from the Me tab: the manual version check, and the agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    /**
     * Writes into the package info Robolectric's package manager holds for this app, so code
     * reading versionCode afterwards sees the new number; nothing resets it between the two
     * clicks.
     */
    private static void setVersionCode(int versionCode) {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionCode = versionCode;
    }

    @Test
    public void versionRowSaysUpToDateOrOffersTheUpdateAndTheAgreementRowsOpenTheirPages() {
        // With 1000, the server's version counts as not newer, giving the toast and no dialog.
        setVersionCode(1000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.rb_main_me).performClick();
        Screen.later(100);
        // After the tab click and the wait, currentFragment is Me. Its settings icon only records
        // the start of SettingActivity, which the test then builds from that intent.
        home.currentFragment.getView().findViewById(R.id.iv_setting).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();

        settings.findViewById(R.id.version_layout).performClick();
        Screen.waitFor("the up-to-date toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("当前已是最新版本了", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Dropping to 200 makes the same server answer count as an update, so the second click
        // opens the dialog naming v2.1.0.
        setVersionCode(200);
        settings.findViewById(R.id.version_layout).performClick();
        Screen.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(update.getWindow().getDecorView()).contains("发现新版本 v2.1.0"));
        update.findViewById(R.id.dialog_version_ok).performClick();
        // The dialog's OK starts a service rather than an activity, and its data URI ends in .apk.
        Intent download = shadowOf(settings).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getDataString().endsWith(".apk"));

        // The agreement row's intent is checked only for its title extra; the privacy row's is
        // checked for its target as well.
        settings.findViewById(R.id.agreement_layout).performClick();
        assertEquals("用户协议", shadowOf(settings).getNextStartedActivity().getStringExtra("PRIVACY_WEBVIEW_KEY_TITLE"));
        settings.findViewById(R.id.privacy_layout).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyWebviewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私协议", privacy.getStringExtra("PRIVACY_WEBVIEW_KEY_TITLE"));
    }
}
