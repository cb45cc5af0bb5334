/*
 * Static helpers that auto-play feed videos in a RecyclerView. A scroll listener waits until
 * scrolling stops, picks a target position from the items visible on screen, then starts the video
 * at that position and pauses the others, posting a VideoPlayEvent for the one it started. The
 * same steps run on two parallel paths, one for GameBean lists and one for GameWrap lists. The
 * wrap path also passes auto-play to nested horizontal lists at positions 0 and 4. A video height
 * derived from screen width is cached in a shared static field.
 */
package app.home.video;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;

import app.event2.VideoPlayEvent;
import app.home.item.DailyGameListAdapter;
import app.home.item.HotCategorySection;
import app.util.LogUtil;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import library.mv.com.mssdklibrary.ui.MSVideoView;

import media.IjkVideoView;

public class VideoAutoPlayHelper {

    /**
     * Cached height shared by every caller. A value of 0 means it has not been computed yet.
     */
    public static int videoHeight = 0;

    /**
     * Starts the video at currentIndex and pauses the other videos between start and end.
     */
    public static void autoPlayVideo(int start, int end, int currentIndex, RecyclerView recyclerView, JacenMultiAdapter<GameBean> multiAdapter) {
        // Only the RecyclerView is checked. The adapter and its layout manager must be non-null.
        if (recyclerView == null) {
            return;
        }
        // end is inclusive. Positions with no laid-out view are skipped, so passing the item count
        // as end is tolerated.
        for (int position = start; position <= end; position++) {
            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
            if (itemView != null) {
                // findViewById gives null when the item has no video view. That case is handled
                // below by logging only.
                IjkVideoView videoView = (MSVideoView) itemView.findViewById(R.id.item_choice_game_video_vv);
                ProgressBar loadingBar = (ProgressBar) itemView.findViewById(R.id.item_video_loading);
                GameBean gameBean = multiAdapter.getList().get(position);
                if (videoView != null) {
                    if (position == currentIndex) {
                        videoView.start();
                        // Each start posts list index 2 with the started position.
                        VideoPlayEvent.postVideoPlay(2, currentIndex);
                    } else {
                        // An item that has a video view is expected to also have the loading bar,
                        // because it is hidden here without a null check.
                        loadingBar.setVisibility(View.GONE);
                        videoView.pause();
                    }
                } else {
                    LogUtil.logInfo("choiceAutoPlay==else332==" + position);
                }
            }
        }
    }

