/*
 * Robolectric test that opens the Rank tab of HomeActivity and checks both pages of its ViewPager
 * against the test server: the hot list and the new list. list() reaches a page's RecyclerView
 * through the fragment that DetailTabAdapter holds. games() reads the adapter's GameBean list. The
 * assertions therefore check both the data order and the rows as rendered.
 */
package com.velvirio.gamecenter.ui.rank;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.detail.adapter.DetailTabAdapter;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import server.TestServer;

/** The Rank tab: the hot list and the new list. */
@RunWith(RobolectricTestRunner.class)
public class RankFragmentTest {
    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void theTwoPagesShowTheHotAndTheNewOrder() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.rb_main_rank).performClick();
        // The 100 ms pause lets the tab switch finish before currentFragment is read.
        Screen.later(100);
        ViewPager pager = home.currentFragment.getView().findViewById(R.id.fragment_rank_main_wvp);
        RecyclerView hot = list(pager, 0);
        Screen.waitFor("the hot list", () -> hot.getAdapter().getItemCount() > 0);
        List<GameBean> hotGames = games(hot);
        // the podium shows the second, the first and the third game; the fourth row carries its rank
        assertEquals(Arrays.asList("糖果连连看", "方块拼拼", "像素农场"), names(hotGames.get(0).childList));
        // Since the podium is item 0, item 1 holds the fourth game; its row, child 1, shows rank 4
        // before the name.
        assertEquals("萌宠乐园", hotGames.get(1).getName());
        assertEquals(Arrays.asList("4", "萌宠乐园"), Screen.texts(hot.getChildAt(1)).subList(0, 2));

        // After switching to page 1, the 100 ms pause lets that page's fragment build its view
        // before list(pager, 1) reads it.
        pager.setCurrentItem(1);
        Screen.later(100);
        RecyclerView fresh = list(pager, 1);
        Screen.waitFor("the new list", () -> fresh.getAdapter().getItemCount() > 0);
        // The new list has no podium, so its first four GameBeans are plain rows in rank order.
        assertEquals(Arrays.asList("机甲对决", "王国远征", "糖果连连看", "甜品小店"), names(games(fresh)).subList(0, 4));
        Screen.later(500);
        assertEquals(View.VISIBLE, fresh.getChildAt(0).findViewById(R.id.item_game_rank_iv).getVisibility());
        // Position 3 is scrolled into view because findViewByPosition returns null for positions
        // that are not laid out.
        fresh.scrollToPosition(3);
        Screen.later(500);
        assertEquals(Arrays.asList("4", "甜品小店"), Screen.texts(fresh.getLayoutManager().findViewByPosition(3)).subList(0, 2));
    }

    private static RecyclerView list(ViewPager pager, int page) {
        // getItem fetches the page's fragment, which must already have a view for getView() to be
        // non-null.
        return ((DetailTabAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.fragment_new_games_rv);
    }

    @SuppressWarnings("unchecked")
    private static List<GameBean> games(RecyclerView list) {
        // The cast is unchecked; it assumes the list's adapter holds GameBean items.
        return ((JacenMultiAdapter<GameBean>) list.getAdapter()).getList();
    }

    private static List<String> names(List<GameBean> games) {
        List<String> out = new ArrayList<>();
        for (GameBean game : games) {
            out.add(game.getName());
        }
        return out;
    }
}
