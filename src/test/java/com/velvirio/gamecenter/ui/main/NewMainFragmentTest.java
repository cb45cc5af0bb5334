/*
 * Robolectric tests that drive the Home tab of HomeActivity against the test server started before
 * each test, clearing saved preferences after each so no state carries into the next test. Most
 * tests go through openHome, which builds HomeActivity, takes its current fragment as
 * NewMainFragment and waits for 猜你喜欢 to appear in main_rv. openSection builds on openHome: it
 * scrolls to a section, taps one of its views and returns the Intent that the tap started, which
 * the test then builds into WeeklyActivity or ElaborateActivity. Lists are read through
 * Screen.texts and through the local names helper, which keeps the first text of each row.
 */
package com.velvirio.gamecenter.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvirio.gamecenter.FavoriteGameMutation;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.elaborate.ElaborateActivity;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.weekly.WeeklyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowMediaPlayer;

import app.gamecenter.api.GameApi;
import app.util.PrefsHelper;
import app.home.video.VideoAutoPlayHelper;
import media.IjkVideoView;
import server.TestServer;

/** The Home tab: its sections, paging, videos, change-a-batch, hot categories, and the weekly and curated lists it opens. */
@RunWith(RobolectricTestRunner.class)
public class NewMainFragmentTest {
    /**
     * The weekly titles in the order the weekly page must list them; weeklyOpensWithTheWeeksGames
     * checks that each one comes after the one before it.
     */
    private static final List<String> WEEKLY = Arrays.asList("周末一起玩解谜", "古城谜案", "迷宫大逃亡");

    @Before
    public void startServer() {
        TestServer.start();
        // Every media source reports a 10000 ms duration and no preparation delay under
        // Robolectric's shadow player, which lets the home list's videos reach a playing state in
        // recommendedVideosPlayOneAtATime.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @After
    public void clearPrefs() {
        // Login, search history and other saved values from one test would otherwise be seen by
        // the next.
        PrefsHelper.clear();
    }

    @Test
    public void homeTabShowsTheSectionsAndLoadsMoreUntilTheLastPage() {
        NewMainFragment main = openHome();
        RecyclerView list = main.getView().findViewById(R.id.main_rv);
        SmartRefreshLayout refresh = main.getView().findViewById(R.id.refresh_layout);
        assertTrue(Screen.texts(list).containsAll(Arrays.asList("方块拼拼", "像素农场", "糖果连连看", "萌宠乐园")));
        View banner = main.getView().findViewById(R.id.lottie_view);
        // The test waits until the banner has a click listener before tapping it, then expects the
        // started activity to carry a KEY_WEB_URL ending in /h5/gift.html.
        Screen.waitFor("the floating banner", banner::hasOnClickListeners);
        banner.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getStringExtra("KEY_WEB_URL").endsWith("/h5/gift.html"));

        // first is kept so the refresh at the end can be checked against the size of the first
        // page.
        int first = list.getAdapter().getItemCount();
        int pages = 0;
        // While the fragment still has an after cursor, each pass asks for the next page and waits
        // until the item count has grown and loading has stopped. The pages counter fails the test
        // on the tenth page, so a cursor that never empties cannot loop forever.
        while (!TextUtils.isEmpty(main.getAfterCursor())) {
            int before = list.getAdapter().getItemCount();
            refresh.autoLoadMore();
            Screen.later(1000);
            Screen.waitFor("the next page", () -> list.getAdapter().getItemCount() > before && !main.isLoadingMore());
            assertTrue("endless paging", ++pages < 10);
        }
        int last = list.getAdapter().getItemCount();
        // Once the cursor is empty, one more load-more must add no items and must not leave the
        // fragment loading.
        refresh.autoLoadMore();
        Screen.later(1000);
        assertEquals(last, list.getAdapter().getItemCount());
        assertTrue(!main.isLoadingMore());

        // A refresh must drop back to the first page: the count falls below last, equals first,
        // and the cursor is set again so paging can start over.
        refresh.autoRefresh();
        Screen.later(1000);
        Screen.waitFor("the first page again", () -> list.getAdapter().getItemCount() < last && !main.isRefreshing());
        assertEquals(first, list.getAdapter().getItemCount());
        assertTrue(!TextUtils.isEmpty(main.getAfterCursor()));
    }

