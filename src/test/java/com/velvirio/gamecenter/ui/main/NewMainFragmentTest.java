package com.velvirio.gamecenter.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.weekly.WeeklyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import server.TestServer;

/** The Home tab: the home page sections and the recommended games paged to the last page. */
@RunWith(RobolectricTestRunner.class)
public class NewMainFragmentTest {
    private static final List<String> WEEKLY = Arrays.asList("周末一起玩解谜", "古城谜案", "迷宫大逃亡");


    @Before
    public void startServer() {
        TestServer.start();
    }

    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void homeTabShowsTheSectionsAndLoadsMoreUntilTheLastPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        NewMainFragment main = (NewMainFragment) home.currentFragment;
        RecyclerView list = main.getView().findViewById(R.id.main_rv);
        SmartRefreshLayout refresh = main.getView().findViewById(R.id.refresh_layout);
        Screen.waitFor("the home page", () -> Screen.texts(list).contains("猜你喜欢"));
        assertTrue(Screen.texts(list).containsAll(Arrays.asList("方块拼拼", "像素农场", "糖果连连看", "萌宠乐园")));

        int pages = 0;
        while (!TextUtils.isEmpty(main.getAfterCursor())) {
            int before = list.getAdapter().getItemCount();
            refresh.autoLoadMore();
            Screen.waitFor("the next page", () -> list.getAdapter().getItemCount() > before && !main.isLoadingMore());
            assertTrue("endless paging", ++pages < 10);
        }
        int last = list.getAdapter().getItemCount();
        refresh.autoLoadMore();
        Screen.later(1000);
        assertEquals(last, list.getAdapter().getItemCount());
        assertTrue(!main.isLoadingMore());
    }

    @Test
    public void weeklyOpensWithTheWeeksGames() {
        WeeklyActivity weekly = Robolectric.buildActivity(WeeklyActivity.class, new Intent()).setup().get();
        Screen.waitFor("the weekly games", () -> Screen.texts(weekly).containsAll(WEEKLY));
        List<String> texts = Screen.texts(weekly);
        for (int i = 1; i < WEEKLY.size(); i++) {
            assertTrue(texts.indexOf(WEEKLY.get(i - 1)) < texts.indexOf(WEEKLY.get(i)));
        }
    }
}
