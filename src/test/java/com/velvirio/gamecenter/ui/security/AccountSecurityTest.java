/*
 * Drives account security the way a user reaches it: Me's settings icon, then the account row.
 * Each screen is built by Robolectric from the intent the previous one recorded, because nothing
 * is launched on its own. One test walks the phone change through two code pages and checks the
 * masked number on the page it returns to. The other checks the real-name form against the
 * server's StartGame answer before and after verification, then the Me tab's game list. Prefs are
 * wiped after each test, so every test logs in again through MeTab.
 */
package com.velvirio.gamecenter.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.dialog.RealNameInfoDialog;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.mine.MeTab;
import com.velvirio.gamecenter.ui.setting.SettingActivity;
import com.velvirio.gamecenter.ui.setting.phone.BindPhoneActivity;
import com.velvirio.gamecenter.ui.setting.phone.BindPhoneVerifyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.gamecenter.api.GameApi;
import app.util.PrefsHelper;

/** Account security, from Me's settings: changing the phone, QQ sign-in, and the real-name check. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    /**
     * Runs after every test so the login and any stored account state do not carry into the next
     * test.
     */
    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    /**
     * Returns the controller rather than the activity so a caller can later deliver a new intent
     * to the same page; setup() takes the page through create, start and resume.
     */
    private static ActivityController<AccountSecurityActivity> openSecurity(MeTab tab) {
        tab.view(R.id.iv_setting).performClick();
        SettingActivity settings = MeTab.next(tab.home, SettingActivity.class);
        settings.findViewById(R.id.account_layout).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // Guards the path: if the account row started some other screen, the test stops here
        // instead of building the wrong activity.
        assertEquals(AccountSecurityActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AccountSecurityActivity.class, intent).setup();
    }

    /**
     * Polls until from has recorded a started activity, so the asynchronous work behind a tap is
     * done, then hands off to MeTab.next for the type asked for.
     */
    private static <T extends Activity> T waitNext(Activity from, Class<T> type) {
        Screen.waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return MeTab.next(from, type);
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if the id
     * is not in the current layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void changingThePhoneShowsTheNewPhoneAndQqSignInReportsItsError() {
        MeTab tab = MeTab.open();
        tab.login("13800005555");
        ActivityController<AccountSecurityActivity> controller = openSecurity(tab);
        AccountSecurityActivity security = controller.get();
        // The logged-in number is shown masked, keeping the first three and last four digits:
        // 13800005555 becomes 138****5555. With a phone bound, the bind link is gone.
        assertEquals("138****5555", text(security, R.id.tvPhone));
        assertEquals(View.GONE, security.findViewById(R.id.tvBindPhone).getVisibility());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installs a package of that name in Robolectric's package manager, so the sign-in tap
        // runs as it would with that app present; the test then only expects the error toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        security.findViewById(R.id.tvBindQQ).performClick();
        Screen.waitFor("the sign-in error", () -> MeTab.toast().contains("not available"));

        // The change takes two verifications: first a code for the current number, which the
        // verify page shows in full, then the new number and a code for it.
        security.findViewById(R.id.clAccountSecurityPhone).performClick();
        BindPhoneVerifyActivity oldPhone = waitNext(security, BindPhoneVerifyActivity.class);
        assertEquals("13800005555", text(oldPhone, R.id.tvPhone));
        MeTab.type(oldPhone, R.id.etCode, MeTab.CODE);
        oldPhone.findViewById(R.id.tvBindPhone).performClick();
        BindPhoneActivity newPhone = waitNext(oldPhone, BindPhoneActivity.class);
        assertEquals("更换新手机号", text(newPhone, R.id.tvTitle));
        MeTab.type(newPhone, R.id.etPhone, "13900005555");
        newPhone.findViewById(R.id.tvLoginGetCode).performClick();
        BindPhoneVerifyActivity verify = waitNext(newPhone, BindPhoneVerifyActivity.class);
        MeTab.type(verify, R.id.etCode, MeTab.CODE);
        verify.findViewById(R.id.tvBindPhone).performClick();

        // The verify page finishes after the change and starts the security page again. In
        // Robolectric the open security page only sees that intent when the test passes it through
        // controller.newIntent, after which it shows 139****5555.
        Screen.waitFor("the change", verify::isFinishing);
        Intent back = shadowOf(verify).getNextStartedActivity();
        assertEquals(AccountSecurityActivity.class.getName(), back.getComponent().getClassName());
        controller.newIntent(back);
        assertEquals("139****5555", text(security, R.id.tvPhone));
    }

    @Test
    public void aBadIdNumberIsRefusedAndAVerifiedUserMayStartAGameThatMeThenLists() {
        MeTab tab = MeTab.open();
        tab.login("13800006666");
        // Before any verification the server answers 1 for game 1, so the start is refused.
        assertEquals(1, startGame(1));
        AccountSecurityActivity security = openSecurity(tab).get();
        assertEquals("未认证", text(security, R.id.tvAccountSecurityAuthentication));

        RealNameInfoDialog dialog = openDialog(security);
        ((TextView) dialog.requireView().findViewById(R.id.etRealNameID)).setText("11010519491231002X");
        // With only the ID filled in and the name empty, submit stays disabled.
        assertFalse(dialog.requireView().findViewById(R.id.tvRealNameSubmit).isEnabled());
        // This ID differs from the accepted one only in its last character. The server refuses it:
        // the label switches to the failure text, a toast explains, and StartGame still answers 1.
        submit(dialog, "张三", "110105194912310021");
        Screen.waitFor("the refusal", () -> "认证失败".equals(text(security, R.id.tvAccountSecurityAuthentication)));
        assertEquals("实名认证失败，请核对信息", MeTab.toast());
        assertEquals(1, startGame(1));

        // The dialog is opened again for the second try; after the accepted ID the label reads
        // verified and StartGame answers 0.
        submit(openDialog(security), "张三", "11010519491231002X");
        Screen.waitFor("the check", () -> "已认证".equals(text(security, R.id.tvAccountSecurityAuthentication)));
        assertEquals(0, startGame(1));

        // Back on the Me tab, the game started above is expected as the first row. The wait also
        // needs the row's view holder, since findViewHolderForAdapterPosition returns null for
        // rows not yet laid out.
        tab.resume();
        RecyclerView games = (RecyclerView) tab.view(R.id.rv_recycle_view);
        Screen.waitFor("my games", () -> games.getAdapter().getItemCount() > 0 && games.findViewHolderForAdapterPosition(0) != null);
        View first = games.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("星河跑酷", ((TextView) first.findViewById(R.id.item_gamelist_title_tv)).getText().toString());
        first.performClick();
        Intent detail = shadowOf(tab.home).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the row opens game details for game 1, passed in KEY_GAME_DETAIL_GAME_ID.
        assertEquals(1, detail.getIntExtra("KEY_GAME_DETAIL_GAME_ID", 0));
    }

    /**
     * The 100 through Screen.later lets the dialog fragment's asynchronous commit finish before
     * the tag lookup; the lookup returns null if no dialog was added.
     */
    private static RealNameInfoDialog openDialog(AccountSecurityActivity security) {
        security.findViewById(R.id.clAccountSecurityAuthentication).performClick();
        Screen.later(100);
        return (RealNameInfoDialog) security.getSupportFragmentManager().findFragmentByTag("RealNameInfoDialog");
    }

    /**
     * The result of a submit arrives later, so callers wait on the status label after this
     * returns.
     */
    private static void submit(RealNameInfoDialog dialog, String name, String id) {
        ((TextView) dialog.requireView().findViewById(R.id.etRealName)).setText(name);
        ((TextView) dialog.requireView().findViewById(R.id.etRealNameID)).setText(id);
        dialog.requireView().findViewById(R.id.tvRealNameSubmit).performClick();
        Screen.later(10);
    }

    /** The StartGame code the server answers this user for the game: 0 play, 1 real-name check missing. */
    private static int startGame(int gameId) {
        // Blocks the test thread until the first response of the call arrives, then reads code
        // from its data.
        return Rx2Apollo.from(GameApi.INSTANCE.startGame(gameId)).blockingFirst().data().startGame().code();
    }
}
