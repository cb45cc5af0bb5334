/*
 * Shows one game rank list in a RecyclerView and loads it through RankListPresenter, with the sort
 * mode taken from the fragment arguments. onInitView reads the arguments, builds the list and its
 * adapters, attaches the retry listener and only then creates the presenter and sends the first
 * request; the retry listener needs loadView from initRankList, and the request needs sortBy from
 * initIntent. Results come back through the RankContract.RankListView callbacks: a response with
 * data fills the adapter, a missing body shows the empty view, and an error shows the error view
 * plus a toast. A click picks one game from the row by the clicked view id, records a tracking
 * event, then opens the detail page or starts the game.
 */
package com.velvirio.gamecenter.ui.rank;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.RankListQuery;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.decoration.VerticalItemDecoration;

import app.util.LogUtil;
import app.util.ToastUtils2;
import app.helper.GameLauncher;
import app.track.EventTracker;
import app.home.rank.RankHeaderAdapter;
import app.home.rank.RankItemAdapter;
import app.rank.list.RankContract;
import app.rank.list.RankListPresenter;

import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewGameFragment extends AbsBaseFragment implements RankContract.RankListView {

   /**
    * Bundle key that newInstanceSortedBy writes and initIntent reads back.
    */
   public static final String BUNDLE_KEY_SORT_BY = "RANK_FRAGMENT_BUNDLE_PAGE_SORT_BY";
   //0-热玩榜 1-新品榜
   public static final int SORT_BY_NEW = 1;
   /**
    * Stays 0 (hot list) when no argument is given, as with newInstance; it picks both the request
    * sort and the tracking event name.
    */
   private int sortBy;

   //游戏列表
   private RecyclerView recyclerView;
   private LoadView loadView;
   /**
    * Starts with no rows; onItemClick indexes its list by the clicked position.
    */
   private JacenMultiAdapter<GameBean> gameAdapter;

   private RankListPresenter presenter;
   /**
    * Its item count is set from the loaded list size in onRankListLoaded.
    */
   private RankItemAdapter headerAdapter;

   //供重试监听读取排序方式
   public static int getSortBy(NewGameFragment fragment) {
      return fragment.sortBy;
   }

   //供重试监听读取 presenter
   public static RankListPresenter getPresenter(NewGameFragment fragment) {
      return fragment.presenter;
   }

   /**
    * Sets no arguments, so sortBy keeps its default of 0.
    */
   public static NewGameFragment newInstance() {
      return new NewGameFragment();
   }

   public static NewGameFragment newInstanceSortedBy(int sortBy) {
      NewGameFragment newGameListFragment = new NewGameFragment();
      Bundle bundle = new Bundle();
      bundle.putInt(BUNDLE_KEY_SORT_BY, sortBy);
      newGameListFragment.setArguments(bundle);
      return newGameListFragment;
   }

   private void initIntent() {
      // Only overwrites sortBy when the key exists, so the default 0 stays otherwise.
      if (getArguments() != null && getArguments().containsKey(BUNDLE_KEY_SORT_BY)) {
         sortBy = getArguments().getInt(BUNDLE_KEY_SORT_BY, 0);
      }
      LogUtil.logInfo("initIntent==" + getArguments());
   }

   private void initRetryListener() {
      // The listener holds this fragment and reads the presenter and sortBy only when clicked, so
      // the presenter made later in onInitView is in place by then.
      loadView.setOnRetryClickListener(new com.velvirio.gamecenter.ui.rank.OnRetryClickListener(this));
   }

   private void initRankList(View view) {
      LogUtil.logInfo("initRankList==");
      recyclerView = view.findViewById(R.id.fragment_new_games_rv);
      loadView = view.findViewById(R.id.fragment_new_games_load_vv);
      // If the layout lacks this view, no adapters are made and gameAdapter stays null.
      if (recyclerView != null) {
         LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.addItemDecoration(new VerticalItemDecoration(15, 16, 20, getContext()));
         headerAdapter = new RankItemAdapter(getActivity());
         RankHeaderAdapter rankHeaderAdapter = new RankHeaderAdapter(getActivity());
         RecyclerView.RecycledViewPool viewPool = recyclerView.getRecycledViewPool();
         // Caps view type 1 at 30 recycled views, and the same pool is passed to rankHeaderAdapter
         // so both use one set of recycled views.
         viewPool.setMaxRecycledViews(1, 30);
         rankHeaderAdapter.setRecycledViewPool(viewPool);
         // The list starts as null; rows arrive later through updateList in onRankListLoaded.
         gameAdapter = new JacenMultiAdapter<>(getContext(), null, headerAdapter, rankHeaderAdapter);
         recyclerView.setAdapter(gameAdapter);
         gameAdapter.setOnClickListener((v, position) -> onItemClick(v, position));
      }
   }

   private void onItemClick(View view, int position) {
      LogUtil.logInfo("setOnClickListener==viewId==" + view.getId());
      GameBean data = gameAdapter.getList().get(position);
      // Starts as the row itself and stays so for ids not matched below, such as
      // item_home_rank_game_ll or item_gamelist_play_tv.
      GameBean gameData = data;
      //按点击的控件取对应位置的子游戏
      if (view.getId() == R.id.item_rank_play_tv || view.getId() == R.id.item_rank_fl) {
         // The three id pairs map to child indices 0, 1 and 2; tapping item_rank1_fl, for example,
         // picks childList.get(1), so that index must exist in the row.
         gameData = data.childList.get(0);
      } else if (view.getId() == R.id.item_rank1_play_tv || view.getId() == R.id.item_rank1_fl) {
         gameData = data.childList.get(1);
      } else if (view.getId() == R.id.item_rank3_play_tv || view.getId() == R.id.item_rank3_fl) {
         gameData = data.childList.get(2);
      }
      // sortBy 0 gives "4_1002_2"; any other value, including SORT_BY_NEW, gives "4_1003_2".
      String eventName = sortBy == 0 ? "4_1002_2" : "4_1003_2";
      HashMap<String, Object> params = new HashMap<>();
      params.put("游戏ID", gameData.id);
      // Tracked before the switch, so every click is recorded, including ids that fall to the
      // default case.
      EventTracker.trackEventWithParams(eventName, params);
      // Frame and row ids open the detail page, play ids start the game through GameLauncher, and
      // any other id is only logged.
      switch (view.getId()) {
         case R.id.item_home_rank_game_ll:
            LogUtil.logInfo("setOnClickListener===item_home_rank_game_ll=");
            GameDetailsActivity.launcher.start(getActivity(), gameData.getId());
            break;
         case R.id.item_rank1_fl:
            LogUtil.logInfo("setOnClickListener===item_rank1_fl=");
            GameDetailsActivity.launcher.start(getActivity(), gameData.getId());
            break;
         case R.id.item_rank3_fl:
            LogUtil.logInfo("setOnClickListener===item_rank3_fl=");
            GameDetailsActivity.launcher.start(getActivity(), gameData.getId());
            break;
         case R.id.item_rank_fl:
            LogUtil.logInfo("setOnClickListener===item_rank_fl=");
            GameDetailsActivity.launcher.start(getActivity(), gameData.getId());
            break;
         case R.id.item_rank1_play_tv:
            LogUtil.logInfo("setOnClickListener==item_rank1_play_tv==" + gameData);
            GameLauncher.startGame3(view, gameData, getContext());
            break;
         case R.id.item_rank3_play_tv:
            LogUtil.logInfo("setOnClickListener==item_rank3_play_tv==" + gameData);
            GameLauncher.startGame3(view, gameData, getContext());
            break;
         case R.id.item_rank_play_tv:
            LogUtil.logInfo("setOnClickListener==item_rank_play_tv==" + gameData);
            GameLauncher.startGame3(view, gameData, getContext());
            break;
         case R.id.item_gamelist_play_tv:
            LogUtil.logInfo("setOnClickListener==item_game_list_play_tv==" + gameData);
            GameLauncher.startGame3(view, gameData, getContext());
            break;
         default:
            LogUtil.logInfo("setOnClickListener==item_header_weekly_bg_iv==");
            break;
      }
   }

   @Override
   public void showLoading() {
      loadView.showLoading();
   }

   @Override
   public void hideLoading() {
      loadView.hide();
   }

   @Override
   public void onInitView(Bundle savedInstanceState, View view) {
      LogUtil.logInfo("init==");
      setPageMode(3);
      initIntent();
      initRankList(view);
      initRetryListener();

      // Created after the views, since its callbacks drive loadView and gameAdapter.
      presenter = new RankListPresenter(this);
      presenter.requestRankList(sortBy);
   }

   @Override
   public void onRankListLoaded(Response<RankListQuery.Data> data) {
      LogUtil.logInfo("showWeekly==" + data);
      // A null body or null rankList shows the empty view; an empty but non-null list still goes
      // to updateList.
      if (data.data() == null || data.data().rankList() == null) {
         showEmpty(null);
      } else {
         List<GameBean> tempList = new ArrayList<>();
         List<RankListQuery.RankList> rankList = data.data().rankList();
         List<GameBean> dataList = GameBean.changeRankGameToGameBeanList(rankList, -1, sortBy);
         tempList.addAll(dataList);
         if (headerAdapter != null) {
            // The header count is only set for a non-empty result, so an empty load leaves the
            // previous count unchanged.
            if (tempList.size() > 0) {
               headerAdapter.setItemCount(tempList.size());
            }
         }
         // Replaces the whole row list with the converted games.
         gameAdapter.updateList(tempList);
      }
   }

   @Override
   public void showEmpty(Object data) {
      loadView.showEmpty();
   }

   @Override
   public void onRankListError(ApiException error) {
      LogUtil.logInfo("showWeeklyFailed==");
      // onError ignores the message and shows the error view, so the text reaches the user only
      // through the toast.
      onError(error.errorMessage);
      ToastUtils2.showTransparentGrayToast(error.errorMessage);
   }

   @Override
   public void onError(String err) {
      // The error state of loadView is where OnRetryClickListener is attached, so a retry resends
      // the request.
      loadView.showError();
   }

   @Override
   public void onRankListComplete() {
      LogUtil.logInfo("onWeeklyComplete==");
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_new_games;
   }

}
