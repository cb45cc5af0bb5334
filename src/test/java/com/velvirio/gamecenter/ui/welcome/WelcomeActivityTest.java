package com.velvirio.gamecenter.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.gamecenter.api.HttpManager;
import app.util.PrefsHelper;
import server.TestServer;

/** The splash: privacy consent on first start, the device login on every start, then Home. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    private static Intent homeStartedBy(WelcomeActivity welcome) {
        Screen.later(3000);
        Screen.waitFor("Home to start", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void firstStartAgreeSavesConsentLogsInAndOpensHome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertTrue(Screen.texts(privacy.getWindow().getDecorView()).toString().contains("隐私政策"));

        privacy.findViewById(R.id.tv_agree).performClick();

        assertTrue(PrefsHelper.getBoolean2("KEY_APP_INSTALL"));
        assertFalse(privacy.isShowing());
        Screen.waitFor("the device login", () -> !TextUtils.isEmpty(PrefsHelper.getString2("KEY_SP_ACCOUNT_TOKEN")));
        assertEquals(HomeActivity.class.getName(), homeStartedBy(welcome).getComponent().getClassName());
    }

    @Test
    public void firstStartDisagreeLeavesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Integer[] exitStatus = new Integer[1];
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
            Screen.waitFor("the app to exit", () -> exitStatus[0] != null);
        } catch (SecurityException expected) {
            // the app's System.exit(0), stopped here so the test run goes on
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals(Integer.valueOf(0), exitStatus[0]);
        assertFalse(PrefsHelper.getBoolean2("KEY_APP_INSTALL"));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
    }

    @Test
    public void laterStartLogsInByDeviceWithoutDialogAndSendsTheToken() {
        PrefsHelper.putBoolean2("KEY_APP_INSTALL", true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());

        Screen.waitFor("the device login", () -> !TextUtils.isEmpty(PrefsHelper.getString2("KEY_SP_ACCOUNT_TOKEN")));
        String token = PrefsHelper.getString2("KEY_SP_ACCOUNT_TOKEN");
        assertNotNull(homeStartedBy(welcome));
        assertEquals(token, HttpManager.getToken());
        Screen.later(1000);
        assertNull(shadowOf(welcome).peekNextStartedActivity()); // Home opens once
    }
}
