/*
 * Robolectric tests for the Me tab of HomeActivity, opened and logged in through the MeTab helper,
 * which also starts the test server. One test checks that the rename dialog refuses a blank name
 * with a toast and stays open, then accepts a new name. That name must show both on the tab and in
 * UserManager after a resume. The other test taps the middle banner and three entries, and checks
 * that each one opens WebActivity with its expected page. Preferences are cleared after each test.
 */
package com.velvirio.gamecenter.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.dialog.ChangeUserNameDialog;
import com.velvirio.gamecenter.manager.UserManager;
import com.velvirio.gamecenter.ui.web.WebActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;

/** The Me tab: renaming the user, the middle banner and the web entries. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void anEmptyNameIsRefusedAndANewNameShows() {
        MeTab tab = MeTab.open();
        // Before login, the rename icon is GONE; it is only clicked after login.
        assertEquals(View.GONE, tab.view(R.id.iv_change_user_info).getVisibility());
        tab.login("13800003333");
        tab.view(R.id.iv_change_user_info).performClick();
        Screen.later(100);
        ChangeUserNameDialog dialog = (ChangeUserNameDialog) tab.me.getChildFragmentManager().findFragmentByTag("ChangeUserNameDialog");
        EditText name = dialog.requireView().findViewById(R.id.et_user_name);
        // The dialog opens with the current name, which for this phone is 玩家 followed by the last
        // four digits.
        assertEquals("玩家3333", name.getText().toString());
        // A name of only spaces counts as empty: a toast is shown and the dialog stays added.
        name.setText("  ");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        name.setText("星河旅人");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        Screen.waitFor("the new name", () -> tab.text(R.id.tv_user_name).equals("星河旅人"));
        // After a resume, both UserManager's user and the label must hold the new name.
        tab.resume();
        Screen.waitFor("the server's user", () -> "星河旅人".equals(UserManager.INSTANCE.getUserInfo().getName()) && tab.text(R.id.tv_user_name).equals("星河旅人"));
    }

    @Test
    public void theMiddleBannerAndTheTaskExchangeAndInviteEntriesOpenTheirPages() {
        MeTab tab = MeTab.open();
        Banner<?, ?> banner = (Banner<?, ?>) tab.view(R.id.banner);
        // Waits for both banners and for UserManager's features, then lets 100 ms pass so the
        // pager lays out.
        Screen.waitFor("the banners", () -> banner.getRealCount() == 2 && UserManager.INSTANCE.getFeatures() != null);
        Screen.later(100);
        // The first child of the ViewPager2 is its inner RecyclerView; the holder at the current
        // page is the one tapped.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        assertTrue(webPage(tab).endsWith("/h5/event_summer.html"));

        // entries and pagesOpened run in step: the i-th view must open the i-th page.
        int[] entries = {R.id.rl_my_task, R.id.rl_my_exchange, R.id.ivInvitation};
        String[] pagesOpened = {"/h5/task.html", "/h5/market.html", "/h5/invite.html"};
        for (int i = 0; i < entries.length; i++) {
            tab.view(entries[i]).performClick();
            assertTrue(webPage(tab).endsWith(pagesOpened[i]));
        }
    }

    private static String webPage(MeTab tab) {
        // Checks that the last Intent started from Home targets WebActivity before returning its
        // KEY_WEB_URL.
        Intent intent = shadowOf(tab.home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("KEY_WEB_URL");
    }
}
