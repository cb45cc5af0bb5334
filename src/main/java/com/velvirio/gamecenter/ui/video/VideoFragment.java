/*
 * Shows a vertical pager of recommended game videos. onInitView builds the pager and adapter,
 * starts the recommended-video request, then attaches the listeners. The response is turned into
 * GameBean items for VideoAdapter, while LoadView shows loading, or the empty state on failure;
 * its retry button runs loadGameVideos again through RetryClickListener. The page listener follows
 * drag state so it can toast at either end of the list, and on each selected page it tells the
 * adapter which position to play and records a tracking event with the game ID. Lifecycle
 * callbacks drive playback: hiding or pausing passes -1 to the adapter, showing again resumes the
 * current position, and destroy releases all players.
 */
package com.velvirio.gamecenter.ui.video;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager.widget.ViewPager;

import app.home.category.GameCategoryContract;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import com.velvirio.gamecenter.ui.login.eventBus.LoginEvent;
import app.track.EventTracker;
import app.util.LogUtil;
import app.util.ToastUtils2;

import cn.jzvd.JZVideoPlayer;

import com.gyf.immersionbar.ImmersionBar;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.GetRecommendGameVideoQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.VerticalViewPager;
import com.velvirio.gamecenter.view.VideoAdapter;

import com.apollographql.apollo.api.Response;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends AbsBaseFragment implements GameCategoryContract.CategoryView {
    private static final String TAG = VideoFragment.class.getSimpleName();

    private VerticalViewPager viewPager;
    private View titleBarView;
    private PagerSnapHelper snapHelper;
    private VideoAdapter gameAdapter;
    private LoadView loadView;
    /**
     * The page listener writes this during scrolls. It is set to the pager's reported position and
     * moved by one when the offset crosses half a page.
     */
    private int scrollPosition = 0;
    /**
     * The last position passed to onPageSelected.
     */
    private int selectedPosition = 0;
    private LinearLayoutManager layoutManager;
    private int firstVisible, lastVisible, pageCount;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    /**
     * Must run before loadGameVideos and initPageListeners, because both use loadView, viewPager
     * or gameAdapter, which are assigned here.
     */
    private void initViews(View view) {
        LogUtil.logInfoWithTag(TAG, "initGameVideoList==");
        viewPager = view.findViewById(R.id.viewPager);
        titleBarView = view.findViewById(R.id.titleBarView);
        loadView = view.findViewById(R.id.loadView);

        //配置Adapter
        gameAdapter = new VideoAdapter(getActivity());
        viewPager.setAdapter(gameAdapter);
        // The pager is also the adapter's play callback, so the adapter can reach the pager when
        // playback changes.
        gameAdapter.setPlayCallback(viewPager);
        viewPager.setCurrentItem(0);
        gameAdapter.setFirstPosition(0);
        // Keeps up to three pages on each side of the current one attached, so nearby video pages
        // are not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(3);
        snapHelper = new PagerSnapHelper();
    }


    private void initPageListeners() {
        loadView.setOnRetryClickListener(new com.velvirio.gamecenter.ui.video.RetryClickListener(this));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // settling is false from DRAGGING until SETTLING or IDLE. The two half flags make each
            // crossing of the 0.5 offset count once, until the offset crosses back.
            // lastPixelOffset starts at -1, so the first scroll always counts as forward.
            private boolean settling;
            private int lastPixelOffset = -1;
            private boolean wasBelowHalf = true;
            private boolean wasAboveHalf = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtil.logInfo("onPageScrollStateChanged==" + state);
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Idle without settling means the drag did not move past an edge page
                        if (!settling) {
                            // Example: on item 0 the user drags down and lets go. The states run
                            // DRAGGING, then IDLE, with no SETTLING, so the first-video toast
                            // shows. A real swipe from item 2 to 3 passes through SETTLING and
                            // shows nothing.
                            if (viewPager.getCurrentItem() == 0) {
                                ToastUtils2.showTransparentGrayToast("已经是第一个视频");
                            } else if (viewPager.getAdapter() != null
                                    && viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
                                ToastUtils2.showTransparentGrayToast("已经是最后一个视频");
                            }
                        }
                        // Reset here so that a later IDLE with no drag before it, such as one
                        // after setCurrentItem, cannot trigger a toast.
                        settling = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        settling = false;
                        break;

                    case ViewPager.SCROLL_STATE_SETTLING:
                        settling = true;
                        break;
                }

            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtil.logInfo("onPageScrolled====position==" + position);
                // A zero offset means the page sits exactly aligned, so it is skipped, but the
                // pixel offset is still recorded for the next comparison.
                if (positionOffset != 0) {
                    scrollPosition = position;
                    // Pixels that did not grow since the last callback count as moving back.
                    boolean reverting = lastPixelOffset >= positionOffsetPixels;
                    handleScrollOffset(positionOffset, !reverting);
                }
                lastPixelOffset = positionOffsetPixels;
            }

            private void handleScrollOffset(float positionOffset, boolean forward) {
                // Example: at position 2 the offset rises from 0.3 to 0.6 with growing pixels. The
                // 0.6 call finds wasAboveHalf false, flips the flags and sets scrollPosition to 3.
                // Further calls above 0.5 change nothing until the offset falls back to 0.5 or
                // below.
                if (positionOffset <= 0.5f && !wasBelowHalf) {
                    wasBelowHalf = true;
                    wasAboveHalf = false;
                } else if (positionOffset > 0.5f && !wasAboveHalf) {
                    wasAboveHalf = true;
                    wasBelowHalf = false;
                    scrollPosition = forward ? scrollPosition + 1 : scrollPosition - 1;
                }
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.logInfo("onPageSelected====position==" + position);
                // The adapter gets the newly selected position with true, which tells it to play
                // that page.
                gameAdapter.updatePlaybackState(position, true);
                selectedPosition = position;
                HashMap<String, Object> hashMap = new HashMap<>();
                // The adapter's games list needs an entry at this index, since the list is indexed
                // directly.
                hashMap.put("游戏ID", gameAdapter.games.get(position).id);
                EventTracker.trackEventWithParams("3_1002_2", hashMap);
            }

        });
    }


    private void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(titleBarView)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).init();
    }

    public void loadGameVideos() {
        showLoading();
        // HttpManager runs the recommended-video query. Success with data fills the adapter,
        // failure shows the empty view, and onComplete hides the loader in either case.
        HttpManager.getInstance().execute(GameApi.INSTANCE.getRecommendGameVideo(),
                new ApiObserver<Response<GetRecommendGameVideoQuery.Data>>() {
                    @Override
                    public void onSuccess(Response<GetRecommendGameVideoQuery.Data> data) {
                        // A response whose data is null shows nothing here; the loader is still
                        // hidden in onComplete.
                        if (data.data() != null) {
                            LogUtil.logInfoWithTag(TAG, "fetchRepositoryDetails==" + data);
                            hideLoading();
                            showRecommendVideos(data);
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        LogUtil.logInfoWithTag(TAG, "onError==" + ex);
                        showEmpty(null);
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.logInfoWithTag(TAG, "onComplete==");
                        hideLoading();
                    }
                });
    }


    @Override
    public void showLoading() {
        LogUtil.logInfoWithTag(TAG, "showLoading==");
        loadView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadView.hideLoading();
    }

    @Override
    public void showRecommendVideos(Response<GetRecommendGameVideoQuery.Data> item) {
        LogUtil.logInfoWithTag(TAG, "showGameList==" + item);
        hideLoading();
        if (item != null && item.data() != null) {
            // The items under recommendGamesVideo are converted to GameBean, and the result
            // replaces the adapter's game list.
            List<GameBean> recommendVideoGame = GameBean.changeVideoData(item.data().recommendGamesVideo().items(), 0);
            gameAdapter.setGames(recommendVideoGame);
        }
    }

    @Override
    public void showError(String errorMsg) {
        LogUtil.logInfoWithTag(TAG, "showGameListFailed==");
    }

    @Override
    public void showEmpty(Object empty) {
        LogUtil.logInfoWithTag(TAG, "onEmpty==");
        loadView.showEmpty();
    }

    @Override
    public void onError(String errorMsg) {
        LogUtil.logInfoWithTag(TAG, "onError==");
        loadView.showError();
    }

    @Override
    public void showMyGames(Response<GetMyGamesQuery.Data> myGames) {
        LogUtil.logInfoWithTag(TAG, "showGameList==" + myGames);
    }

    @Override
    public void showWarning(String warningMsg) {
        LogUtil.logInfoWithTag(TAG, "showRecentlyGameListFailed==");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, View rootView) {
        registerEventBus();
        LogUtil.logInfoWithTag(TAG, "onCreateView==");
        initViews(rootView);
        initImmersionBar();
        loadGameVideos();
        setPageMode(3);
        initPageListeners();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.logError("111 == hidden == " + hidden);
        if (gameAdapter != null) {
            // Hiding passes -1 with false. Showing again passes the adapter's current position
            // with true, so the visible video resumes.
            gameAdapter.updatePlaybackState(hidden ? -1 : gameAdapter.getCurrentPosition(), !hidden);
        }
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reapplies the black status bar and white navigation bar, because another screen may
            // have changed them while this fragment was hidden.
            initImmersionBar();
        }
    }

    @Override
    public void onPause() {
        if (gameAdapter != null) {
            // Pausing passes -1 with false before the superclass call, so playback stops as the
            // fragment leaves the foreground.
            gameAdapter.updatePlaybackState(-1, false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video player held by the JZVideoPlayer library after the fragment is
        // destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDetach() {
        // Cancels requests pending through HttpManager before detaching, so a late response does
        // not reach this fragment's views.
        HttpManager.getInstance().cancelRequests();
        super.onDetach();
    }
}
