/*
 * Drives autoplay of video rows in RecyclerView lists. A scroll listener waits for scrolling to go
 * idle, picks one adapter position from the rows currently visible, starts the video in that row's
 * view and pauses the other attached ones. GameBean and GameWrap adapters have parallel paths; the
 * GameWrap path also calls DailyItem or HotItem horizontal autoplay when row 0 or row 4 has no
 * video view of its own. Video row height is computed once and cached in a static field shared by
 * every caller.
 */
package com.velvirio.gamecenter.ui.home.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import app.util.ScreenUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.home.eventbus.VideoPlayEvent;
import com.velvirio.gamecenter.ui.main.item.DailyItem;
import com.velvirio.gamecenter.ui.main.item.HotItem;

import java.util.ArrayList;
import java.util.Arrays;

import library.mv.com.mssdklibrary.ui.MSVideoView;

public class VideoHelper {

    /**
     * Height in pixels, where 0 means not yet computed; the first getVideoHeight call fills it and
     * later calls reuse it for the life of the process.
     */
    public static int videoHeight;

    /**
     * The activity argument is not read; the height is 92% of screen width, so a 1080-pixel-wide
     * screen gives (int) 993.6 = 993.
     */
    public static int getVideoHeight(Activity activity){
        if(videoHeight==0){
            videoHeight = (int) (ScreenUtils.getScreenWidth()*0.92);
        }

        LogUtil.i("getVideoHeight=="+videoHeight);
        return videoHeight;
    }

    /**
     * The view's layout params are cast to RecyclerView.LayoutParams, so the view must be a
     * RecyclerView child; setting the params again makes the new height take effect on the next
     * layout.
     */
    public static void reSetVideoHeight(View view,Activity activity){
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.height = getVideoHeight(activity);
        LogUtil.i("reSetVideoHeight=="+layoutParams.height);
        view.setLayoutParams(layoutParams);
    }

