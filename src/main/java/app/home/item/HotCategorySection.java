/*
 * Renders the hot-categories card of the home feed: a horizontal strip of category chips above a
 * horizontal list of games from the bound GameWrap. Every bind recreates both inner adapters,
 * fills the chips from hotCategories and the games from childList, and wires up the clicks.
 * Tapping a chip marks it selected and asks CategoryGamesPresenterImpl for that category's games.
 * The reply replaces the game list and is written back into the bound GameWrap. When the game list
 * comes to rest after a scroll, one on-screen cell's video starts and the others pause.
 */
package app.home.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.TopCategoryGamesQuery;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;
import com.velvirio.gamecenter.view.decoration.HorizontalPaddingItemDecoration;

import com.apollographql.apollo.api.Response;
import base.adapter.BaseRecyclerAdapter;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.ToastUtils2;
import app.home.mvp.CategoryGamesContract;
import app.home.mvp.CategoryGamesPresenterImpl;
import app.home.adapter.CategoryAdapter;
import app.home.adapter.GameListAdapter;
import app.event2.VideoPlayEvent;
import app.track.EventTracker;
import app.helper.GameLauncher;
import app.helper.ScoreFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import library.mv.com.mssdklibrary.ui.MSVideoView;

/**
 * 功能介绍：推荐 - 热门分类
 */
public class HotCategorySection extends BaseRecyclerAdapter<GameWrap, BaseViewHolder> implements CategoryGamesContract.CategoryGamesView {
    private String tag = HotCategorySection.class.getSimpleName();
    private Activity activity;
    private Set<Integer> selectedIds;
    /**
     * Created in both constructors with this section as its view, so request results come back
     * through showCategoryGames or showCategoryGameFailed.
     */
    private CategoryGamesPresenterImpl presenter;
    private RecyclerView.RecycledViewPool recycledViewPool;

    public HotCategorySection(Activity activity) {
        this.activity = activity;
        presenter = new CategoryGamesPresenterImpl(this);
    }

    public HotCategorySection(Activity activity, Set<Integer> selectedIds) {
        this.activity = activity;
        presenter = new CategoryGamesPresenterImpl(this);
        this.selectedIds = selectedIds;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_hot_list;
    }

    private RecyclerView categoryRv;
    private JacenMultiAdapter<CategoryBean> categoryAdapter;
    private TextView titleTv;
    private HorizontalPaddingItemDecoration categoryDecoration;

