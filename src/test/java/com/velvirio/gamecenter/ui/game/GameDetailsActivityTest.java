/*
 * Opens the game details page from Home and from a plain launcher activity, then checks what it
 * shows and what its buttons start. Each test runs against the test server, and the shadow media
 * player is given media info so that the page's video can prepare and play. open(gameId), which
 * CommentsFragmentTest also uses, starts the page through GameDetailsActivity.launcher, builds the
 * intent that call recorded, and waits until loading ends and the title is filled. Started
 * activities are read from Robolectric's queue of started intents and are never actually launched,
 * so each follow-up page is checked only by its component and extras.
 */
package com.velvirio.gamecenter.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.discover.label.MoreLabelActivity;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;
import com.velvirio.gamecenter.ui.main.NewMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.util.PrefsHelper;
import library.mv.com.mssdklibrary.ui.MSVideoView;
import server.TestServer;

/** The game page as a Home list opens it: header, video, tags, description, hot comments, play button; favourite, share, an unknown game. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailsActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
        // Without media info for a source, the shadow player cannot prepare it. A duration of
        // 10000 ms and a preparation delay of 0 let the video report playing as soon as the page
        // starts it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void aGameFromHomeShowsItsPage() {
        // setup() takes Home through create, start and resume so that its lists begin loading.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        RecyclerView list = ((NewMainFragment) home.currentFragment).getView().findViewById(R.id.main_rv);
        // The section arrives from the server, so the test polls for its title before reading the
        // rows.
        Screen.waitFor("the home page", () -> Screen.texts(list).contains("猜你喜欢"));
        View row = ((RecyclerView) list.findViewById(R.id.home_guess_like_game_rv)).getChildAt(0);
        assertEquals("方块拼拼", Screen.texts(row).get(0));
        row.performClick();
        // The click only records an intent, so the page is built from that exact intent and gets
        // the same extras Home sent.
        ActivityController<GameDetailsActivity> page = Robolectric.buildActivity(GameDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        GameDetailsActivity detail = page.get();
        MSVideoView video = detail.findViewById(R.id.videoView);
        // Playback starts after asynchronous preparation, so the test polls isPlaying.
        Screen.waitFor("the game's video", video::isPlaying);
        List<String> texts = Screen.texts(detail);
        assertEquals("方块拼拼", ((TextView) detail.findViewById(R.id.tvGameTitle)).getText().toString());
        // The pattern needs a player count, a separator and a number ending in K; for example
        // "12人在玩 | 3.5K" matches.
        assertTrue(((TextView) detail.findViewById(R.id.tvGameNumber)).getText().toString().matches("\\d+人在玩 \\| [0-9.]+K"));
        assertTrue(texts.containsAll(Arrays.asList("单机", "解谜", "竖屏", "方块拼拼：把方块拼满一整行。操作简单，随时随地都能玩上一局。", "画面清新，适合休闲", "小盒子游戏")));

        // Pausing the page must stop the video, and resuming must start it again; the restart is
        // awaited because preparation is asynchronous.
        page.pause();
        assertFalse(video.isPlaying());
        page.resume();
        Screen.waitFor("the video again", video::isPlaying);

        RecyclerView tags = detail.findViewById(R.id.rvDetailsLabel);
        // Every tag row whose texts contain the label is clicked, which starts the label page.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (Screen.texts(tags.getChildAt(i)).contains("解谜")) {
                tags.getChildAt(i).performClick();
            }
        }
        Intent label = shadowOf(detail).getNextStartedActivity();
        assertEquals(MoreLabelActivity.class.getName(), label.getComponent().getClassName());
        // The label page is checked for the tag's CategoryBean, carried across as a serializable
        // extra, with id 5.
        assertEquals(5, ((CategoryBean) label.getSerializableExtra("LABEL_FRAGMENT_BUNDLE_LABEL_BEAN")).id);

        detail.findViewById(R.id.pbPlayGame).performClick();
        // The play button leads to a real-name dialog, found by its fragment tag.
        Screen.waitFor("the real-name check of the launcher", () -> detail.getSupportFragmentManager().findFragmentByTag("RealNameInfoDialog") != null);
    }

    @Test
    public void theFavouriteFollowsTheServerAndSurvivesReopening() {
        // Each open() builds a new activity that reads the state from the server, so reopening
        // proves the favourite was stored there and not only drawn.
        ImageView icon = open(3).get().findViewById(R.id.ivGameDetailsCollection);
        assertFalse(favourite(icon));
        icon.performClick();
        Screen.waitFor("the favourite on", () -> favourite(icon));
        ImageView again = open(3).get().findViewById(R.id.ivGameDetailsCollection);
        assertTrue(favourite(again));
        again.performClick();
        Screen.waitFor("the favourite off", () -> !favourite(again));
        assertFalse(favourite(open(3).get().findViewById(R.id.ivGameDetailsCollection)));
    }

    @Test
    public void shareSendsTheGamesLink() {
        // Registers the package the share row sends to, so it is visible to the PackageManager;
        // the sent intent is later checked to target it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        GameDetailsActivity detail = open(5).get();
        detail.findViewById(R.id.ivGameDetailsShare).performClick();
        // Lets the share dialog fragment attach before it is looked up by tag.
        Screen.later(100);
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        dialog.requireView().findViewById(R.id.llShareWechat).performClick();
        Intent send = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        assertEquals("魔法塔防", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text must end with the web path of game 5, the game that was opened.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/h5/game.html?id=5"));
    }

    @Test
    public void anUnknownGameShowsTheServersMessageAndRetries() {
        Activity list = Robolectric.setupActivity(Activity.class);
        // The server has no game 999, so the page's load ends in its error state.
        GameDetailsActivity.launcher.start(list, 999);
        GameDetailsActivity detail = Robolectric.buildActivity(GameDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        LoadView load = detail.findViewById(R.id.loadView);
        Screen.waitFor("the error", () -> load.getState() == LoadView.STATE_ERROR);
        // The toast shows the server's error text, read from the app's custom toast layout.
        assertEquals("游戏不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        // The LoadView's second child is clicked to retry. The state goes back to loading at once,
        // and the second error is awaited.
        load.getChildAt(1).performClick();
        assertEquals(LoadView.STATE_LOADING, load.getState());
        Screen.waitFor("the error again", () -> load.getState() == LoadView.STATE_ERROR);
    }

    private static boolean favourite(ImageView icon) {
        // The favourite state is read from the resource id the shadow drawable was created from;
        // only icon_game_details_collection counts as on, and any other image counts as off.
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_game_details_collection;
    }

    /** Starts the game's page as the lists start it, once it shows the game. */
    public static ActivityController<GameDetailsActivity> open(int gameId) {
        // A plain activity stands in as the source so the launcher's intent can be taken from its
        // started-activity queue.
        Activity list = Robolectric.setupActivity(Activity.class);
        GameDetailsActivity.launcher.start(list, gameId);
        ActivityController<GameDetailsActivity> page = Robolectric.buildActivity(GameDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        // Both conditions are needed: the hidden LoadView shows that loading has ended, and the
        // filled title shows that game data has been bound and not an error.
        Screen.waitFor("the game", () -> page.get().findViewById(R.id.loadView).getVisibility() != View.VISIBLE
                && ((TextView) page.get().findViewById(R.id.tvGameTitle)).getText().length() > 0);
        // Lets the remaining posted layout work run before callers read the page's lists.
        Screen.later(100);
        return page;
    }
}
