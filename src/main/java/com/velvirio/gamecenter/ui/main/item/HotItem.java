/*
 * Binds the home "hot" section: a horizontal row of top categories above a horizontal list of
 * games whose cards can hold videos. Each bind rebuilds both adapters and fills them from the
 * GameWrap. Tapping a category asks CategoryGamePresenter for its games and marks only that
 * category selected. The presenter's answer comes back through showCategoryGame, which replaces
 * the game list and writes it into the bound wrap so a later bind shows the same games. When
 * scrolling stops, a listener picks one visible position and horizontalAutoPlay starts its video
 * and pauses the others; the static hotList field exposes the list while it is attached to a
 * window.
 */
package com.velvirio.gamecenter.ui.main.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.api.Response;
import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.core.utils.ToastUtils;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.TopCategoryGamesQuery;
import com.velvirio.gamecenter.track.inside.TrackEventHelper;
import com.velvirio.gamecenter.ui.detail.GameDetailActivity;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.home.eventbus.VideoPlayEvent;
import com.velvirio.gamecenter.ui.home.item.CategoryGameItem;
import com.velvirio.gamecenter.ui.home.item.CategoryItem;
import com.velvirio.gamecenter.ui.home.mvp.CategoryGameContract;
import com.velvirio.gamecenter.ui.home.mvp.CategoryGamePresenter;
import com.velvirio.gamecenter.utils.StartHelper;
import com.velvirio.gamecenter.utils.VaGameHelper;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;
import com.velvirio.gamecenter.view.decoration.HorizontalPaddingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import library.mv.com.mssdklibrary.ui.MSVideoView;

/**
 * 首页-热门
 */
public class HotItem extends AbsBaseViewItem<GameWrap, BaseViewHolder> implements CategoryGameContract.View {
    private String TAG = HotItem.class.getSimpleName();
    private Activity parentActivity;
    //category list
    private JacenMultiAdapter<CategoryBean> mTopCategoriesAdapter;
    private RecyclerView mTopCategoriesRv;
    private TextView mTopCategoryTv;
    /**
     * Built in each constructor with this item as its view, so category results come back to the
     * callbacks at the end of this class.
     */
    private CategoryGamePresenter mCategoryGamePresenter;

