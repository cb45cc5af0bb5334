/*
 * Logs in on the Me tab, clears this user's favourite flag on all 21 games, opens the collection
 * page from the intent the Me tab starts, and waits for the empty state. It then favourites all 21
 * games and builds a second page from the same intent. On that page it checks the first page of
 * 20, a load-more that adds the last game, and a refresh back to 20. Last, it taps the first row
 * and checks the game details intent. Prefs are cleared after each test, so the login does not
 * carry over.
 */
package com.velvirio.gamecenter.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.Screen;
import com.velvirio.gamecenter.ui.collection.adapter.CollectionAdapter;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.mine.MeTab;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gamecenter.api.GameApi;
import app.util.PrefsHelper;

/** 游戏收藏 on the Me tab: empty at first, then the favourited games, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @After
    public void clearPrefs() {
        PrefsHelper.clear();
    }

    @Test
    public void favouritesListWhatWasFavouritedAndLoadMore() {
        MeTab tab = MeTab.open();
        tab.login("13800004444");
        // Clears the flags first, so the list starts empty whatever earlier tests left on the
        // server.
        favourite(false);
        tab.view(R.id.tv_game_collection).performClick();
        Intent open = shadowOf(tab.home).getNextStartedActivity();
        // The intent is kept and reused below to build a fresh page after the favourites change.
        CollectionActivity empty = MeTab.build(CollectionActivity.class, open);
        LoadView load = empty.findViewById(R.id.loadview);
        Screen.waitFor("the empty state", () -> load.getState() == LoadView.STATE_EMPTY);

        favourite(true);
        CollectionActivity favourites = MeTab.build(CollectionActivity.class, open);
        RecyclerView list = favourites.findViewById(R.id.rv_collection);
        CollectionAdapter adapter = (CollectionAdapter) list.getAdapter();
        // The page size is 20, so with 21 favourites exactly one game is left for the next page.
        Screen.waitFor("the first page", () -> adapter.getData().size() == 20);
        SmartRefreshLayout refresh = favourites.findViewById(R.id.refresh_layout);

        // Scrolling to the last row triggers load-more. The count reaching 21 shows the second
        // page held only the remaining game.
        list.scrollToPosition(adapter.getItemCount() - 1);
        Screen.waitFor("the next page", () -> adapter.getData().size() == 21);
        refresh.autoRefresh();
        // Also waits for the refresh to finish, so a list still being replaced is not mistaken for
        // the result.
        Screen.waitFor("the first page again", () -> adapter.getData().size() == 20 && !refresh.isRefreshing());

        list.scrollToPosition(0);
        // Lets the layout after the scroll run, so a view holder for position 0 exists.
        Screen.later(100);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals(adapter.getData().get(0).getName(), ((TextView) first.itemView.findViewById(R.id.item_gamelist_title_tv)).getText().toString());
        first.itemView.performClick();
        Intent detail = shadowOf(favourites).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Reads the id with a default of 0, so a missing extra fails unless the game's id is 0.
        assertEquals(adapter.getData().get(0).getId(), detail.getIntExtra("KEY_GAME_DETAIL_GAME_ID", 0));
    }

    /** Sets this user's favourite flag on each of the stand-in's 21 games. */
    private static void favourite(boolean on) {
        for (int id = 1; id <= 21; id++) {
            // blockingFirst waits for each answer, so all 21 flags are set before the next screen
            // opens.
            Rx2Apollo.from(GameApi.INSTANCE.favoriteGame(id, on)).blockingFirst();
        }
    }
}
