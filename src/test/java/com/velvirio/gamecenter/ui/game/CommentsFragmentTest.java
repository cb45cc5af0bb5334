/*
 * Drives the comments tab of a game page against the test server. Each test opens the page through
 * GameDetailsActivityTest.open, switches to the tab with commentsTab, and reads rows back through
 * messages and like. Rows that hold a tvFavorite view are treated as comment rows, so both helpers
 * skip every other kind of row. Tests that need their own comment submit it through the app's
 * Apollo client before opening the page, so the page's first load already includes it. Sign-in is
 * faked by writing KEY_LOGIN to prefs, and the @After step clears it again.
 */
package com.velvirio.gamecenter.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velvirio.core.ui.view.foldTextView.FoldTextViewList;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.SubmitCommentMutation;
import com.velvirio.gamecenter.type.CommentInput;
import com.velvirio.gamecenter.ui.login.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gamecenter.api.HttpManager;
import app.util.PrefsHelper;
import server.TestServer;

/** The comments tab of a game's page: the hot/new sort, likes behind the login guard, deleting my comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommentsFragmentTest {

    @Before
    public void startServer() {
        // Started before every test so that both the page's queries and the tests' own mutations
        // have a server to answer.
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        // Removes the KEY_LOGIN flag that some tests set partway through, so the next test starts
        // signed out.
        PrefsHelper.clear();
    }

    @Test
    public void theSortReordersAndALikeTogglesAfterSignIn() {
        GameDetailsActivity detail = GameDetailsActivityTest.open(4).get();
        RecyclerView list = commentsTab(detail);
        // This is the order before any sort button is pressed, so it is the order the tab loads
        // with.
        assertEquals(Arrays.asList("关卡设计挺有意思", "音乐很好听", "难度曲线合理"), messages(list));
        list.findViewById(R.id.tvNewCommentButton).performClick();
        // The re-sort reloads asynchronously, so the test polls until the first row changes
        // instead of asserting straight away.
        Screen.waitFor("the newest first", () -> messages(list).get(0).equals("音乐很好听"));
        assertEquals(Arrays.asList("音乐很好听", "关卡设计挺有意思", "难度曲线合理"), messages(list));

        // No KEY_LOGIN is set yet, so the like is guarded: the click starts SignInActivity and
        // does not change the count.
        like(list, "难度曲线合理").performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // With the flag set after the refused click, the next click passes the guard without going
        // through the sign-in screen.
        PrefsHelper.putInt("KEY_LOGIN", 1);
        // The starting count is read rather than hard-coded, so the test holds for any server
        // value: for example 3 must become 4 after the first click and 3 again after the second.
        int count = Integer.parseInt(like(list, "难度曲线合理").getText().toString());
        like(list, "难度曲线合理").performClick();
        Screen.waitFor("the like", () -> like(list, "难度曲线合理").getText().toString().equals(String.valueOf(count + 1)));
        like(list, "难度曲线合理").performClick();
        Screen.waitFor("the like undone", () -> like(list, "难度曲线合理").getText().toString().equals(String.valueOf(count)));
    }

    @Test
    public void myCommentIsDeletedThroughThePopupAndItsDialog() {
        // blockingFirst waits for the mutation's answer, so the comment exists on the server
        // before the page loads.
        Rx2Apollo.from(HttpManager.getInstance().getApolloClient().mutate(new SubmitCommentMutation(
                CommentInput.builder().gameId(7).score(60).message("还要再练练").build()))).blockingFirst();
        GameDetailsActivity detail = GameDetailsActivityTest.open(7).get();
        RecyclerView list = commentsTab(detail);
        assertTrue(messages(list).contains("还要再练练"));
        // findViewById returns the first view in the list with this id, and that view's popup is
        // the one opened.
        list.findViewById(R.id.ivCommentMore).performClick();
        // The popup is not in the activity's view tree, so every window root known to
        // WindowManagerGlobal is scanned. The one whose only text is the delete label is taken,
        // and its first child is clicked.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view instanceof ViewGroup && Screen.texts(view).equals(Arrays.asList("删除"))) {
                ((ViewGroup) view).getChildAt(0).performClick();
            }
        }
        // Lets the click's posted work run so that the confirmation dialog is attached before the
        // lookup below.
        Screen.later(100);
        Fragment dialog = null;
        // The dialog belongs to CommentsFragment's child fragment manager, so the activity's own
        // manager cannot find it by tag; each fragment is checked and the tag is looked up in its
        // children.
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CommentsFragment) {
                dialog = tab.getChildFragmentManager().findFragmentByTag("BaseTwoButtonDialog");
            }
        }
        // If no CommentsFragment held the tag, dialog is still null here and the test fails with a
        // NullPointerException instead of an assertion message.
        assertTrue(Screen.texts(dialog.requireView()).contains("确定删除评价？"));
        dialog.requireView().findViewById(R.id.dialog_two_button_right).performClick();
        Screen.waitFor("the comment gone", () -> !messages(list).contains("还要再练练"));
        // After the deletion the tab shows its empty-state group, which proves the row was removed
        // and not only hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.llNoEvaluationGroup).getVisibility());
    }

    @Test
    public void likingAnotherCommentLeavesMyCommentsLikesInTheHeader() {
        Rx2Apollo.from(HttpManager.getInstance().getApolloClient().mutate(new SubmitCommentMutation(
                CommentInput.builder().gameId(8).score(80).message("好玩").build()))).blockingFirst();
        RecyclerView list = commentsTab(GameDetailsActivityTest.open(8).get());
        // findViewById takes the first match, which is the header's like count for my own comment.
        // It is read again after another row is liked, to show that the like did not change it.
        TextView mine = list.findViewById(R.id.tvCommentLikeNumber);
        assertEquals("0", mine.getText().toString());
        PrefsHelper.putInt("KEY_LOGIN", 1);
        // As in the first test, the count is read first so that the check is count + 1 whatever
        // the server starts with.
        int count = Integer.parseInt(like(list, "音乐很好听").getText().toString());
        like(list, "音乐很好听").performClick();
        Screen.waitFor("the like", () -> like(list, "音乐很好听").getText().toString().equals(String.valueOf(count + 1)));
        assertEquals("0", mine.getText().toString());
    }

    /** Opens the page's comments tab and answers its list. */
    public static RecyclerView commentsTab(GameDetailsActivity detail) {
        ((ViewPager) detail.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // The page switch builds the tab's fragment view asynchronously; without this pause
        // rvComment is not yet in the tree and the lookup returns null.
        Screen.later(100);
        return detail.findViewById(R.id.rvComment);
    }

    /** The texts of the list's comment rows, in order. */
    public static List<String> messages(RecyclerView list) {
        // Lets pending adapter updates lay out before the children are read.
        Screen.later(100);
        List<String> out = new ArrayList<>();
        // Only rows that are laid out are children of a RecyclerView, so comments off screen would
        // be missing; the class's tall h2000dp screen keeps every row on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tvFavorite) != null) {
                // The comment text is held in the inner text view of FoldTextViewList, not in the
                // fold view itself.
                out.add(((FoldTextViewList) list.getChildAt(i).findViewById(R.id.ftvCommentContent)).getTextViewContent().getText().toString());
            }
        }
        return out;
    }

    /**
     * Returns the like counter of the first comment row whose texts contain the message. That
     * counter is also the view a test clicks to like the comment.
     */
    private static TextView like(RecyclerView list, String message) {
        Screen.later(100);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.tvFavorite) != null && Screen.texts(row).contains(message)) {
                return row.findViewById(R.id.tvFavorite);
            }
        }
        // A missing comment fails the test with its text in the message instead of returning null.
        throw new AssertionError("no comment " + message);
    }
}
