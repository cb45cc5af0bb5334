/*
 * Shows a row holding a horizontal list of game videos and keeps one video playing as the user
 * scrolls it. On each bind the inner RecyclerView gets a new layout manager, adapter, click
 * listener and scroll listener, and is stored in the static mDailyGamesRV so the static
 * horizontalAutoPlay can reach it. The first bind at position 0 schedules one delayed autoplay of
 * item 0. After that, each time scrolling comes to rest, the scroll listener picks a target index
 * and horizontalAutoPlay starts that item's video and pauses every other laid-out one. Taps are
 * sent to tracking first and then open either the game or its detail screen.
 */
package com.velvirio.gamecenter.ui.main.item;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.track.inside.TrackEventHelper;
import com.velvirio.gamecenter.ui.detail.GameDetailActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.home.eventbus.VideoPlayEvent;
import com.velvirio.gamecenter.ui.home.item.DailyVideoItem;
import com.velvirio.gamecenter.utils.StartHelper;
import com.velvirio.gamecenter.utils.VaGameHelper;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import library.mv.com.mssdklibrary.ui.MSVideoView;

/**
 * 日更
 */
public class DailyItem extends AbsBaseViewItem<GameWrap, BaseViewHolder> {

    private String TAG = DailyItem.class.getSimpleName();
    private Activity parentActivity;

    //日更
    private LinearLayoutManager mDailyGameManager;
    /**
     * Replaced with a new instance on every bind, so it always belongs to the list bound most
     * recently.
     */
    private JacenMultiAdapter<GameBean> mDailyVideoListAdapter;
    /**
     * Static, so every DailyItem shares it; whichever instance bound last decides which list the
     * delayed autoplay acts on.
     */
    public static RecyclerView mDailyGamesRV;

    private HorizontalItemDecoration horizontalItemDecoration;

    // 自定义的缓存池 (复用池)
    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Passed on to each DailyVideoItem; stays null when the one-argument constructor is used.
     */
    private Set<Integer> track;

