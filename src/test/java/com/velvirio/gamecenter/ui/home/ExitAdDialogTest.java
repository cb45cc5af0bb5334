/*
 * Seeds an exit ad in prefs, then calls Home's onKeyDown with back to check the exit dialog.
 * Dismissing the dialog keeps Home open; choosing exit finishes it.
 */
package com.velvirio.gamecenter.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.banner.bean.BannerBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.util.PrefsHelper;
import server.TestServer;

/**
 * Home's back key with an exit ad cached under KEY_EXIT_GAME_AD (nothing in the app stores one, so
 * the test does; without one, back works as HomeActivityTest.backTwiceLeaves shows).
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAdDialogTest {
    @After
    public void clearPrefs() {
        // The cached ad is kept in prefs, so it is cleared to stop it from changing back handling
        // in other tests.
        PrefsHelper.clear();
    }

    @Test
    public void backShowsTheExitAdDialogWhichStaysOrLeaves() {
        TestServer.start();
        // One BannerBean with null fields is enough to make the dialog appear; its contents are
        // never checked.
        PrefsHelper.putList("KEY_EXIT_GAME_AD", Collections.singletonList(new BannerBean(null, null)));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // With an ad cached, the first back press shows the dialog instead of the double-back
        // toast.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertTrue(Screen.texts(exit.getWindow().getDecorView()).contains("确定要退出吗？"));
        exit.findViewById(R.id.tvExitGameDismiss).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The second press shows a new dialog, so it is taken again from ShadowDialog before its
        // exit button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExitGame).performClick();
        assertTrue(home.isFinishing());
    }
}
