/*
 * Test helper that builds HomeActivity, switches it to the Me tab, and keeps the controller, the
 * activity and the MeFragment so tests can find views, read texts and resume Home. open() starts
 * the test server and sets the system property server.smsCode to CODE before the activity is
 * built; login() later types the same CODE on the code page. login() follows the chain Me to
 * SignInActivity to VerificationCodeActivity, building each activity from the Intent its
 * predecessor started, with build() checking the class. toast() reads the custom toast layout, not
 * the toast's plain text.
 */
package com.velvirio.gamecenter.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.login.SignInActivity;
import com.velvirio.gamecenter.ui.login.VerificationCodeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;

/** Test helper: Home opened on its Me tab as the app opens it, the screens it starts, and a phone login. */
public final class MeTab {
    /**
     * The code handed to the server through server.smsCode in open() and typed on the code page in
     * login().
     */
    public static final String CODE = "246810";
    public final ActivityController<HomeActivity> controller;
    public final HomeActivity home;
    public final MeFragment me;

    private MeTab(ActivityController<HomeActivity> controller) {
        this.controller = controller;
        this.home = controller.get();
        // The cast holds only after the Me tab has been selected, which is why the constructor is
        // private and called only from open().
        this.me = (MeFragment) home.currentFragment;
    }

    public static MeTab open() {
        TestServer.start();
        // Set before the activity is built, so the value is in place for everything that follows.
        System.setProperty("server.smsCode", CODE);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        // Clicks the Me button and lets 100 ms pass, so currentFragment is MeFragment before the
        // constructor casts it.
        controller.get().findViewById(R.id.rb_main_me).performClick();
        Screen.later(100);
        MeTab tab = new MeTab(controller);
        // The tab counts as ready once the user name label is not empty.
        Screen.waitFor("the user's name", () -> tab.text(R.id.tv_user_name).length() > 0);
        return tab;
    }

    /** Home comes back to the front, as after a screen on top of it closes. */
    public void resume() {
        controller.pause().resume();
    }

    public View view(int id) {
        // Uses requireView, so calling this before the fragment has a view throws
        // IllegalStateException.
        return me.requireView().findViewById(id);
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Builds the activity that `from` started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return build(type, shadowOf(from).getNextStartedActivity());
    }

    public static <T extends Activity> T build(Class<T> type, Intent intent) {
        // Fails the test if the Intent names another class; a null Intent throws at getComponent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String toast() {
        // Returns an empty string when no toast was shown; otherwise returns the text of the toast
        // view's toast_text.
        return ShadowToast.getLatestToast() == null ? "" : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** 立即登录 → the phone number → the code page, once the code is sent. */
    public VerificationCodeActivity openCodePage(String phone) {
        view(R.id.tv_login).performClick();
        SignInActivity signIn = next(home, SignInActivity.class);
        type(signIn, R.id.et_phone, phone);
        signIn.findViewById(R.id.tv_get_code).performClick();
        VerificationCodeActivity page = next(signIn, VerificationCodeActivity.class);
        // The code counts as sent once the button's text contains 秒.
        Screen.waitFor("the code to be sent", () -> ((TextView) page.findViewById(R.id.btn_verify_code)).getText().toString().contains("秒"));
        return page;
    }

    /** Logs in with the phone from the Me tab; Me then shows the phone's user. */
    public void login(String phone) {
        VerificationCodeActivity page = openCodePage(phone);
        // Only the code is typed and no button is pressed; the page finishing is taken as the
        // login completing.
        type(page, R.id.ed_verify_code, CODE);
        Screen.waitFor("the login", page::isFinishing);
        // phone.substring(7) keeps everything after the seventh character. For 13800003333 that is
        // 3333, giving 玩家3333.
        Screen.waitFor("the phone's user on Me", () -> text(R.id.tv_user_name).equals("玩家" + phone.substring(7)));
    }
}
