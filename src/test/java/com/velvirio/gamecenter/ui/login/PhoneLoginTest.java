/*
 * Drives phone login and logout through MeTab's helpers. These open Home on the Me tab, follow the
 * started activities, type into fields and read the latest toast. One test checks that a bad
 * number and a wrong code are refused before the right code signs in; the other checks that
 * logging out returns the Me tab to the guest. Prefs are cleared after each test so that the
 * stored token and user do not carry over.
 */
package com.velvirio.gamecenter.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.manager.UserManager;
import com.velvirio.gamecenter.ui.mine.MeTab;
import com.velvirio.gamecenter.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;

/** Phone login from the Me tab's 立即登录, and log out from the settings screen back to the guest. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void aBadNumberOrAWrongCodeIsRefusedAndTheRightCodeShowsTheUser() {
        MeTab tab = MeTab.open();
        tab.view(R.id.tv_login).performClick();
        SignInActivity signIn = MeTab.next(tab.home, SignInActivity.class);
        // A seven-digit number is refused on the sign-in screen: a toast is shown, and the code
        // page is never started.
        MeTab.type(signIn, R.id.et_phone, "1380000");
        signIn.findViewById(R.id.tv_get_code).performClick();
        Screen.waitFor("the number's refusal", () -> MeTab.toast().equals("请输入正确的手机号"));
        assertNull(shadowOf(signIn).getNextStartedActivity());

        VerificationCodeActivity page = tab.openCodePage("13800001111");
        assertEquals("+86 13800001111", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());
        TextView resend = page.findViewById(R.id.btn_verify_code);
        // Running the clock forward 60000 ms takes the countdown to its end, so the button offers
        // to send again.
        Screen.later(60000);
        assertEquals("重新发送", resend.getText().toString());
        resend.performClick();
        // Pressing resend restarts the countdown, whose label then counts seconds.
        Screen.waitFor("the countdown again", () -> resend.getText().toString().contains("秒"));
        MeTab.type(page, R.id.ed_verify_code, "135791");
        // The wrong code is sent to the server, whose message appears as a toast; the page stays
        // open and the user stays signed out.
        Screen.waitFor("the server's message", () -> MeTab.toast().equals("验证码错误"));
        assertFalse(page.isFinishing());
        assertFalse(UserManager.INSTANCE.isLogin());

        // The accepted code from MeTab signs in and closes the code page.
        MeTab.type(page, R.id.ed_verify_code, MeTab.CODE);
        Screen.waitFor("the login", page::isFinishing);
        // The shown name is built from the number's last four digits: 13800001111 gives 玩家1111.
        Screen.waitFor("Me to show the user", () -> tab.text(R.id.tv_user_name).equals("玩家1111"));
        assertTrue(UserManager.INSTANCE.isLogin());
        assertTrue(PrefsHelper.getString("KEY_SP_ACCOUNT_TOKEN").length() > 0);
        assertEquals(View.GONE, tab.view(R.id.tv_login).getVisibility());
        // The ID line shows the signed-in user's id after the ID label.
        assertEquals("ID：" + UserManager.INSTANCE.getUserInfo().getId(), tab.text(R.id.tv_user_id));
    }

    @Test
    public void logOutOnTheSettingsScreenReturnsToTheGuest() {
        MeTab tab = MeTab.open();
        tab.view(R.id.iv_setting).performClick();
        SettingActivity settings = MeTab.next(tab.home, SettingActivity.class);
        // A guest gets no logout button on the settings screen.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());

        // tab.login signs this number in before settings is opened again.
        tab.login("13800002222");
        tab.view(R.id.iv_setting).performClick();
        settings = MeTab.next(tab.home, SettingActivity.class);
        View logout = settings.findViewById(R.id.tv_logout);
        assertTrue(logout.isShown());
        logout.performClick();
        Screen.waitFor("the settings screen to close", settings::isFinishing);
        assertFalse(UserManager.INSTANCE.isLogin());
        // After logout the Me tab shows the guest name that UserManager now holds, which starts
        // with the guest prefix.
        Screen.waitFor("Me to show the guest", () -> tab.text(R.id.tv_user_name).equals(UserManager.INSTANCE.getUserInfo().getName()));
        assertTrue(tab.text(R.id.tv_user_name).startsWith("游客"));
        assertTrue(tab.view(R.id.tv_login).isShown());
        // The guest user no longer carries the phone number that was signed in.
        assertNotEquals("13800002222", UserManager.INSTANCE.getUserInfo().getPhoneNumber());
    }
}