    public DailyItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public DailyItem(Activity parentActivity, Set<Integer> track) {
        this.parentActivity = parentActivity;
        this.track = track;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_main_daily_list;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap data, int position) {
        // Must run before updateList, because it creates the adapter that updateList fills; the
        // adapter starts with a null list.
        initDailyGameVideoList(holder);
        mDailyVideoListAdapter.updateList(data.childList);
        // initSuccess is static, so this delayed autoplay happens only for the first position-0
        // bind across all DailyItem instances, not once per list.
        if (!initSuccess && position == 0) {
            initSuccess = true;
            // The 200 ms delay lets the list lay out its children first, because
            // horizontalAutoPlay only acts on positions whose view findViewByPosition can find.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.i("Handler==horizontalAutoPlay==");
                    // Reads the static field when the task runs, not when it is posted, and checks
                    // positions 0 to childList.size() - 1; with fewer than 8 items in the adapter
                    // nothing happens.
                    horizontalAutoPlay(0, data.childList.size(), 0, DailyItem.mDailyGamesRV);
                }
            }, 200);
        }
    }

    private static boolean initSuccess = false;

    private void initDailyGameVideoList(BaseViewHolder holder) {
        LogUtil.i(TAG, "initGameVideoList==");
        mDailyGamesRV = (RecyclerView) holder.getView(R.id.item_main_daily_rv);
        if (mDailyGamesRV != null) {
            // A fresh layout manager and adapter are set even when the same RecyclerView is bound
            // again, replacing the old ones and their click listener.
            mDailyGameManager = new LinearLayoutManager(parentActivity, LinearLayoutManager.HORIZONTAL, false);
            mDailyGamesRV.setLayoutManager(mDailyGameManager);
            mDailyVideoListAdapter = new JacenMultiAdapter<>(parentActivity, null, new DailyVideoItem(parentActivity, track));
            mDailyGamesRV.setAdapter(mDailyVideoListAdapter);
            // The decoration is created and added only once per DailyItem, so binding the same
            // list again does not stack extra spacing.
            if (horizontalItemDecoration == null) {
                horizontalItemDecoration = new HorizontalItemDecoration(15, parentActivity);
                mDailyGamesRV.addItemDecoration(horizontalItemDecoration);
            }
            initDailyAdapterListener();
            // Passing false means the daily picker, getDailyVisibleIndex, is the one used for this
            // list.
            setScrollListener(mDailyGamesRV, mDailyGameManager, mDailyVideoListAdapter, false);
        }
    }

    /**
     * setOnScrollListener replaces any earlier listener, so binding again does not pile up
     * listeners; isHoy picks which index-choosing rule runs.
     */
    private void setScrollListener(RecyclerView mDailyGamesRV, LinearLayoutManager mDailyGameManager, JacenMultiAdapter<GameBean> mDailyVideoListAdapter, boolean isHoy) {
        mDailyGamesRV.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once the scroll settles, so playback switches once per gesture rather
                // than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int totalItemCount = mDailyGameManager.getItemCount();
                    //第一个位置
                    int firstVisibleItem = mDailyGameManager.findFirstVisibleItemPosition();

                    int lastVisibleItem = mDailyGameManager.findLastVisibleItemPosition();

                    int firstCompletelyVisibleItemPosition = mDailyGameManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = mDailyGameManager.findLastCompletelyVisibleItemPosition();

                    LogUtil.i("onScrollStateChanged==" +
                            "firstVisible==" + firstVisibleItem +
                            "==lastVisibleItem==" + lastVisibleItem +
                            "==firstCompletelyVisible==" + firstCompletelyVisibleItemPosition +
                            "==lastCompletelyVisible==" + lastCompletelyVisibleItemPosition);

                    //判断是否滚动到底、
                    if (isHoy) {
                        // Hoy rule, tried in order: the last item is fully visible, so play it;
                        // exactly one item is fully visible and it is index 1, so play 1; index 0
                        // is fully visible, so play 0; otherwise play the average of the laid-out
                        // positions.
                        if (lastCompletelyVisibleItemPosition == (totalItemCount - 1)) {
                            //滚动到底部
                            horizontalAutoPlay(0, mDailyVideoListAdapter.getItemCount(), lastCompletelyVisibleItemPosition, recyclerView);
                        } else if (firstCompletelyVisibleItemPosition == lastCompletelyVisibleItemPosition && lastCompletelyVisibleItemPosition == 1) {
                            //滚动到适合位置
                            horizontalAutoPlay(0, mDailyVideoListAdapter.getItemCount(), 1, recyclerView);
                        } else if (firstCompletelyVisibleItemPosition == 0) {
                            //滚动到头部
                            horizontalAutoPlay(0, mDailyVideoListAdapter.getItemCount(), 0, recyclerView);
                        } else {
                            int currentIndex = getHotVisibleIndex(recyclerView, mDailyVideoListAdapter, mDailyGameManager);
                            horizontalAutoPlay(0, mDailyVideoListAdapter.getItemCount(), currentIndex, recyclerView);
                        }
                    } else {
                        // Daily rule: the index comes from how many items are laid out and where
                        // they sit, then that item plays and the rest pause.
                        int currentIndex = getDailyVisibleIndex(recyclerView, mDailyVideoListAdapter, mDailyGameManager);
                        horizontalAutoPlay(0, mDailyVideoListAdapter.getItemCount(), currentIndex, recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    //大于0表示正在向右滑动
                    isSlidingToLast = true;
                } else {
                    //小于0表示正在向左滑动
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * 获取当前可见item索引
     */
    private int getDailyVisibleIndex(RecyclerView recyclerView, JacenMultiAdapter<GameBean> adapter, LinearLayoutManager layoutManager) {
        //获取可见屏幕设备合适宽高
        Point point = new Point();
        parentActivity.getWindowManager().getDefaultDisplay().getSize(point);
        //可见区域
        Rect rect = new Rect(0, 0, point.x, point.y / 2);
        LogUtil.i("getDailyVisibleIndex==" + rect);

        // Collects, in ascending order, every position that has a laid-out view; a view that is
        // only partly on screen still counts.
        List<Integer> stringList = new ArrayList<>();
        int itemCount = adapter.getItemCount();
        if (itemCount == 0) {
            LogUtil.i("getItemVisible==itemCount==" + itemCount);
            return 0;
        }
        int currentIndex = 0;
        for (int i = 0; i < itemCount; i++) {
            //当前Item
            View view = layoutManager.findViewByPosition(i);
            if (view != null) {
                LogUtil.i("getItemView==i==" + i + "==isShown==" + view.isShown());
                stringList.add(i);
                LogUtil.i("getItemVisible==" + i + "==控件在屏幕可见区域-----显现");
            } else {
                LogUtil.i("getItemVisible==" + i + "===控件已不在屏幕可见区域（已滑出屏幕）-----隐去");
            }
        }
        //屏幕最多显示3个并且要判断首尾
        int index = stringList.size();
        // Example: laid-out positions [4,5,6] give 5. [8,9] with itemCount 10 give 9 because 9 is
        // the last item, and [4,5] give 4. A single position gives itself. Zero positions, or more
        // than three, leave the result at 0.
        if (index == 3) {
            //只取中间显示
            currentIndex = stringList.get(1);
        } else if (index == 2) {
            //要判断是否是到达最尾部
            if (stringList.get(1) == (itemCount - 1)) {
                //说明已经到最尾部
                currentIndex = stringList.get(1);
            } else {
                currentIndex = stringList.get(0);
            }
        } else if (index == 1) {
            currentIndex = stringList.get(0);
        }
        LogUtil.i("getItemVisible==currentIndex==" + currentIndex);
        return currentIndex;
    }

    /**
     * 获取当前可见item索引
     */
    private int getHotVisibleIndex(RecyclerView recyclerView, JacenMultiAdapter<GameBean> adapter, LinearLayoutManager layoutManager) {
        //获取可见屏幕设备合适宽高
        Point point = new Point();
        parentActivity.getWindowManager().getDefaultDisplay().getSize(point);

        List<Integer> stringList = new ArrayList<>();
        int itemCount = adapter.getItemCount();
        if (itemCount == 0) {
            LogUtil.i("getHotVisibleIndex==itemCount==" + itemCount);
            return 0;
        }
        int currentIndex = 0;
        int subShow = 0;
        // subShow adds up the laid-out positions so their integer average can be taken below.
        for (int i = 0; i < itemCount; i++) {
            //当前Item
            View view = layoutManager.findViewByPosition(i);
            if (view != null) {
                LogUtil.i("getHotVisibleIndex==i==" + i + "==isShown==" + view.isShown());
                subShow = subShow + i;
                stringList.add(i);
                LogUtil.i("getHotVisibleIndex==" + i + "==控件在屏幕可见区域-----显现");
            } else {
                LogUtil.i("getHotVisibleIndex==" + i + "===控件已不在屏幕可见区域（已滑出屏幕）-----隐去");
            }
        }
        //取可见item索引的平均值
        int index = stringList.size();
        LogUtil.i("getHotVisibleIndex==subShow==" + subShow);
        if (index != 0) {
            // Integer division rounds down; for example, positions [3,4,5,6] sum to 18, and 18 / 4
            // gives 4.
            currentIndex = subShow / index;
        }
        LogUtil.i("getHotVisibleIndex==currentIndex==" + currentIndex);
        return currentIndex;
    }

    //播放currentIndex位置的视频，其余已加载的视频暂停（列表不足8个时不处理）
    public static void horizontalAutoPlay(int firstVisibleItem, int lastVisibleItem, int currentIndex, RecyclerView recyclerView) {
        // Returns without doing anything when the list has no adapter or fewer than 8 items, so
        // short lists never autoplay.
        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() < 8)
            return;
        LogUtil.i("horizontalAutoPlay==start==" + firstVisibleItem + "==end==" + lastVisibleItem + "==currentIndex==" + currentIndex);
        // The upper bound is exclusive; callers pass 0 and the item count, so every laid-out
        // position is checked.
        for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
            View view = recyclerView.getLayoutManager().findViewByPosition(i);
            if (view != null) {
                MSVideoView mMSVideoView = (MSVideoView) view.findViewById(R.id.item_game_video_vv);
                ProgressBar mVideoLoading = (ProgressBar) view.findViewById(R.id.item_video_loading);
                // Laid-out items without a video view are skipped, so they are neither started nor
                // paused.
                if (mMSVideoView == null) {
                    LogUtil.i("horizontalAutoPlay==else332==" + i);
                } else {
                    // If currentIndex has no laid-out view, every video found is paused and no
                    // play event is posted.
                    if (i == currentIndex) {
                        LogUtil.i("horizontalAutoPlay==if==getChildAt(i)==" + i);
                        mMSVideoView.start();
                        VideoPlayEvent.postVideoPlayEvent(0, currentIndex);
                    } else {
                        LogUtil.i("horizontalAutoPlay==else==getChildAt(i)==" + i);
                        mMSVideoView.pause();
                        // Hides the loading spinner on each paused item so it does not stay
                        // visible over a stopped video.
                        mVideoLoading.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * The adapter is captured when the listener is set, so positions are looked up in that
     * adapter's list.
     */
    private void initDailyAdapterListener() {
        final JacenMultiAdapter<GameBean> adapter = mDailyVideoListAdapter;
        adapter.setOnClickListener((view, position) -> {
            LogUtil.i("mGameVideoListAdapter==viewId==" + view.getId());
            GameBean bean = adapter.getList().get(position);
            // A tracking event is sent on every tap, before the switch; cornerImgType 1 chooses
            // the first event code and any other value the second.
            if (bean.cornerImgType == 1) {
                TrackEventHelper.trackEvent("1_1003", bean.id);
            } else {
                TrackEventHelper.trackEvent("1_1004", bean.id);
            }
            switch (view.getId()) {
                // Only the play button launches the game directly; any other tapped view opens the
                // detail screen with the bean's id.
                case R.id.item_gamelist_play_tv:
                    VaGameHelper.openVAGame(view, bean, parentActivity);
                    break;
                default:
                    LogUtil.i("mGameVideoListAdapter==game2sss==");
                    GameDetailActivity.startGameDetailActivity(parentActivity, bean.getId());
                    break;
            }
        });
    }

    /**
     * Fills the title, subtitle, rating text from the score, and the icon with rounded corners of
     * radius 8, using the given placeholder drawable.
     */
    private void setGameData(BaseViewHolder holder, GameWrap data) {
        LogUtil.i("setGameData==" + data.getScore());
        holder.setText(R.id.item_gamelist_title_tv, data.getName());
        holder.setText(R.id.item_game_video_des_tv, data.getSubtitle());
        GlideUtils.loadImageRoundCorner(context, data.getIcon(), (ImageView) holder.getView(R.id.item_game_video_icon_iv), R.drawable.rect_f1f1f1_8_bg, 8);
        holder.setText(R.id.item_gamelist_rating_tv, StartHelper.getStartShow(data.getScore()));
    }

}
