/*
 * Handles a tap on a hot-search row's play button. It first records an analytics event with the
 * game id and the row position. It then starts the game through GameLauncher, using the button,
 * the row's data and the adapter's context. All four values are captured when the adapter builds
 * the listener during binding.
 */
package app.search.item;

import android.view.View;

import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.search.bean.SearchBean;
import com.velvirio.gamecenter.view.ProgressButton;

import app.helper.GameLauncher;
import app.track.EventTracker;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class HotSearchClickListener implements View.OnClickListener {

  public final ProgressButton progressButton;

  public final HotSearchRankAdapter adapter;

  public final int position;

  public final SearchBean data;

  @Override
  public final void onClick(View it) {
    GameBean bean = data;
    // SearchBean is assigned to a GameBean, so it is a GameBean subtype, and its id is read from
    // there. A null data still logs the event, with a null game id.
    Pair[] p = new Pair[]{TuplesKt.to("游戏ID", bean != null ? Integer.valueOf(bean.id) : null),
        TuplesKt.to("榜单排名", position)};
    EventTracker.trackEventWithParams("6_1003_2", MapsKt.hashMapOf(p));
    // The context is read from the adapter at click time, not stored when the listener is built.
    GameLauncher.startGame3(progressButton, data, HotSearchRankAdapter.contextOf(adapter));
  }

  public HotSearchClickListener(ProgressButton progressButton, HotSearchRankAdapter adapter, int position,
      SearchBean data) {
    this.progressButton = progressButton;
    this.adapter = adapter;
    this.position = position;
    this.data = data;
  }
}
