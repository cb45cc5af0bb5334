/*
 * Robolectric tests for SearchActivity, opened the way Home opens it. openSearch taps Home's
 * title_tv, builds the activity from the Intent that tap started, and waits for the hot keywords.
 * The local type() fills search_et, taps search_tv and waits until the LoadView leaves
 * STATE_LOADING, so each search has finished before the next step. The tests cover highlighted
 * results, the empty state, a blank box searching the hint, history kept in PrefsHelper, and the
 * hot-search ranking opening game details.
 */
package com.velvirio.gamecenter.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.search.bean.SearchBean;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;
import server.TestServer;

/** The search page as Home's search box opens it: results, the empty state, history and the hot-search list. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void aKeywordShowsItsGamesHighlightedNoMatchShowsTheEmptyStateAndAnEmptyBoxSearchesTheHint() {
        SearchActivity search = openSearch();
        RecyclerView results = search.findViewById(R.id.search_result_rv);
        RecyclerView everyone = search.findViewById(R.id.search_everyone_rv);
        // Taps the hot-keyword row containing 跑酷; the tap must put that word in the box and start
        // a search.
        for (int i = 0; i < everyone.getChildCount(); i++) {
            if (Screen.texts(everyone.getChildAt(i)).contains("跑酷")) {
                everyone.getChildAt(i).performClick();
            }
        }
        assertEquals("跑酷", ((EditText) search.findViewById(R.id.search_et)).getText().toString());
        Screen.waitFor("the results", () -> results.getChildCount() > 0);
        TextView title = results.getChildAt(0).findViewById(R.id.tv_search_title);
        assertEquals("星河跑酷", title.getText().toString());
        // Exactly two ForegroundColorSpans must lie within the first four characters of 星河跑酷,
        // where 跑酷 sits at indexes 2 and 3.
        assertEquals(2, ((Spanned) title.getText()).getSpans(0, 4, ForegroundColorSpan.class).length);
        results.getChildAt(0).performClick();
        // Tapping the result must start game details for game 1; 0 is the default if the extra is
        // missing.
        assertEquals(1, next().getIntExtra("KEY_GAME_DETAIL_GAME_ID", 0));

        // A keyword with no match must set the LoadView message to 暂无数据 and leave the adapter
        // empty.
        type(search, "无此游戏");
        LoadView loadView = search.findViewById(R.id.search_load_view);
        Screen.waitFor("the empty state", () -> "暂无数据".equals(loadView.getMessage()));
        assertEquals(0, results.getAdapter().getItemCount());

        // A single space counts as a blank box: 星河跑酷 is filled in and its games come back.
        type(search, " ");
        assertEquals("星河跑酷", ((EditText) search.findViewById(R.id.search_et)).getText().toString());
        Screen.waitFor("the hint's games", () -> results.getChildCount() > 0);
    }

    @Test
    public void historyKeepsTheNewestFirstWithoutRepeatsAndClears() {
        SearchActivity search = openSearch();
        View history = search.findViewById(R.id.search_history_ll);
        assertEquals(View.GONE, history.getVisibility());
        // 农场 is searched twice, yet appears once in the expected history [农场, 赛车], with the most
        // recent search first.
        for (String word : new String[]{"农场", "赛车", "农场"}) {
            type(search, word);
        }
        assertEquals(Arrays.asList("农场", "赛车"), Screen.texts(search.findViewById(R.id.search_history_container)));

        // A fresh SearchActivity must show the same two entries, so the history outlives the first
        // page.
        SearchActivity again = openSearch();
        history = again.findViewById(R.id.search_history_ll);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(Arrays.asList("农场", "赛车"), Screen.texts(again.findViewById(R.id.search_history_container)));
        // Clearing hides the section and leaves KEY_HISTORY_SEARCH unset in PrefsHelper.
        again.findViewById(R.id.search_history_clear_iv).performClick();
        assertEquals(View.GONE, history.getVisibility());
        assertNull(PrefsHelper.getString("KEY_HISTORY_SEARCH"));
    }

    @Test
    public void theHotSearchListOpensItsGame() {
        SearchActivity search = openSearch();
        search.findViewById(R.id.search_hot_rank_more_tv).performClick();
        HotSearchRankActivity rank = Robolectric.buildActivity(HotSearchRankActivity.class, next()).setup().get();
        RecyclerView list = rank.findViewById(R.id.rv_hot_search);
        // The wait ends once more than two rows are laid out, so the first row is attached before
        // it is inspected.
        Screen.waitFor("the ranked games", () -> list.getChildCount() > 2);
        assertTrue(Screen.texts(rank).contains("热搜TOP榜"));
        // The first SearchBean is the reference for both the row's first text and the game id in
        // the started Intent.
        SearchBean first = ((JacenMultiAdapter<SearchBean>) list.getAdapter()).getData(0);
        assertEquals(first.name, Screen.texts(list.getChildAt(0)).get(0));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_hot_search_rank_index).getVisibility());
        list.getChildAt(0).performClick();
        Intent game = next();
        assertEquals(GameDetailsActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(first.id, game.getIntExtra("KEY_GAME_DETAIL_GAME_ID", 0));
    }

    /** Home's search box opens the search page; it is shown once its hot keywords are in. */
    private static SearchActivity openSearch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // title_tv is Home's search box; the page it starts is built from that Intent.
        home.currentFragment.getView().findViewById(R.id.title_tv).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next()).setup().get();
        RecyclerView everyone = search.findViewById(R.id.search_everyone_rv);
        Screen.waitFor("the hot keywords", () -> everyone.getChildCount() > 0);
        return search;
    }

    private static void type(SearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.search_et)).setText(word);
        // Waiting for the LoadView to leave STATE_LOADING means a caller never reads the results
        // of the previous search.
        search.findViewById(R.id.search_tv).performClick();
        Screen.waitFor("the answer", () -> ((LoadView) search.findViewById(R.id.search_load_view)).getState() != LoadView.STATE_LOADING);
    }

    private static Intent next() {
        // The last Intent started on the application's shadow, or null if nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