    /**
     * layoutManager is not read, and only SCROLL_STATE_IDLE acts, so dragging and settling never
     * start or pause videos.
     */
    public static RecyclerView.OnScrollListener getOnScrollListener(LinearLayoutManager layoutManager, JacenMultiAdapter<GameBean> adapter){
        return new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //滚动停止时，自动播放可见位置的视频
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // end is getItemCount(), one past the last position; the inclusive loop
                        // reaches it, but no view exists there, so nothing happens for it.
                        choiceAutoPlay(0,adapter.getItemCount(),getChoiceVisibleIndex(recyclerView,adapter),recyclerView,adapter);
                        break;
                }
            }
        };
    }

    /**
     * Same flow as getOnScrollListener, for a GameWrap adapter, through getChoiceVisibleIndexInt
     * and choiceAutoPlays.
     */
    public static RecyclerView.OnScrollListener getOnScrollListeners(LinearLayoutManager layoutManager, JacenMultiAdapter<GameWrap> adapter){
        return new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //滚动停止时，自动播放可见位置的视频
                    case RecyclerView.SCROLL_STATE_IDLE:
                        choiceAutoPlays(0,adapter.getItemCount(),getChoiceVisibleIndexInt(recyclerView,adapter),recyclerView,adapter);
                        break;
                }
            }
        };
    }

    /**
     * Visits positions start through end inclusive and acts only where the layout manager has a
     * view; rows scrolled out of the layout are skipped, so they are neither started nor paused
     * here.
     */
    public static void choiceAutoPlay(int start , int end, int currentIndex, RecyclerView recyclerView, JacenMultiAdapter<GameBean> adapter){
        if(recyclerView==null){
            return;
        }
        for(int i= start ;i<=end;i++){
            View view = recyclerView.getLayoutManager().findViewByPosition(i);

            if(view!=null){
                MSVideoView videoView = view.findViewById(R.id.item_choice_game_video_vv);
                ProgressBar full_loaing = view.findViewById(R.id.item_video_loading);
                GameBean gameBean = adapter.getList().get(i);
                if(videoView!=null){
                    // Only the chosen position starts and posts VideoPlayEvent(2, currentIndex);
                    // every other attached video pauses with its loading spinner hidden.
                    if(i==currentIndex){
                        videoView.start();
                        VideoPlayEvent.postVideoPlayEvent(2,currentIndex);
                    }else {
                        full_loaing.setVisibility(View.GONE);
                        videoView.pause();
                    }
                }else {
                    LogUtil.i("choiceAutoPlay==else332=="+i);
                }
            }
        }
    }

    /**
     * Each attached position's list entry is cast to GameBean before its view is checked, so the
     * GameWrap list must hold GameBean instances or a ClassCastException is thrown.
     */
    public static void choiceAutoPlays(int start , int end, int currentIndex, RecyclerView recyclerView, JacenMultiAdapter<GameWrap> adapter){
        LogUtil.i("choiceAutoPlay==currentIndex=="+currentIndex);
        if(recyclerView==null || adapter == null){
            return;
        }
        LogUtil.i("choiceAutoPlay==start=="+start+"=="+"end=="+end+"=="+"currentIndex=="+currentIndex);
        for(int i= start ;i<=end;i++){
            View view = recyclerView.getLayoutManager().findViewByPosition(i);

            if(view!=null){
                MSVideoView videoView = view.findViewById(R.id.item_choice_game_video_vv);
                ProgressBar full_loaing = view.findViewById(R.id.item_video_loading);
                GameBean gameBean = (GameBean) adapter.getList().get(i);
                if(videoView!=null){
                    if(i==currentIndex){
                        videoView.start();
                        VideoPlayEvent.postVideoPlayEvent(2,currentIndex);
                    }else {
                        full_loaing.setVisibility(View.GONE);
                        videoView.pause();
                    }
                }else {
                    LogUtil.i("choiceAutoPlay==else332=="+i);
                    // A visible row with no video view of its own hands off: position 0 calls
                    // DailyItem.horizontalAutoPlay and position 4 calls
                    // HotItem.horizontalAutoPlay, each with 0, 1, 0 and that item's static list.
                    if(i == 0){
                        DailyItem.horizontalAutoPlay(0,1,0,DailyItem.mDailyGamesRV);
                    }else if(i == 4){
                        LogUtil.e("aaa == "+i);
                        HotItem.horizontalAutoPlay(0,1,0,HotItem.hotList);
                    }
                }
            }
        }
    }

    /**
     * Picks the position to autoplay by collecting every attached position whose view is partly
     * visible and taking the integer mean of those positions.
     */
    public static int getChoiceVisibleIndexInt(RecyclerView recyclerView,JacenMultiAdapter<GameWrap> adapter){
        int visibleIndex = 0;
        int indexCount = 0;
        int indexSum = 0;
        int scW=ScreenUtils.getScreenWidth();
        int scH = ScreenUtils.getScreenHeight();
        // getLocalVisibleRect writes into r, so its screen-sized starting bounds are overwritten
        // on each call and only the boolean result is used.
        Rect r = new Rect(0,0,scW,scH);
        ArrayList<Integer> items = new ArrayList<>();
        int itemCount = adapter.getItemCount();
        LogUtil.e("itemCount ==  " + itemCount);
        // An empty adapter returns 0, the same result as when no view is visible.
        if(itemCount==0){
            return 0;
        }
        // Walks every adapter position, not just attached children, asking the layout manager for
        // each one; positions without a view add nothing.
        for(int i = 0; i<itemCount;i++){
            View view = recyclerView.getLayoutManager().findViewByPosition(i);

            if (view!=null){
                int[] locations = new int[2];
                view.getLocationOnScreen(locations);
                boolean isVisual = view.getLocalVisibleRect(r);
                if (isVisual){
                    indexCount=i;
                    indexSum+=i;
                    items.add(indexCount);
                }
            }
        }
        // Examples: visible 3, 4, 5 give 12 / 3 = 4; visible 2, 3 in a 10-item list give 5 / 2 =
        // 2; visible 8, 9 give 9 rather than 8, so the last item can still be chosen.
        if(items.size()!=0){
            if(items.size()==2){
                int secondVisible = items.get(1);
                if(secondVisible!=(itemCount-1)){
                    visibleIndex=indexSum/items.size();
                }else {
                    visibleIndex=itemCount-1;
                }
            }else {
                visibleIndex=indexSum/items.size();
            }

        }
        LogUtil.i("getItemVisible==currentIndex=="+visibleIndex);

        return visibleIndex;
    }

    /**
     * Same selection as getChoiceVisibleIndexInt for a GameBean adapter, also logging each
     * position's screen location and visibility.
     */
    public static int getChoiceVisibleIndex(RecyclerView recyclerView,JacenMultiAdapter<GameBean> adapter){
        int visibleIndex = 0;
        int indexCount = 0;
        int indexSum = 0;
        int scW=ScreenUtils.getScreenWidth();
        int scH = ScreenUtils.getScreenHeight();
        Rect r = new Rect(0,0,scW,scH);
        ArrayList<Integer> items = new ArrayList<>();
        int itemCount = adapter.getItemCount();
        if(itemCount==0){
            LogUtil.i("getItemVisible==itemCount=="+itemCount);
            return 0;
        }
        for(int i = 0; i<itemCount;i++){
            View view = recyclerView.getLayoutManager().findViewByPosition(i);

            LogUtil.i("getItemVisible==i=="+i+"===="+String.valueOf(view==null));
            if (view!=null){
                int[] locations = new int[2];
                view.getLocationOnScreen(locations);
                LogUtil.i("getItemVisible==" + Arrays.toString(locations));
                boolean isVisual = view.getLocalVisibleRect(r);
                if (isVisual){
                    indexCount=i;
                    indexSum+=i;
                    items.add(indexCount);
                    LogUtil.i("getItemVisible==" + i + "==控件在屏幕可见区域-----显现");
                }else {
                    LogUtil.i("getItemVisible==" + i + "===控件已不在屏幕可见区域（已滑出屏幕）-----隐去");
                }
            }
        }
        if(items.size()!=0){
            if(items.size()==2){
                int secondVisible = items.get(1);
                if(secondVisible!=(itemCount-1)){
                    visibleIndex=indexSum/items.size();
                }else {
                    visibleIndex=itemCount-1;
                }
            }else {
                visibleIndex=indexSum/items.size();
            }

        }
        LogUtil.i("getItemVisible==currentIndex=="+visibleIndex);

        return visibleIndex;
    }
}