    private HorizontalItemDecoration gameDecoration;
    private JacenMultiAdapter<GameBean> gameAdapter;
    /**
     * Holds the last GameWrap passed to onBindViewHolder. Category results are stored into it, so
     * a later rebind shows the chosen category's games instead of the original ones.
     */
    private GameWrap boundItem;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap item, int position) {
        boundItem = item;
        // This runs before the updateList calls because it replaces both adapters on every bind.
        // Filling them first would put the data into adapters that are then discarded.
        initTopCategories(holder);
        holder.setText(R.id.home_top_categorie_title_tv, item.name);
        categoryAdapter.updateList(item.hotCategories);
        gameAdapter.updateList(item.childList);
    }

    private void initTopCategories(BaseViewHolder holder) {
        LogUtil.logInfoWithTag(tag, "initGameVideoList==");
        categoryRv = (holder.getView(R.id.home_top_categorie_rv));
        if (categoryRv != null) {
            categoryRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            categoryAdapter = new JacenMultiAdapter<CategoryBean>(activity, null, new CategoryAdapter(activity));
            categoryRv.setAdapter(categoryAdapter);

            // The chip decoration is built once per section and added only at that moment, to
            // whichever chip list is bound then. Later binds keep the existing object without
            // adding it again.
            if (categoryDecoration == null) {
                categoryDecoration = new HorizontalPaddingItemDecoration(8, 15, activity);
                categoryRv.addItemDecoration(categoryDecoration);
            }
        }
        // This listener is registered outside the null check, so it relies on categoryAdapter
        // having been created by this bind or an earlier one.
        categoryAdapter.setOnClickListener((v, position) -> {
            onCategoryClick(v,position);
        });
        gameListRv = (holder.getView(R.id.home_top_category_games_rv));
        if (gameListRv != null) {
            gameLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            gameListRv.setLayoutManager(gameLayoutManager);
            gameAdapter = new JacenMultiAdapter<GameBean>(activity, null, new GameListAdapter(activity, selectedIds));
            gameListRv.setAdapter(gameAdapter);

            if (gameDecoration == null) {
                gameDecoration = new HorizontalItemDecoration(15, activity);
                gameListRv.addItemDecoration(gameDecoration);
            }
            setGameClickListener();
            // Passing true selects the hot-list branch of the idle-scroll index choice. The
            // listener captures this bind's layout manager and adapter.
            addAutoPlayScrollListener(gameListRv, gameLayoutManager, gameAdapter, true);
        }
    }

    /**
     * This field is static, so all instances of this section share one reference, which points at
     * the game list most recently bound by any of them.
     */
    public static RecyclerView gameListRv;
    private LinearLayoutManager gameLayoutManager;


    private void setGameClickListener(){
        gameAdapter.setOnClickListener((v, position) -> {
            onGameItemClick(v,position);
        });
    }
    private void onGameItemClick(View v,int position){
        LogUtil.logInfo("mGameVideoListAdapter==viewId==" + v.getId());
        // The position reported by the click is used directly as an index into the adapter's
        // current game list.
        GameBean bean = gameAdapter.getList().get(position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("游戏ID", bean.id);
        map.put("游戏位置", position);
        if (bean.getCategory() != null && bean.getCategory().getName() != null) {
            map.put("游戏类型", bean.getCategory().getName());
        }
        // Logs an analytics event with the game id, its list position and, when the game has a
        // named category, that name.
        EventTracker.trackEventWithParams("1_1006_2", map);
        // The play button inside a cell launches the game itself. A tap on any other view of the
        // cell opens the game's detail page.
        if (v.getId() != R.id.item_gamelist_play_tv) {
            LogUtil.logInfo("mGameVideoListAdapter==game2sss==");
            GameDetailsActivity.launcher.start(activity,bean.getId());
        } else {
            GameLauncher.startGame3(v,bean,activity);
        }
    }
    private void onCategoryClick(View v,int position){
        LogUtil.logInfo("setOnClickListener==mTopCategoryAdapter==" + v.getId());
        CategoryBean bean = categoryAdapter.getList().get(position);
        presenter.requestCategoryGames(bean.getId());

        // Keeps a single selection: only the tapped chip ends up selected, the others are cleared,
        // and then the whole strip redraws. The selection changes right away, before the requested
        // games arrive.
        for (int i =0;i<categoryAdapter.getItemCount();i++){
            CategoryBean mBean = categoryAdapter.getList().get(i);
            if (i== position){
                mBean.setSelected(true);
            }else {
                mBean.setSelected(false);
            }
        }
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCategoryGames(Response<TopCategoryGamesQuery.Data> response) {
        LogUtil.logInfo("showCategoryGame==" + response);
        // The converted list is shared by the bound wrap and the adapter, so the wrap keeps the
        // latest category's games for future binds.
        List<GameBean> games = GameBean.changeTopCategoryGameToGameBeanList(response.data().topCategoryGames(), -1);
        if (boundItem != null) {
            boundItem.childList = games;
        }
        gameAdapter.updateList(games);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onCategoryGameComplete() {
        LogUtil.logInfo("onCategoryGameComplete==");
    }

    @Override
    public void showCategoryGameFailed(ApiException throwable) {
        LogUtil.logInfo("showCategoryGameFailed==" + throwable);
        // On failure, the exception's errorMessage is shown in a toast and the current game list
        // is left as it is.
        ToastUtils2.showTransparentGrayToast(throwable.errorMessage);
    }

    @Override
    public void onResult(Object obj) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onError(String e) {

    }

    @Override
    public Context getContext() {
        return activity;
    }

    /**
     * Fills one game cell's title, subtitle, icon and score text, with the score formatted by
     * ScoreFormatter, from the given GameWrap.
     */
    private void setGameData(BaseViewHolder holder, GameWrap category) {
        LogUtil.logInfo("setGameData==" + category.getScore());
        holder.setText(R.id.item_gamelist_title_tv, category.getName());
        holder.setText(R.id.item_game_video_des_tv, category.getSubtitle());
        GlideUtils.loadCenterCrop(context, category.getIcon(), holder.getView(R.id.item_game_video_icon_iv),R.drawable.rect_f1f1f1_8_bg,8);
        holder.setText(R.id.item_gamelist_rating_tv, ScoreFormatter.format(category.getScore()));
    }

    /**
     * Plays the video of the cell at currentIndex and pauses every other laid-out cell whose
     * position lies in [start, end). Lists with no adapter or fewer than 8 items are left
     * untouched. Positions without an attached view are skipped, and cells without a video view
     * are only logged.
     */
    public static void autoPlayHorizontal(int start, int end, int currentIndex, RecyclerView rv) {
        if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() < 8) {
            return;
        }
        LogUtil.logInfo("horizontalAutoPlay11==start==" + start + "==end==" + end + "==currentIndex==" + currentIndex);
        for (int i = start; i < end; i++) {
            View child = rv.getLayoutManager().findViewByPosition(i);
            if (child != null) {
                MSVideoView videoView = child.findViewById(R.id.item_game_video_vv);
                ProgressBar progress = child.findViewById(R.id.item_video_loading);
                if (videoView != null) {
                    if (i == currentIndex) {
                        LogUtil.logInfo("horizontalAutoPlay==if==getChildAt(i)==" + i);
                        videoView.start();
                        // Posted once, for the started cell, carrying its index.
                        VideoPlayEvent.postVideoPlay(1, currentIndex);
                    } else {
                        LogUtil.logInfo("horizontalAutoPlay==else==getChildAt(i)==" + i);
                        videoView.pause();
                        // Paused cells also hide their loading spinner.
                        progress.setVisibility(View.GONE);
                    }
                } else {
                    LogUtil.logInfo("horizontalAutoPlay==else332==" + i);
                }
            }
        }
    }

    private void addAutoPlayScrollListener(RecyclerView rv, LinearLayoutManager layoutManager, JacenMultiAdapter<GameBean> adapter, boolean isHot) {
        // Only the idle state drives playback, so nothing changes while the user is still dragging
        // or the list is still flinging.
        rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean scrolledForward = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = -1;
                    int firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition;
                    int firstVisibleItem;
                    int itemCount = layoutManager.getItemCount();

                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    LogUtil.logInfo("onScrollStateChanged==firstVisible==" + firstVisibleItem
                            + "==lastVisibleItem==" + lastVisibleItem + "==firstCompletelyVisible=="
                            + firstCompletelyVisibleItemPosition +
                            "==lastCompletelyVisible==" + lastCompletelyVisibleItemPosition);

                    if (isHot) {
                        // Hot-list choice of which cell plays, in order of priority: the last item
                        // if it is fully visible; position 1 when it is the only fully visible
                        // cell; position 0 when the first fully visible cell is 0; otherwise the
                        // average position of the attached cells. For example, with 10 items and
                        // cells 3, 4 and 5 attached, none of the first three rules hold and cell 4
                        // plays.
                        if (lastCompletelyVisibleItemPosition == itemCount - 1) {
                            autoPlayHorizontal(0, adapter.getItemCount(), lastCompletelyVisibleItemPosition, recyclerView);
                        } else if (firstCompletelyVisibleItemPosition == lastCompletelyVisibleItemPosition && lastCompletelyVisibleItemPosition == 1) {
                            autoPlayHorizontal(0, adapter.getItemCount(), 1, recyclerView);
                        } else if (firstCompletelyVisibleItemPosition == 0) {
                            autoPlayHorizontal(0, adapter.getItemCount(), 0, recyclerView);
                        } else {
                            autoPlayHorizontal(0, adapter.getItemCount(), getHotVisibleIndex(recyclerView, adapter, layoutManager), recyclerView);
                        }
                    } else {
                        // Lists that are not the hot list take the index from getDailyVisibleIndex
                        // instead.
                        autoPlayHorizontal(0, adapter.getItemCount(), getDailyVisibleIndex(recyclerView, adapter, layoutManager), recyclerView);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the direction of the last horizontal scroll step. A positive dx counts
                // as forward, and zero or negative counts as not forward.
                if (dx > 0) {
                    scrolledForward = true;
                } else {
                    scrolledForward = false;
                }
            }
        });
    }

    /**
     * Picks the cell to play from the positions that have an attached view. With three, it takes
     * the middle one. With two, it takes the second if that is the final item, otherwise the
     * first. With one, it takes that one. With none or more than three, it returns 0. For example,
     * with cells 4 and 5 attached, 6 items gives 5 but 10 items gives 4. An empty adapter returns
     * 0.
     */
    private int getDailyVisibleIndex(RecyclerView rv, JacenMultiAdapter<GameBean> adapter, LinearLayoutManager layoutManager) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int width = 0, height = 0;
        Point point = new Point();
        display.getSize(point);
        width = point.x;
        height = point.y;
        Rect rect = new Rect(0, 0, width, height / 2);
        LogUtil.logInfo("getDailyVisibleIndex==" + rect);
        List<Integer> list = new ArrayList<>();
        int itemCount = adapter.getItemCount();
        int currentIndex = 0;
        if (itemCount == 0) {
            LogUtil.logInfo("getItemVisible==itemCount==" + itemCount);
            return 0;
        }
        for (int i = 0; i < itemCount; i++) {//循环
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView != null) {
                boolean isShown = itemView.isShown();
                LogUtil.logInfo("getItemView==i==" + i + "==isShown==" + isShown);
                list.add(i);
                LogUtil.logInfo("getItemVisible==" + i + "==控件在屏幕可见区域-----显现");
            } else {
                LogUtil.logInfo("getItemVisible==" + i + "===控件已不在屏幕可见区域（已滑出屏幕）-----隐去");
            }
        }

        int visibleSize = list.size();
        if (visibleSize == 3) {
            currentIndex = list.get(1);
        } else if (visibleSize == 2) {
            if (list.get(1) == itemCount - 1) {
                currentIndex = list.get(1);
            } else {
                currentIndex = list.get(0);
            }
        } else if (visibleSize == 1) {
            currentIndex = list.get(0);
        }
        LogUtil.logInfo("getItemVisible==currentIndex==" + currentIndex);
        return currentIndex;
    }

    /**
     * Picks the cell to play as the integer average of the positions that have an attached view.
     * For example, cells 3, 4 and 5 sum to 12, and 12 / 3 gives 4. Cells 4 and 5 give 9 / 2 = 4,
     * because integer division rounds down. An empty adapter, or no attached cell, returns 0.
     */
    private int getHotVisibleIndex(RecyclerView rv, JacenMultiAdapter<GameBean> adapter, LinearLayoutManager layoutManager) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        List<Integer> list = new ArrayList<>();
        int itemCount = adapter.getItemCount();
        int currentIndex = 0;
        int subShow = 0;
        if (itemCount == 0) {
            LogUtil.logInfo("getHotVisibleIndex==itemCount==" + itemCount);
            return 0;
        }
        for (int i = 0; i < itemCount; i++) {//循环
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView != null) {
                boolean isShown = itemView.isShown();
                LogUtil.logInfo("getHotVisibleIndex==i==" + i + "==isShown==" + isShown);
                subShow = subShow + i;
                list.add(i);
                LogUtil.logInfo("getHotVisibleIndex==" + i + "==控件在屏幕可见区域-----显现");
            } else {
                LogUtil.logInfo("getHotVisibleIndex==" + i + "===控件已不在屏幕可见区域（已滑出屏幕）-----隐去");
            }
        }

        int visibleSize = list.size();
        LogUtil.logInfo("getHotVisibleIndex==subShow==" + subShow);
        if (visibleSize != 0) {
            currentIndex = subShow / visibleSize;
        }
        LogUtil.logInfo("getHotVisibleIndex==currentIndex==" + currentIndex);
        return currentIndex;
    }

}
