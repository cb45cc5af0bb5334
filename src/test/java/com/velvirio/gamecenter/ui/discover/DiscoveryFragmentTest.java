/*
 * Exercises the Games tab of HomeActivity, with its two pages held by a ViewPager. On the category
 * page, the test checks the five categories and the first category's four games. It then switches
 * to the last category's seven games and checks that load-more adds nothing. Tapping a row opens
 * details, and tapping play brings up the real-name dialog. On the tag page, the test checks four
 * tags and 20 games, then a tag filter down to four games, then the more-tags popup and the
 * MoreLabelActivity it leads to. Last, it opens search from the tab's title bar. page() builds
 * Home and sets home, so it must run first in each test.
 */
package com.velvirio.gamecenter.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.detail.adapter.DetailTabAdapter;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.discover.label.MoreLabelActivity;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;
import server.TestServer;

/** The Games tab: games by category and by tags. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {
    /**
     * Set by page() and later read for started intents and fragments.
     */
    private HomeActivity home;

    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void aCategoryShowsItsGamesAndLoadMoreStopsAtTheLastPage() {
        // Index 0 of the tab's pager holds the category page.
        FindFragment find = (FindFragment) page(0);
        ListView categories = find.getView().findViewById(R.id.fragment_discover_main_navigation_rv);
        RecyclerView games = find.getView().findViewById(R.id.fragment_discover_main_sort_games_rv);
        TextView count = find.getView().findViewById(R.id.fragment_discover_game_count_tv);
        Screen.waitFor("the categories", () -> categories.getCount() == 5);
        // The count label changes only when a category's games arrive, so "共4款" marks the first
        // category as loaded.
        Screen.waitFor("the first category's games", () -> count.getText().toString().equals("共4款"));
        // Names are read from the adapter's data, not from laid-out rows, so off-screen games
        // still count.
        assertEquals(Arrays.asList("像素农场", "萌宠乐园", "星河跑酷", "甜品小店"), names(games));

        // Clicks position 4, the last of the five categories.
        categories.performItemClick(categories.getChildAt(4), 4, 4);
        // Waits for laid-out rows as well as the count, because the row clicks below need child
        // views.
        Screen.waitFor("the last category's games", () -> count.getText().toString().equals("共7款") && games.getChildCount() > 0);
        List<String> last = names(games);
        assertEquals(Arrays.asList("极速赛车", "弹射足球", "弹珠大师", "跳跳方块", "纸飞机", "小镇邮差", "钓鱼达人"), last);
        assertTrue(last.containsAll(Arrays.asList("极速赛车", "弹射足球", "钓鱼达人")));
        ((SmartRefreshLayout) find.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
        // Moves the clock on so the load-more's delayed steps fall due.
        Screen.later(1000);
        // The footer state stops being a footer state once the load-more has ended.
        Screen.waitFor("the load to end", () -> !find.getView().<SmartRefreshLayout>findViewById(R.id.refresh_layout).getState().isFooter);
        // An unchanged list means the seven games were the last page, so nothing was appended.
        assertEquals(last, names(games));

        games.getChildAt(0).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Play asks the server first, and its answer shows the dialog tagged "RealNameInfoDialog".
        games.getChildAt(0).findViewById(R.id.item_gamelist_play_tv).performClick();
        Screen.waitFor("the start-game answer", () -> home.getSupportFragmentManager().findFragmentByTag("RealNameInfoDialog") != null);
    }

    @Test
    public void choosingATagFiltersToItsGamesAndMoreOpensTheLabels() {
        // Index 1 of the pager holds the tag page.
        LabelFragment labels = (LabelFragment) page(1);
        RecyclerView tags = labels.getView().findViewById(R.id.fragment_label_navigation_rv);
        RecyclerView games = labels.getView().findViewById(R.id.fragment_label_main_sort_games_rv);
        // Waits for both the four tags and the 20 games listed before any tag is chosen.
        Screen.waitFor("the tags page", () -> tags.getChildCount() == 4 && names(games).size() == 20);
        assertEquals(Arrays.asList("跑酷", "解谜", "养成", "射击"), Screen.texts(tags));

        // The click goes to item_home_category_ll inside the row, not to the row itself.
        tags.getChildAt(1).findViewById(R.id.item_home_category_ll).performClick();
        Screen.waitFor("the tag's games", () -> names(games).size() == 4);
        assertEquals(Arrays.asList("方块拼拼", "糖果连连看", "古城谜案", "迷宫大逃亡"), names(games));
        assertTrue(tags.isShown());
        assertTrue(labels.getView().findViewById(R.id.fragment_label_more_tag_tv).isShown());

        labels.getView().findViewById(R.id.fragment_label_more_tag_tv).performClick();
        // The popup is found through the application's shadow, because no view reference to it is
        // kept.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(labels.getView().findViewById(R.id.fragment_label_action_ll).isShown());
        labels.getView().findViewById(R.id.fragment_label_sandbox_more_tv).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        MoreLabelActivity moreLabels = Robolectric.buildActivity(MoreLabelActivity.class, more).setup().get();
        RecyclerView moreGames = moreLabels.findViewById(R.id.fragment_label_main_sort_games_rv);
        // The new activity lists the same four games as the tag chosen before.
        Screen.waitFor("the pinned tag's games", () -> names(moreGames).size() == 4);
        assertEquals(Arrays.asList("方块拼拼", "糖果连连看", "古城谜案", "迷宫大逃亡"), names(moreGames));
        assertTrue(moreLabels.findViewById(R.id.fragment_label_navigation_rv).isShown());

        ((DiscoveryFragment) home.currentFragment).getView().findViewById(R.id.fragment_discovery_titlebar_search_iv).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The Games tab's page as Home shows it. */
    private Fragment page(int index) {
        // Each call builds a new Home and stores it in home for the calling test.
        home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        home.findViewById(R.id.rb_main_discover).performClick();
        // Lets the tab switch's fragment work run before currentFragment is read.
        Screen.later(100);
        DiscoveryFragment discovery = (DiscoveryFragment) home.currentFragment;
        ViewPager pager = discovery.getView().findViewById(R.id.fragment_discover_main_wvp);
        pager.setCurrentItem(index);
        // Runs the work the page change posted, so the chosen page is set up.
        Screen.later(100);
        // Returns the fragment DetailTabAdapter gives for the index. The tests read its view, so
        // it must be the fragment on screen.
        return ((DetailTabAdapter) pager.getAdapter()).getItem(index);
    }

    /** The names of a game list's games. */
    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Assumes the list's adapter is a JacenMultiAdapter of GameBean. A null data list gives an
        // empty result.
        List<GameBean> games = ((JacenMultiAdapter<GameBean>) list.getAdapter()).getList();
        for (int i = 0; games != null && i < games.size(); i++) {
            out.add(games.get(i).getName());
        }
        return out;
    }
}
