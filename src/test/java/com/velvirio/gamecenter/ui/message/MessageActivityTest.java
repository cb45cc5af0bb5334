/*
 * Robolectric test that follows the unread counts from Home's bell into MessageActivity and the
 * system notification list, against the test server. It first posts a comment so that both the
 * reply count and the notification count are shown, then records the bell total and the
 * notification count. After opening the notification type, it checks that resuming MessageActivity
 * and then HomeActivity lowers their counts. It finishes by marking everything read and deleting
 * the comment. Each activity is built from the Intent the previous click started, as read by
 * next().
 */
package com.velvirio.gamecenter.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velvirio.core.ui.view.widget.TitleBar;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.SubmitCommentMutation;
import com.velvirio.gamecenter.type.CommentInput;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.message.adapter.MessageAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.util.PrefsHelper;
import server.TestServer;

/** Messages as Home's bell opens them: counts per type, a type's list, and reading them. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void openingATypeReadsItAndReadAllClearsEveryCount() {
        // A comment of mine on game 4 gets the stand-in's reply to it, so two types have unread messages.
        int comment = Rx2Apollo.from(HttpManager.getInstance().getApolloClient().mutate(new SubmitCommentMutation(
                CommentInput.builder().gameId(4).score(80).message("好玩").build()))).blockingFirst().data().addComment().fragments().comment().id();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        View main = home.get().currentFragment.getView();
        TextView bell = main.findViewById(R.id.red_dot_view);
        Screen.waitFor("the bell's count", () -> bell.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.message_iv).performClick();
        ActivityController<MessageActivity> messages = Robolectric.buildActivity(MessageActivity.class, next()).setup();
        TextView notifications = messages.get().findViewById(R.id.message_notification_count_view);
        Screen.waitFor("the notification count", () -> notifications.getVisibility() == View.VISIBLE);
        // total is the bell's number and notified is the notification count. After the
        // notifications are read, the bell must show total minus notified; for example, 5 and 2
        // leave 3.
        int total = Integer.parseInt(bell.getText().toString()), notified = Integer.parseInt(notifications.getText().toString());
        assertEquals(View.VISIBLE, messages.get().findViewById(R.id.message_reply_count_view).getVisibility());

        messages.get().findViewById(R.id.message_notification_ll).performClick();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, next()).setup().get();
        assertEquals("系统通知", ((TitleBar) list.findViewById(R.id.title_bar)).getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.rv_message);
        // The list counts as loaded when its adapter holds exactly as many items as the count
        // showed.
        Screen.waitFor("the notifications", () -> ((MessageAdapter) rows.getAdapter()).getData().size() == notified);
        // Each controller is paused and resumed, as on returning to that screen, before its count
        // is checked again.
        messages.pause().resume();
        Screen.waitFor("the notification count to drop", () -> notifications.getVisibility() == View.GONE);
        home.pause().resume();
        Screen.waitFor("the bell to follow", () -> bell.getText().toString().equals(String.valueOf(total - notified)));

        // After read-all, each of the three count views must become GONE. id is a fresh variable
        // on each pass, so the lambda can capture it.
        int[] counts = {R.id.message_reply_count_view, R.id.message_like_count_view, R.id.message_notification_count_view};
        messages.get().findViewById(R.id.message_read_all_tv).performClick();
        for (int id : counts) {
            Screen.waitFor("every count read", () -> messages.get().findViewById(id).getVisibility() == View.GONE);
        }
        // Removes the comment posted at the start, so the server no longer holds it.
        Rx2Apollo.from(GameApi.INSTANCE.deleteComment(comment)).blockingFirst();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
