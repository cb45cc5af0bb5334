/*
 * Opens game 6's details and its comments tab. A tap on the no-comment group while logged out
 * starts SignInActivity. After the login flag is set, touching the rating bar starts
 * CommentActivity. On that page, posting with no text shows a toast, and pressing back after
 * typing opens a give-up dialog whose left button keeps the page open. A real post then finishes
 * the page and puts the new text first in the comments tab. The 2000dp-tall screen qualifier gives
 * the list room to lay out the rows this test looks up by id.
 */
package com.velvirio.gamecenter.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.game.CommentsFragmentTest;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.game.GameDetailsActivityTest;
import com.velvirio.gamecenter.ui.login.SignInActivity;
import com.velvirio.gamecenter.view.RatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import server.TestServer;

/** Rating and writing a comment from a game's comments tab: the login guard, the empty-text check, the give-up dialog, the post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommentActivityTest {

    @Before
    public void startServer() {
        // The server is started before each test, because the pages load their data from it.
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void aRatingAndTextPostTheCommentThatShowsOnReturn() {
        GameDetailsActivity detail = GameDetailsActivityTest.open(6).get();
        RecyclerView list = CommentsFragmentTest.commentsTab(detail);
        list.findViewById(R.id.llNoEvaluationGroup).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // With KEY_LOGIN set to 1, the next tap opens the writing page instead of sign-in.
        PrefsHelper.putInt("KEY_LOGIN", 1);
        RatingBar stars = list.findViewById(R.id.rbCommentHead);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at 70% of the bar's width and y of 1 picks a rating from the touch
        // position, and that tap starts the writing page.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        Intent write = shadowOf(detail).getNextStartedActivity();
        CommentActivity page = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        assertTrue(Screen.texts(page).containsAll(java.util.Arrays.asList("评分", "发布", "极速赛车", "还不错，喜欢")));

        // The post button is found by its text inside the title bar, because it is not looked up
        // by id.
        View send = withText(page.findViewById(R.id.title_bar), "发布");
        send.performClick();
        // Runs the posted work so the toast exists before it is read.
        Screen.later(100);
        // The toast uses a custom view, so its message is read from toast_text.
        assertEquals("请添加评论后发布", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        ((EditText) page.findViewById(R.id.content_edit_text)).setText("赛道很多，越玩越上头");
        // A back press with text already entered asks before leaving instead of finishing.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screen.later(100);
        // The give-up dialog is added under an empty tag.
        Fragment giveUp = page.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(Screen.texts(giveUp.requireView()).contains("确定放弃评价？"));
        // The left button closes the dialog and keeps the page, as the next assertion shows.
        giveUp.requireView().findViewById(R.id.dialog_two_button_left).performClick();
        assertFalse(page.isFinishing());

        send.performClick();
        // The post's answer arrives on another thread, and the page finishing is the sign that it
        // landed.
        Screen.waitFor("the post", page::isFinishing);
        // The detail page's list, still alive underneath, shows the new comment first.
        assertEquals("赛道很多，越玩越上头", CommentsFragmentTest.messages(list).get(0));
        assertEquals(View.VISIBLE, list.findViewById(R.id.clCommentGroup).getVisibility());
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the given string
     * exactly. It returns null if no view matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