    /**
     * Same loop as autoPlayVideo over a GameWrap list, but it also requires a non-null adapter and
     * hands off to nested lists.
     */
    public static void autoPlayWrapVideo(int start, int end, int currentIndex, RecyclerView recyclerView, JacenMultiAdapter<GameWrap> multiAdapter) {
        LogUtil.logInfo("choiceAutoPlay==currentIndex==" + currentIndex);
        if (recyclerView != null && multiAdapter != null) {
            LogUtil.logInfo("choiceAutoPlay==start==" + start + "==end==" + end + "==currentIndex==" + currentIndex);
            for (int position = start; position <= end; position++) {
                View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
                if (itemView != null) {
                    IjkVideoView videoView = (MSVideoView) itemView.findViewById(R.id.item_choice_game_video_vv);
                    ProgressBar loadingBar = (ProgressBar) itemView.findViewById(R.id.item_video_loading);
                    GameBean gameBean = multiAdapter.getList().get(position);
                    if (videoView != null) {
                        if (position == currentIndex) {
                            videoView.start();
                            VideoPlayEvent.postVideoPlay(2, currentIndex);
                        } else {
                            loadingBar.setVisibility(View.GONE);
                            videoView.pause();
                        }
                    } else {
                        LogUtil.logInfo("choiceAutoPlay==else332==" + position);
                        // Items without their own video view hand auto play to the nested lists
                        if (position == 0) {
                            // Auto-plays position 0 within range 0 to 1 of the nested list held in
                            // DailyGameListAdapter's static RecyclerView.
                            DailyGameListAdapter.horizontalAutoPlay(0, 1, 0, DailyGameListAdapter.sRecyclerView);
                        } else if (position == 4) {
                            LogUtil.logDebug("aaa == " + position);
                            HotCategorySection.autoPlayHorizontal(0, 1, 0, HotCategorySection.gameListRv);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the index to play, derived from the items currently visible on screen.
     */
    public static int getItemVisible(RecyclerView recyclerView, JacenMultiAdapter<GameBean> multiAdapter) {
        // Picks a position from the items that are at least partly visible.
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        int currentIndex = 0;
        // The rect only serves as an output buffer: getLocalVisibleRect overwrites it for each
        // item.
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        List<Integer> visibleItems = new ArrayList<>();
        int itemCount = multiAdapter.getItemCount();
        // An empty adapter gives 0 without scanning.
        if (itemCount == 0) {
            LogUtil.logInfo("getItemVisible==itemCount==" + itemCount);
            return 0;
        }
        int indexSum = 0;
        // Checks every adapter position. Positions that are off-screen have no view and are
        // skipped.
        for (int position = 0; position < itemCount; position++) {
            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
            LogUtil.logInfo("getItemVisible==i==" + position + "====" + (itemView == null));
            if (itemView != null) {
                int[] location = new int[2];
                // The screen location is read only so it can be logged.
                itemView.getLocationOnScreen(location);
                LogUtil.logInfo("getItemVisible==" + Arrays.toString(location));
                // Returns true when any part of the item is visible, so partly visible items also
                // count.
                if (itemView.getLocalVisibleRect(rect)) {
                    indexSum += position;
                    visibleItems.add(position);
                    LogUtil.logInfo("getItemVisible==" + position
                            + "==\u63a7\u4ef6\u5728\u5c4f\u5e55\u53ef\u89c1\u533a\u57df-----\u663e\u73b0");
                } else {
                    LogUtil.logInfo("getItemVisible==" + position
                            + "===\u63a7\u4ef6\u5df2\u4e0d\u5728\u5c4f\u5e55\u53ef\u89c1\u533a\u57df\uff08\u5df2\u6ed1\u51fa\u5c4f\u5e55\uff09-----\u9690\u53bb");
                }
            }
        }
        // With two visible items, the last item wins if it is one of them; otherwise the average
        // is used. For example, with 10 items, visible 8 and 9 give 9, and visible 4 and 5 give
        // 9/2 = 4. Any other count uses the integer average, so visible 3, 4 and 5 give 4. With no
        // visible items the result is 0.
        int size = visibleItems.size();
        if (size != 0) {
            if (size == 2) {
                int lastVisible = visibleItems.get(1);
                currentIndex = itemCount - 1;
                if (lastVisible != currentIndex) {
                    currentIndex = indexSum / size;
                }
            } else {
                currentIndex = indexSum / size;
            }
        }
        LogUtil.logInfo("getItemVisible==currentIndex==" + currentIndex);
        return currentIndex;
    }

    /**
     * Same choice as getItemVisible for a GameWrap adapter, without the per-item logging.
     */
    public static int getWrapItemVisible(RecyclerView recyclerView, JacenMultiAdapter<GameWrap> multiAdapter) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        int currentIndex = 0;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        List<Integer> visibleItems = new ArrayList<>();
        int itemCount = multiAdapter.getItemCount();
        LogUtil.logDebug("itemCount ==  " + itemCount);
        if (itemCount == 0) {
            return 0;
        }
        int indexSum = 0;
        for (int position = 0; position < itemCount; position++) {
            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
            if (itemView != null) {
                itemView.getLocationOnScreen(new int[2]);
                if (itemView.getLocalVisibleRect(rect)) {
                    indexSum += position;
                    visibleItems.add(position);
                }
            }
        }
        int size = visibleItems.size();
        if (size != 0) {
            if (size == 2) {
                int lastVisible = visibleItems.get(1);
                currentIndex = itemCount - 1;
                if (lastVisible != currentIndex) {
                    currentIndex = indexSum / size;
                }
            } else {
                currentIndex = indexSum / size;
            }
        }
        LogUtil.logInfo("getItemVisible==currentIndex==" + currentIndex);
        return currentIndex;
    }

    /**
     *
     *  调用这个方法获取 scrollListener
     */
    public static RecyclerView.OnScrollListener createScrollListener(LinearLayoutManager mLinearLayoutManager,JacenMultiAdapter<GameBean> multiAdapter){
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes and plays only once scrolling settles, covering positions 0 through
                // the adapter's item count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(0, multiAdapter.getItemCount(), getItemVisible(recyclerView, multiAdapter), recyclerView, multiAdapter);
                }
            }
        };
    }

    public static RecyclerView.OnScrollListener createWrapScrollListener(LinearLayoutManager mLinearLayoutManager, JacenMultiAdapter<GameWrap> multiAdapter) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Same idle-only trigger, using the GameWrap visibility and play path.
                    autoPlayWrapVideo(0, multiAdapter.getItemCount(), getWrapItemVisible(recyclerView, multiAdapter), recyclerView, multiAdapter);
                }
            }
        };
    }

    public static int videoHeight(Activity activity){
        if (videoHeight==0){
            // Computed once from 92% of screen width, for example 1080 * 0.92 = 993.6, truncated
            // to 993. Later calls return the cached value even if the screen width changes.
            videoHeight = (int) (ScreenUtils.getScreenWidth() * 0.92);
        }
        LogUtil.logInfo("getVideoHeight=="+videoHeight);

        return videoHeight;
    }

    public static void resetVideoHeight(View videoView, Activity activity){
        // The cast requires the view's params to be RecyclerView.LayoutParams, meaning the view
        // must be a direct child of a RecyclerView, or a ClassCastException is thrown.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) videoView.getLayoutParams();
        layoutParams.height = videoHeight(activity);
        LogUtil.logInfo("reSetVideoHeight=="+layoutParams.height);
        videoView.setLayoutParams(layoutParams);
    }
}