    @Test
    public void weeklyOpensWithTheWeeksGames() {
        // Position 2 of the home list is the weekly section; tapping its banner image starts
        // WeeklyActivity with the Intent that openSection returns.
        WeeklyActivity weekly = Robolectric.buildActivity(WeeklyActivity.class, openSection(2, R.id.home_weekly_banner_iv)).setup().get();
        Screen.waitFor("the weekly games", () -> Screen.texts(weekly).containsAll(WEEKLY));
        List<String> texts = Screen.texts(weekly);
        // Compares adjacent pairs. With three titles, i takes the values 1 and 2, so the checks
        // are index(title 0) < index(title 1) and index(title 1) < index(title 2).
        for (int i = 1; i < WEEKLY.size(); i++) {
            assertTrue(texts.indexOf(WEEKLY.get(i - 1)) < texts.indexOf(WEEKLY.get(i)));
        }
    }

    @Test
    public void recommendedVideosPlayOneAtATime() {
        RecyclerView list = openHome().getView().findViewById(R.id.main_rv);
        // Jumps to position 8, then smooth-scrolls 10 px so the list settles; exactly one attached
        // row may then be playing its video.
        list.scrollToPosition(8);
        scrollAndSettle(list, 10);
        List<Integer> first = playing(list);
        assertEquals(1, first.size());

        // Scrolling by two video heights moves past the playing row; the one that plays next must
        // still be alone and must sit at a later adapter position.
        scrollAndSettle(list, VideoAutoPlayHelper.videoHeight * 2);
        List<Integer> next = playing(list);
        assertEquals(1, next.size());
        assertTrue(next.get(0) > first.get(0));
    }

    @Test
    public void changeABatchAndAnotherHotCategoryReloadTheirGames() {
        RecyclerView list = openHome().getView().findViewById(R.id.main_rv);
        RecyclerView guess = list.findViewById(R.id.home_guess_like_game_rv);
        // The first four texts are name and score pairs for the first two games.
        assertEquals(Arrays.asList("方块拼拼", "9.1分", "像素农场", "8.6分"), Screen.texts(guess).subList(0, 4));
        // Favourites game 16 through GameApi; the mutation must report true before the batch is
        // changed.
        Response<FavoriteGameMutation.Data> favourite = Rx2Apollo.from(GameApi.INSTANCE.favoriteGame(16, true)).blockingFirst();
        assertTrue(favourite.data().favoriteGame());
        list.findViewById(R.id.home_guess_like_game_ll).performClick();
        // The wait ends when 方块拼拼, the first game of the old batch, is gone from the guess list.
        Screen.waitFor("a new batch", () -> !Screen.texts(guess).contains("方块拼拼"));
        assertEquals(Arrays.asList("王国远征", "极速赛车", "云端剑客", "机甲对决"), names(guess));

        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(3, 0);
        // Position 3 is brought to the top; the 500 ms pause lets the hot-category rows lay out
        // before they are looked up.
        Screen.later(500);
        RecyclerView categories = list.findViewById(R.id.home_top_categorie_rv);
        RecyclerView games = list.findViewById(R.id.home_top_category_games_rv);
        assertEquals(Arrays.asList("休闲", "益智", "角色扮演", "动作"), Screen.texts(categories));
        assertEquals(Arrays.asList("像素农场", "萌宠乐园"), names(games));
        // Child 2 is the third category, 角色扮演. The wait ends once 像素农场, one of the first
        // category's games, is no longer shown.
        categories.getChildAt(2).findViewById(R.id.item_home_category_ll).performClick();
        Screen.waitFor("the category's games", () -> !Screen.texts(games).contains("像素农场"));
        assertEquals(Arrays.asList("云端剑客", "王国远征"), names(games));
    }

