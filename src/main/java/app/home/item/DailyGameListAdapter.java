/*
 * Binds one home-feed row that hosts a horizontal list of game video cards and decides which
 * card's MSVideoView plays. Each bind builds a new layout manager and JacenMultiAdapter over
 * GameVideoAdapter, fills it from the row's childList, and attaches a scroll listener. When
 * scrolling stops, the listener picks an index and calls horizontalAutoPlay, which starts that
 * card, posts a VideoPlayEvent and pauses the other laid-out cards. The inner list is kept in the
 * static sRecyclerView, so the delayed first play acts on whichever list was bound last. Taps log
 * a tracking event, then either open game details or launch the game.
 */
package app.home.item;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;

import app.util.GlideUtils;
import app.util.LogUtil;
import app.helper.GameLauncher;
import app.helper.ScoreFormatter;
import app.track.EventTracker;
import app.home.adapter.GameVideoAdapter;
import app.event2.VideoPlayEvent;

import base.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import library.mv.com.mssdklibrary.ui.MSVideoView;

/**
 * @Desc 首页每日精选游戏列表
 */
public class DailyGameListAdapter extends BaseRecyclerAdapter<GameWrap, BaseViewHolder> {
    private String tag = DailyGameListAdapter.class.getSimpleName();

    private Activity activity;
    private JacenMultiAdapter<GameBean> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Static and overwritten by every initGameVideoList call, so it always refers to the most
     * recently bound inner list, shared across all instances.
     */
    public static RecyclerView sRecyclerView;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private HorizontalItemDecoration decoration;
    private Set<Integer> selectedIds;
    /**
     * Static and only ever set to true here, so the delayed first autoplay runs once for the whole
     * class, not once per adapter.
     */
    private static boolean autoPlayStarted;

    public DailyGameListAdapter(Activity activity) {
        this.activity = activity;
    }

    public DailyGameListAdapter(Activity activity, Set<Integer> selectedIds) {
        this.activity = activity;
        this.selectedIds = selectedIds;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_daily_list;
    }

    /**
     * Needs adapter to be assigned first, so it is called from initGameVideoList after the adapter
     * is built.
     */
    private void bindItemClick() {
        adapter.setOnClickListener((view, position) -> {
            onItemClick(view, position);
        });
    }

    /**
     * Returns before building anything if the row layout has no item_main_daily_rv.
     */
    private void initGameVideoList(BaseViewHolder holder) {
        LogUtil.logInfoWithTag(tag, "initGameVideoList==");
        sRecyclerView = holder.getView(R.id.item_main_daily_rv);
        if (sRecyclerView == null) {
            return;
        }
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        sRecyclerView.setLayoutManager(layoutManager);
        // A fresh inner adapter on every bind; passing selectedIds lets the inner cards add to the
        // same set.
        adapter = new JacenMultiAdapter(activity, null, new GameVideoAdapter(activity,
                selectedIds));
        sRecyclerView.setAdapter(adapter);
        // The field guard means the decoration is created and added once per adapter instance, so
        // repeated binds do not stack extra spacing on the list.
        if (decoration == null) {
            decoration = new HorizontalItemDecoration(15, activity);
            sRecyclerView.addItemDecoration(decoration);
        }
        bindItemClick();
        // isHot is false here, so a settled scroll uses getDailyVisibleIndex.
        addScrollListener(sRecyclerView, layoutManager, adapter, false);
    }

    /**
     * position indexes the inner adapter's list. The event records the game id and position for
     * every tap; the play button then launches the game, and any other view opens its details
     * screen.
     */
    private void onItemClick(View view, int position) {
        LogUtil.logInfo("mGameVideoListAdapter==viewId==" + view.getId());
        GameBean gameBean = adapter.getList().get(position);

        HashMap<String, Object> params = new HashMap<>();
        params.put("游戏ID", gameBean.id);
        params.put("游戏位置", position);

        EventTracker.trackEventWithParams("1_1003_2", params);
        if (view.getId() != R.id.item_gamelist_play_tv) {
            LogUtil.logInfo("mGameVideoListAdapter==game2sss==");

            GameDetailsActivity.launcher.start(activity, gameBean.getId());
        } else {
            GameLauncher.startGame3(view, gameBean, activity);
        }
    }

