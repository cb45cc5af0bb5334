/*
 * Walks teen mode for an adult with a verified identity. Turning it on takes a password and a
 * matching confirmation. A game start outside the play hours then shows the anti-addiction tips.
 * Turning it off takes the same password, and a wrong one leaves the mode on. The mode is read
 * back from the user info Home stores in prefs, and the server's clock is fixed through the
 * server.now system property.
 */
package com.velvirio.gamecenter.ui.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.widget.CustomBoxEditText;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gamecenter.api.GameApi;
import app.helper.GameLauncher;
import app.util.PrefsHelper;
import server.TestServer;

/** Teen mode: set and confirm the password, games outside the play hours, a wrong password, then off. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerActivityTest {

    /**
     * server.now is JVM-wide, so without clearing it later tests would run against the fixed
     * Monday clock.
     */
    @After
    public void clear() {
        PrefsHelper.clear();
        System.clearProperty("server.now");
    }

    /**
     * Returns null until a user has been stored, so the waits check for null before reading the
     * account mode.
     */
    private static UserInfoBean user() {
        return PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean.class);
    }

    /** Types the password into the box and taps next; answers the page that this starts, if any. */
    private static Intent enter(Activity page, String password) {
        ((CustomBoxEditText) page.findViewById(R.id.etPassword)).setText(password);
        page.findViewById(R.id.ivChangePasswordNext).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * Robolectric does not launch started activities, so each next page is built here from the
     * intent the previous one recorded.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void teenModeTurnsOnLimitsPlayHoursRefusesAWrongPasswordAndTurnsOff() {
        TestServer.start();
        // an adult with a verified identity, who may also turn the mode off
        Rx2Apollo.from(GameApi.INSTANCE.authenticateIdentity("张三", "110105199003071239")).blockingFirst();
        Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        // Building Home stores the user in prefs; the wait holds until that user's account mode
        // says adult.
        Screen.waitFor("the user", () -> user() != null && user().getAccountMode() != null && user().getAccountMode().isAdult());

        TeenagerActivity teen = open(TeenagerActivity.class, null);
        assertEquals("青少年模式未开启", ((TextView) teen.findViewById(R.id.tvTeenagerModel)).getText().toString());
        teen.findViewById(R.id.tvOpenTeenagerModel).performClick();
        // Read from the inside out: the open tap records the password page, typing 1234 there
        // records the confirm page, and that page is then built.
        TeenagerPasswordActivity confirm = open(TeenagerPasswordActivity.class, enter(open(TeenagerPasswordActivity.class, shadowOf(teen).getNextStartedActivity()), "1234"));
        // A confirmation that does not match starts nothing and shows the tip instead.
        assertEquals(null, enter(confirm, "4321"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tvChangePasswordTips).getVisibility());
        enter(confirm, "1234");
        // Status 1 is the on state; once it is set, the confirm page sends the user back to Home.
        Screen.waitFor("teen mode on", () -> user().getAccountMode().getStatus() == 1);
        assertEquals(HomeActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

        System.setProperty("server.now", "2026-12-14T02:00:00Z"); // a Monday morning: outside the play hours
        GameBean game = new GameBean();
        game.id = 1;
        // Starts game 1 from the confirm page. With the server clock outside the hours, the tips
        // dialog is expected on whichever activity BaseActivity holds as current.
        GameLauncher.startGame3(null, game, confirm);
        Screen.waitFor("the anti-addiction tips", () -> BaseActivity.currentActivity.getSupportFragmentManager().findFragmentByTag("AntiAddictionTipsDialog") != null);

        // A freshly built TeenagerActivity reflects the new state: the on label and a visible
        // close button.
        teen = open(TeenagerActivity.class, null);
        assertEquals("青少年模式已开启", ((TextView) teen.findViewById(R.id.tvTeenagerModel)).getText().toString());
        assertTrue(teen.findViewById(R.id.tvCloseTeenagerModel).isShown());
        teen.findViewById(R.id.tvCloseTeenagerModel).performClick();
        TeenagerPasswordActivity close = open(TeenagerPasswordActivity.class, shadowOf(teen).getNextStartedActivity());
        // 9999 is refused: the tip appears and status stays 1. Only 1234 brings it back to 0.
        enter(close, "9999");
        Screen.waitFor("the wrong password refused", () -> close.findViewById(R.id.tvChangePasswordTips).getVisibility() == View.VISIBLE);
        assertEquals(1, user().getAccountMode().getStatus());
        enter(close, "1234");
        Screen.waitFor("teen mode off", () -> user().getAccountMode().getStatus() == 0);
    }
}