    @Test
    public void anotherHotCategoryKeepsItsGamesWhenTheSectionIsShownAgain() {
        RecyclerView list = openHome().getView().findViewById(R.id.main_rv);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        layout.scrollToPositionWithOffset(3, 0);
        Screen.later(500);
        RecyclerView categories = list.findViewById(R.id.home_top_categorie_rv);
        RecyclerView games = list.findViewById(R.id.home_top_category_games_rv);
        categories.getChildAt(2).findViewById(R.id.item_home_category_ll).performClick();
        Screen.waitFor("the category's games", () -> !Screen.texts(games).contains("像素农场"));
        // Scrolling 20 × 500 px takes the section well off screen so its row can be recycled.
        // Coming back to position 3 must still show the chosen category's games rather than the
        // first category's.
        for (int i = 0; i < 20; i++) {
            list.scrollBy(0, 500);
        }
        Screen.later(500);
        layout.scrollToPositionWithOffset(3, 0);
        Screen.later(500);
        // The games list is looked up again here, because the earlier reference may belong to a
        // row that has since been rebound.
        assertEquals(Arrays.asList("云端剑客", "王国远征"), names(list.findViewById(R.id.home_top_category_games_rv)));
    }

    @Test
    public void curatedOpensWithItsGamesAndTheNewTabReordersThem() {
        // Position 4 is the curated section; tapping its title starts ElaborateActivity.
        ElaborateActivity curated = Robolectric.buildActivity(ElaborateActivity.class, openSection(4, R.id.home_elaborate_game_title_tv)).setup().get();
        RecyclerView games = curated.findViewById(R.id.games_recycler);
        Screen.waitFor("the curated games", () -> games.getChildCount() > 0);
        assertTrue(Screen.texts(curated).contains("精品游戏"));
        assertEquals(Arrays.asList("方块拼拼", "糖果连连看", "像素农场"), names(games));
        curated.findViewById(R.id.new_tab).performClick();
        // Only the first row changes: 王国远征 moves to the top, and the other two games keep their
        // places.
        Screen.waitFor("the newest first", () -> Screen.texts(games).get(0).equals("王国远征"));
        assertEquals(Arrays.asList("王国远征", "糖果连连看", "像素农场"), names(games));
    }

    private static NewMainFragment openHome() {
        // Builds HomeActivity with an empty Intent and casts its current fragment, so Home must
        // open on the main tab. The method returns only once main_rv shows 猜你喜欢, so callers can
        // read the first page straight away.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        NewMainFragment main = (NewMainFragment) home.currentFragment;
        Screen.waitFor("the home page", () -> Screen.texts(main.getView().findViewById(R.id.main_rv)).contains("猜你喜欢"));
        return main;
    }

    /** The adapter positions of the home list's items whose video is playing. */
    private static List<Integer> playing(RecyclerView list) {
        // Only attached children are checked, so playing rows that are off screen are never
        // reported. A row without the video view gives null and is skipped.
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            IjkVideoView video = list.getChildAt(i).findViewById(R.id.item_choice_game_video_vv);
            if (video != null && video.isPlaying()) {
                out.add(list.getChildAdapterPosition(list.getChildAt(i)));
            }
        }
        return out;
    }

    private static void scrollAndSettle(RecyclerView list, int dy) {
        // Starts a smooth scroll, then lets 4000 ms pass before the caller checks which video is
        // playing.
        list.smoothScrollBy(0, dy);
        Screen.later(4000);
    }

    /** Taps a view of the home list's section at that position and answers the screen it starts. */
    private static Intent openSection(int position, int viewId) {
        // The row is scrolled to the top and given 500 ms to lay out. Without this,
        // findViewByPosition could return null and the click would throw.
        RecyclerView list = openHome().getView().findViewById(R.id.main_rv);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        Screen.later(500);
        list.getLayoutManager().findViewByPosition(position).findViewById(viewId).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first text of each row of a list: the game names. */
    private static List<String> names(RecyclerView list) {
        // Takes entry 0 of Screen.texts for each attached row, so a row with no text would throw.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(Screen.texts(list.getChildAt(i)).get(0));
        }
        return out;
    }
}