    private void bindGameData(BaseViewHolder holder, GameWrap gameWrap) {
        LogUtil.logInfo("setGameData==" + gameWrap.getScore());

        holder.setText(R.id.item_gamelist_title_tv, gameWrap.getName());
        holder.setText(R.id.item_game_video_des_tv, gameWrap.getSubtitle());
        GlideUtils.loadCenterCrop(context, gameWrap.getIcon(), (ImageView) holder.getView(R.id.item_game_video_icon_iv), R.drawable
                .rect_f1f1f1_8_bg, 8);

        holder.setText(R.id.item_gamelist_rating_tv, ScoreFormatter.format(gameWrap.getScore()));
    }

    /**
     * setOnScrollListener replaces any listener set before, so rebinding leaves one listener per
     * list. Work happens only when the scroll becomes idle, and every branch plays over the whole
     * range 0 to item count.
     */
    private void addScrollListener(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, JacenMultiAdapter
            multiAdapter, boolean isHot) {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean scrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    int lastItem = linearLayoutManager.getItemCount();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    int firstCompletelyVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    LogUtil.logInfo("onScrollStateChanged==firstVisible==" + firstVisibleItem + "==lastVisibleItem==" + lastVisibleItem +
                            "==firstCompletelyVisible==" + firstCompletelyVisibleItem + "==lastCompletelyVisible==" + lastCompletelyVisibleItem);
                    if (isHot) {
                        // Hot rules, checked in order: last item fully visible plays it; only item
                        // 1 fully visible plays 1; item 0 fully visible plays 0; otherwise the
                        // average of laid-out positions is used.
                        if (lastCompletelyVisibleItem == lastItem - 1) {
                            DailyGameListAdapter.horizontalAutoPlay(0, multiAdapter.getItemCount(), lastCompletelyVisibleItem, recyclerView);

                        } else if (firstCompletelyVisibleItem == lastCompletelyVisibleItem && lastCompletelyVisibleItem == 1) {
                            DailyGameListAdapter.horizontalAutoPlay(0, multiAdapter.getItemCount(), 1, recyclerView);

                        } else if (firstCompletelyVisibleItem == 0) {
                            DailyGameListAdapter.horizontalAutoPlay(0, multiAdapter.getItemCount(), firstCompletelyVisibleItem, recyclerView);

                        } else {
                            DailyGameListAdapter.horizontalAutoPlay(0, multiAdapter.getItemCount(), getHotVisibleIndex(recyclerView, multiAdapter,
                                    linearLayoutManager), recyclerView);

                        }

                    } else {
                        DailyGameListAdapter.horizontalAutoPlay(0, multiAdapter.getItemCount(), getDailyVisibleIndex
                                (recyclerView, multiAdapter, linearLayoutManager), recyclerView);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records whether the last scroll step moved right (dx > 0); a step of zero or to
                // the left sets it false.
                if (dx > 0) {
                    scrolled = true;
                } else {
                    scrolled = false;
                }
            }
        });
    }

    /**
     * Counts every position that findViewByPosition returns, whether or not it isShown, and
     * chooses from them. With three positions it takes the middle one: 4,5,6 gives 5. With two it
     * takes the second only if that is the last item: 8,9 of 10 gives 9, but 3,4 gives 3. With one
     * it takes that one. Any other count gives 0. The computed rect is only logged.
     */
    private int getDailyVisibleIndex(RecyclerView recyclerView, JacenMultiAdapter
            multiAdapter, LinearLayoutManager linearLayoutManager) {
        int currentIndex = 0;

        Point p = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(p);
        int screenWidth = p.x;//获取屏幕宽度
        int screenHeight = p.y;//获取屏幕高度
        Rect rect = new Rect(0, 0, screenWidth, screenHeight / 2);
        LogUtil.logInfo("getDailyVisibleIndex==" + rect);

        List<Integer> vList = new ArrayList<>();

        int itemCount = multiAdapter.getItemCount();
        if (itemCount == 0) {
            LogUtil.logInfo("getItemVisible==itemCount==" + itemCount);
            return 0;
        }

        for (int i = 0; i < itemCount; i++) {

            View fqView = linearLayoutManager.findViewByPosition(i);

            // isVis is only logged; any laid-out view is added to the list.
            if (fqView != null) {
                // 可见区域
                // 如果当前控件在可见区域
                boolean isVis = fqView.isShown();
                LogUtil.logInfo("getItemView==i==" + i + "==isShown==" + isVis);

                vList.add(i);
                LogUtil.logInfo("getItemVisible==" + i + "==控件在屏幕可见区域-----显现");
            } else {
                // 控件不在可见区域
                LogUtil.logInfo("getItemVisible==" + i + "===控件已不在屏幕可见区域（已滑出屏幕）-----隐去");
            }
        }
        int vSum = 0;
        int vSize = vList.size();
        if (vSize == 3) {
            vSum = vList.get(1);

        } else if (vSize == 2) {
            if (vList.get(1) == itemCount - 1) {
                vSum = vList.get(1);
            } else {
                vSum = vList.get(0);
            }
        } else if (vSize == 1) {
            vSum = vList.get(0);
        }

        currentIndex = vSum;
        LogUtil.logInfo("getItemVisible==currentIndex==" + currentIndex);

        return currentIndex;
    }

    /**
     * Returns the integer mean of the laid-out positions: 2,3,4 sums to 9 and gives 3, while 2,3
     * gives 5/2 = 2, rounding toward the left card. No laid-out views gives 0.
     */
    private int getHotVisibleIndex(RecyclerView recyclerView, JacenMultiAdapter
            multiAdapter, LinearLayoutManager linearLayoutManager) {
        int currentIndex = 0;
        Point p = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(p);
        List<Integer> vList = new ArrayList<>();

        int itemCount = multiAdapter.getItemCount();
        if (itemCount == 0) {
            LogUtil.logInfo("getHotVisibleIndex==itemCount==" + itemCount);
            return 0;
        }
        int vSum = 0;
        for (int i = 0; i < itemCount; i++) {

            View fqView = linearLayoutManager.findViewByPosition(i);

            if (fqView != null) {
                // 可见区域
                // 如果当前控件在可见区域
                boolean isVis = fqView.isShown();
                LogUtil.logInfo("getHotVisibleIndex==i==" + i + "==isShown==" + isVis);

                vSum += i;
                vList.add(i);
                LogUtil.logInfo("getHotVisibleIndex==" + i + "==控件在屏幕可见区域-----显现");
            } else {
                // 控件不在可见区域
                LogUtil.logInfo("getHotVisibleIndex==" + i + "===控件已不在屏幕可见区域（已滑出屏幕）-----隐去");
            }
        }
        int vSize = vList.size();
        LogUtil.logInfo("getHotVisibleIndex==subShow==" + vSum);

        if (vSize != 0) {
            currentIndex = vSum / vSize;

        }
        LogUtil.logInfo("getHotVisibleIndex==currentIndex==" + currentIndex);

        return currentIndex;
    }

    /**
     * Does nothing when the list is null, has no adapter, or holds fewer than 8 items. Only
     * positions in [start, end) with a laid-out view are touched. If currentIndex is not laid out,
     * every visited card is paused and none starts.
     */
    public static void horizontalAutoPlay(int start, int end, int currentIndex, RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() < 8) {
            return;
        }
        LogUtil.logInfo("horizontalAutoPlay==start==" + start + "==end==" + end + "==currentIndex==" + currentIndex);

        for (int i = start; i < end; i++) {

            View itemView = recyclerView.getLayoutManager().findViewByPosition(i);
            if (itemView != null) {

                MSVideoView videoView = itemView.findViewById(R.id.item_game_video_vv);
                ProgressBar pg = itemView.findViewById(R.id.item_video_loading);
                if (videoView != null) {
                    if (i == currentIndex) {
                        LogUtil.logInfo("horizontalAutoPlay==if==getChildAt(i)==" + i);

                        // Only the chosen card starts, and an event with 0 and its index is posted
                        // so other parts of the app can react.
                        videoView.start();
                        VideoPlayEvent.postVideoPlay(0,
                                currentIndex);


                    } else {
                        LogUtil.logInfo("horizontalAutoPlay==else==getChildAt(i)==" + i);

                        videoView.pause();//否则暂停
                        // The loading bar is hidden as well, so paused cards show no spinner.
                        pg.setVisibility(View.GONE);
                    }
                } else {
                    LogUtil.logInfo("horizontalAutoPlay==else332==" + i);

                }

            }

        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap gameWrap, int position) {
        // Must run before updateList, since it creates the adapter that receives childList.
        initGameVideoList(holder);
        adapter.updateList(gameWrap.childList);
        // Only the row at position 0 triggers this, and only once. The 200 ms delay gives the
        // inner list time to lay out, because findViewByPosition returns null for cards not yet
        // laid out and nothing would start.
        if (!autoPlayStarted && position == 0) {
            autoPlayStarted = !autoPlayStarted;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.logInfo("Handler==horizontalAutoPlay==");
                    // Reads sRecyclerView when the delay ends, so it plays position 0 on the list
                    // bound most recently by then.
                    horizontalAutoPlay(0, gameWrap.childList.size(), 0, sRecyclerView);
                }
            }, 200);
        }


    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
        recycledViewPool = pool;
    }
}