    //game list
    private LinearLayoutManager layoutManager;
    private JacenMultiAdapter<GameBean> hotListAdapter;
    /**
     * The wrap from the latest bind; category results are stored in it so a rebind does not fall
     * back to the old games.
     */
    private GameWrap boundWrap;
    /**
     * Static, so the most recently bound hot list can be reached from outside any instance while
     * it is attached to a window.
     */
    public static RecyclerView hotList;
    private final View.OnAttachStateChangeListener hotListAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            hotList = (RecyclerView) v;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Cleared only when the detaching view is the one currently held, so detaching an
            // older list cannot wipe a newer one that has since attached.
            if (hotList == v) {
                hotList = null;
            }
        }
    };
    private HorizontalItemDecoration horizontalItemDecoration;
    private HorizontalPaddingItemDecoration hotDecoration;

    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Tracking set passed to each CategoryGameItem; null with the one-argument constructor.
     */
    private Set<Integer> track;

    public HotItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
        mCategoryGamePresenter = new CategoryGamePresenter(this);
    }
    public HotItem(Activity parentActivity, Set<Integer> tracks) {
        this.parentActivity = parentActivity;
        mCategoryGamePresenter = new CategoryGamePresenter(this);
        track = tracks;
    }
    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_main_hot_list;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap wrap, int position) {
        // Stored before anything else, so a category request started from this bind writes its
        // result into this wrap.
        boundWrap = wrap;
        initDailyGameVideoList(holder);
        holder.setText(R.id.home_top_categorie_title_tv,wrap.name);
        // Both adapters are new after the call above, so they are always filled from the current
        // wrap.
        mTopCategoriesAdapter.updateList(wrap.hotCategories);
        hotListAdapter.updateList(wrap.childList);
    }

    private void initDailyGameVideoList(BaseViewHolder holder) {
        LogUtil.i(TAG, "initGameVideoList==");
        mTopCategoriesRv = holder.getView(R.id.home_top_categorie_rv);
        if (mTopCategoriesRv != null) {
            mTopCategoriesRv.setLayoutManager(new LinearLayoutManager(parentActivity, RecyclerView.HORIZONTAL, false));
            mTopCategoriesAdapter = new JacenMultiAdapter<>(parentActivity, null, new CategoryItem(parentActivity));
            mTopCategoriesRv.setAdapter(mTopCategoriesAdapter);
            // The padding decoration is created and added only on the first bind of this item
            // instance, which keeps it from stacking when binds repeat.
            if (hotDecoration == null) {
                hotDecoration = new HorizontalPaddingItemDecoration(8, 15, parentActivity);
                mTopCategoriesRv.addItemDecoration(hotDecoration);
            }
        }
        // Requests the tapped category's games, then sets the selected flag on every category so
        // only the tapped one is on. For example, with four categories and position 2, indices 0,
        // 1 and 3 become unselected and 2 becomes selected.
        mTopCategoriesAdapter.setOnClickListener((v, position) -> {
            LogUtil.i("setOnClickListener==mTopCategoryAdapter==" + v.getId());
            CategoryBean categoryBean = mTopCategoriesAdapter.getList().get(position);
            mCategoryGamePresenter.requestCategoryGame(categoryBean.getId());
            for (int i = 0; i < mTopCategoriesAdapter.getItemCount(); i++) {
                mTopCategoriesAdapter.getList().get(i).setSelected(i == position);
            }
            // A full refresh is used because up to every row's selected state may have changed.
            mTopCategoriesAdapter.notifyDataSetChanged();
        });

        // Published to the static field at once, before the attach listener runs, so outside code
        // sees the newest list right after binding.
        hotList = holder.getView(R.id.home_top_category_games_rv);
        if (hotList != null) {
            // Removing first keeps repeated binds of the same view from adding the listener more
            // than once.
            hotList.removeOnAttachStateChangeListener(hotListAttachListener);
            hotList.addOnAttachStateChangeListener(hotListAttachListener);
            layoutManager = new LinearLayoutManager(parentActivity, RecyclerView.HORIZONTAL, false);
            hotList.setLayoutManager(layoutManager);
            CategoryGameItem gameItem = new CategoryGameItem(parentActivity,track);
            hotListAdapter = new JacenMultiAdapter<>(parentActivity, null, gameItem);
            hotList.setAdapter(hotListAdapter);
            if (horizontalItemDecoration == null) {
                horizontalItemDecoration = new HorizontalItemDecoration(15, parentActivity);
                hotList.addItemDecoration(horizontalItemDecoration);
            }
            initDailyAdapterListener();
            // Passing true chooses the hot branch of the index rules inside the scroll listener.
            setScrollListener(hotList, layoutManager, hotListAdapter, true);
        }
    }

    /**
     * setOnScrollListener holds a single listener, so each bind replaces the one set before
     * instead of adding another.
     */
    private void setScrollListener(RecyclerView hotList, LinearLayoutManager layoutManager, JacenMultiAdapter<GameBean> hotListAdapter, boolean isHot) {
        hotList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Playback is re-chosen only once scrolling has fully stopped, not while it is
                // still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int itemCount = layoutManager.getItemCount();
                    int firstVisibleItem          = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem             = layoutManager.findLastVisibleItemPosition();
                    int firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    LogUtil.i("onScrollStateChanged==firstVisible=="+firstVisibleItem+"==lastVisibleItem=="+lastVisibleItem+"==firstCompletelyVisible=="+firstCompletelyVisibleItem+"==lastCompletelyVisible=="+lastCompletelyVisibleItem);
                    //自动播放
                    if (isHot){
                        // Rules for the hot list, tried in order: if the last item is fully shown,
                        // play it; if item 1 is the only fully shown item, play 1; if item 0 is
                        // fully shown, play 0; otherwise play the average of the positions that
                        // have views.
                        if (lastCompletelyVisibleItem == itemCount-1) {
                            horizontalAutoPlay(0, hotListAdapter.getItemCount(), lastCompletelyVisibleItem, recyclerView);
                        } else if (firstCompletelyVisibleItem == lastCompletelyVisibleItem && lastCompletelyVisibleItem == 1) {
                            horizontalAutoPlay(0, hotListAdapter.getItemCount(), 1, recyclerView);
                        } else if (firstCompletelyVisibleItem == 0) {
                            horizontalAutoPlay(0, hotListAdapter.getItemCount(), 0, recyclerView);
                        } else {
                            horizontalAutoPlay(0, hotListAdapter.getItemCount(), getHotVisibleIndex(recyclerView,hotListAdapter,layoutManager), recyclerView);
                        }
                    }else {
                        // Any list set up with isHot false uses the daily rule, which takes the
                        // middle of three laid-out positions.
                        horizontalAutoPlay(0, hotListAdapter.getItemCount(), getDailyVisibleIndex(recyclerView,hotListAdapter,layoutManager), recyclerView);
                    }

                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the horizontal direction of the latest scroll step: true while moving
                // toward the end, false when moving back or standing still.
                if (dx > 0) {
                    //大于0表示正在向右滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向左滚动
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * 每日精选列表可视item的index
     * @param rv 每日精选列表rv
     */
    private int getDailyVisibleIndex(RecyclerView rv, JacenMultiAdapter<GameBean> adapter,LinearLayoutManager manager) {
        Point outSize = new Point();
        parentActivity.getWindowManager().getDefaultDisplay().getSize(outSize);
        int width = outSize.x;
        int height = outSize.y;
        Rect rect = new Rect(0, 0, width, height / 2);
        LogUtil.i("getDailyVisibleIndex=="+rect);
        View itemView = null;
        int currentIndex = 0;
        List<Integer> indexList = new ArrayList<>();
        int itemCount = adapter.getItemCount();
        if (itemCount == 0){
            LogUtil.i("getItemVisible==itemCount=="+itemCount);
            return currentIndex;
        }
        for (int i = 0; i < itemCount; i++) {
            // A non-null view means the position is laid out, which can include a card only partly
            // on screen.
            itemView = manager.findViewByPosition(i);
            if (itemView != null) {
                LogUtil.i("getItemView==i=="+i+"==isShown=="+itemView.isShown());

                indexList.add(i);
                LogUtil.i("getItemVisible==" + i+"==控件在屏幕可见区域-----显现");
            }
            else
                LogUtil.i("getItemVisible==" + i + "===控件已不在屏幕可见区域（已滑出屏幕）-----隐去");

        }
        int indexSize = indexList.size();
        if (indexSize == 3) {
            currentIndex = indexList.get(1);
        } else if (indexSize == 2) {
            if (indexList.get(1) == itemCount - 1) {
                currentIndex = indexList.get(1);
            } else {
                currentIndex = indexList.get(0);
            }
        } else if (indexSize == 1) {
            currentIndex = indexList.get(0);
        }
        LogUtil.i("getItemVisible==currentIndex==" + currentIndex);
        return currentIndex;
    }

    /**
     * 热门列表可视item的index
     * @param rv  热门列表rv
     */
    private int getHotVisibleIndex(RecyclerView rv, JacenMultiAdapter<GameBean> adapter,LinearLayoutManager manager) {
        Point outSize = new Point();
        parentActivity.getWindowManager().getDefaultDisplay().getSize(outSize);
        View itemView = null;
        int currentIndex = 0;
        List<Integer> indexList = new ArrayList<>();
        int itemCount = adapter.getItemCount();
        if (itemCount == 0){
            LogUtil.i("getHotVisibleIndex==itemCount=="+itemCount);
            return currentIndex;
        }

        int showIndex = 0;
        for (int i = 0; i < itemCount; i++) {

            itemView = manager.findViewByPosition(i);
            if (itemView != null) {
                LogUtil.i("getHotVisibleIndex==i=="+i+"==isShown=="+itemView.isShown());

                showIndex = showIndex+i;
                indexList.add(i);
                LogUtil.i("getHotVisibleIndex==" + i +"==控件在屏幕可见区域-----显现");
            }
            else
                LogUtil.i("getHotVisibleIndex==" + i + "===控件已不在屏幕可见区域（已滑出屏幕）-----隐去");
        }
        int indexSize = indexList.size();
        LogUtil.i("getHotVisibleIndex==subShow=="+showIndex);
        currentIndex = indexSize==0?0:(showIndex/indexSize);
        LogUtil.i("getHotVisibleIndex==currentIndex==" + currentIndex);
        return currentIndex;
    }

    /**
     * 横向列表自动播放
     * @param start 开始播放位置
     * @param end   播放结束位置
     * @param currentIndex 当前滚动到的位置
     */
    public static void horizontalAutoPlay(int start, int end, int currentIndex,RecyclerView rv) {
        if (rv == null || rv.getAdapter() == null) {
            return;
        }
        if (rv.getAdapter().getItemCount()<8)return;
        LogUtil.i("horizontalAutoPlay11==start=="+start+"==end=="+end+"==currentIndex=="+currentIndex);
        for (int i = start; i < end; i++) {
            View childAt = rv.getLayoutManager().findViewByPosition(i);
            if (childAt != null) {
                // Cards without a video view are skipped and left as they are.
                MSVideoView videoView = childAt.findViewById(R.id.item_game_video_vv);
                ProgressBar loadingBar = childAt.findViewById(R.id.item_video_loading);
                if (videoView != null) {
                    if (i == currentIndex ) {
                        LogUtil.i("horizontalAutoPlay==if==getChildAt(i)==" + i);
                        videoView.start();
                        VideoPlayEvent.postVideoPlayEvent(1,currentIndex);
                    } else {
                        LogUtil.i("horizontalAutoPlay==else==getChildAt(i)==" + i);
                        videoView.pause();
                        loadingBar.setVisibility(View.GONE);
                    }
                }else {
                    LogUtil.i("horizontalAutoPlay==else332==" + i);
                }
            }
        }
    }

    private void initDailyAdapterListener() {
        // Every click sends a "1_1010" tracking event with the game id. A click on the play button
        // opens the game through VaGameHelper, and any other click in the row opens the game's
        // detail page.
        hotListAdapter.setOnClickListener((view, position) -> {
            LogUtil.i("mGameVideoListAdapter==viewId==" + view.getId());
            GameBean gameBean = hotListAdapter.getList().get(position);
            TrackEventHelper.trackEvent("1_1010", gameBean.getId());
            if (view.getId() == R.id.item_gamelist_play_tv) {
                VaGameHelper.openVAGame(view, gameBean, parentActivity);
            } else {
                LogUtil.i("mGameVideoListAdapter==game2sss==");
                GameDetailActivity.startGameDetailActivity(parentActivity, gameBean.getId());
            }
        });
    }
    /**
     * Fills one game row's title, subtitle, round-cornered icon with a placeholder, and rating
     * text, using StartHelper to turn the wrap's score into its display text.
     */
    private void setGameData(BaseViewHolder holder, GameWrap itemDataBean) {
        LogUtil.i("setGameData==" + itemDataBean.getScore());
        holder.setText(R.id.item_gamelist_title_tv, itemDataBean.getName());
        holder.setText(R.id.item_game_video_des_tv, itemDataBean.getSubtitle());
        GlideUtils.loadImageRoundCorner(context, itemDataBean.getIcon(), (ImageView) holder.getView(R.id.item_game_video_icon_iv), R.drawable.rect_f1f1f1_8_bg, 8);
        holder.setText(R.id.item_gamelist_rating_tv, StartHelper.getStartShow(itemDataBean.getScore()));
    }

    @Override
    public Context getContext() {
        return parentActivity;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onEmpty(Object msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showCategoryGame(Response<TopCategoryGamesQuery.Data> response) {
        LogUtil.i("showCategoryGame==" + response);
        // Replaces the game list with the chosen category's games, passing -1 as the second
        // argument to the converter, and keeps them for the next bind.
        List<GameBean> games = GameBean.changeTopCategoryGameToGameBeanList(response.getData().topCategoryGames(), -1);
        if (boundWrap != null) {
            boundWrap.childList = games;
        }
        hotListAdapter.updateList(games);
    }

    @Override
    public void showCategoryGameFailed(ApiException e) {
        LogUtil.i("showCategoryGameFailed==" + e);
        // Failures only show a toast; the game list and the category selection stay as they were.
        ToastUtils.showTextToast(e.errorMessage);
    }

    @Override
    public void onCategoryGameComplete() {
        LogUtil.i("onCategoryGameComplete==");
    }
}
