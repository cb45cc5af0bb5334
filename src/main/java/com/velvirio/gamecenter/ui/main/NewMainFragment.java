/*
 * Runs the game center home screen. onInitView builds the list, wires the listeners, then asks the
 * home presenter for the home page and banner, and the presenters answer through the view
 * callbacks further down. showHomeData rebuilds the whole list and stores the paging cursor. The
 * pull-to-refresh and load-more handlers set the isRefreshing and isLoadingMore flags, which tell
 * showRecommendGames whether to replace or append its page, and finishLoading clears both flags.
 * Pause, hide and resume stop or restart inline videos, using the last VideoPlayEvent received
 * over the event bus.
 */
package com.velvirio.gamecenter.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetBannerQuery;
import com.velvirio.gamecenter.GetGuessDataQuery;
import com.velvirio.gamecenter.GetHomePageDataQuery;
import com.velvirio.gamecenter.GetRecommendGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.TopCategoryGamesQuery;
import com.velvirio.gamecenter.databinding.FragmentNewMainBinding;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.login.bean.Features;
import com.velvirio.gamecenter.ui.login.bean.UserInfoBean;
import com.velvirio.gamecenter.ui.login.bean.WebUrlBean;
import com.velvirio.gamecenter.ui.message.MessageActivity;
import com.velvirio.gamecenter.ui.search.SearchActivity;
import com.velvirio.gamecenter.ui.teenager.TeenagerActivity;
import com.velvirio.gamecenter.ui.web.WebActivity;
import com.velvirio.gamecenter.view.decoration.VerticalItemDecoration;

import com.apollographql.apollo.api.Response;
import app.util.ScreenUtils;
import app.util.LogUtil;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import app.gamecenter.api.HttpManager;
import com.velvirio.gamecenter.manager.UserManager;
import app.track.EventTracker;
import app.event2.HomeEvent;
import app.event2.PlayGameEvent;
import app.event2.VideoPlayEvent;
import app.home.video.VideoAutoPlayHelper;
import app.home.item.ChoiceGameVideoAdapter;
import app.home.item.DailyGameListAdapter;
import app.home.item.GuessLikeAdapter;
import app.home.item.HotCategorySection;
import app.home.item.WeeklySection;
import app.home.item.ElaborateGameSection;
import app.home.mvp.HomeContract;
import app.home.mvp.HomePresenterImpl;
import app.home.mvp.CategoryGamesContract;
import app.home.mvp.CategoryGamesPresenterImpl;
import app.home.mvp.GuessLikeContract;
import app.helper.GameLauncher;
import app.ui.widget.TipPopupWindow;
import app.teenager.mode.ModeChangedEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenter contracts, so the home, category and guess-like callbacks
 * all land on this one fragment and share its list adapter and paging state.
 */
public class NewMainFragment extends AbsBaseFragment implements HomeContract.HomeView, CategoryGamesContract.CategoryGamesView, GuessLikeContract.GuessLikeView {
    private static final String TAG = NewMainFragment.class.getSimpleName();
    /**
     * Static, so one popup is shared by every instance of this fragment. Each run of onInitView
     * replaces it with one created from that instance's context.
     */
    private static TipPopupWindow popupWindow;
    /**
     * Assigned in onContentLayoutInit, so that must run before onInitView, whose helpers all read
     * binding.
     */
    private FragmentNewMainBinding binding;
    private LinearLayoutManager layoutManager;
    private JacenMultiAdapter<GameWrap> adapter;
    /**
     * Holds the section rows built by bindHomeData followed by the recommended games, in that
     * order, and is handed to the adapter as its full list.
     */
    private List<GameWrap> gameWraps = new ArrayList<>();
    private RecyclerView recyclerView;

    private TextView recommendTitle;
    private boolean isFirstLoad;
    private ChoiceGameVideoAdapter recommendHolder;
    private VideoPlayEvent videoPlayEvent;
    private boolean isRefreshing, isLoadingMore;
    /**
     * Paging token for the recommended-games feed; a null or empty value means there is no next
     * page, and pull-to-refresh resets it to "".
     */
    private String afterCursor;
    private int pageCount;
    private int selectedIndex = 0;

    private HomePresenterImpl presenter;
    private CategoryGamesPresenterImpl gameListPresenter;
    private boolean isResumedOnce;
    private boolean needRefreshUserInfo = true;

    public static NewMainFragment newInstance() {
        return new NewMainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_main;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, View rootView) {
        setPageMode(3);
        LogUtil.logInfoWithTag(TAG, "onCreateView==");
        // Created again for every view, so the popup always uses the current context.
        dismissTip();
        popupWindow = new TipPopupWindow(getContext());
        updateAccountEntry();
        initImmersionBar();
        registerEventBus();
        presenter = new HomePresenterImpl(this);
        gameListPresenter = new CategoryGamesPresenterImpl(this);
        initRecyclerView(rootView);
        initListeners();
        showLoading();
        presenter.requestHome();
        presenter.requestBanner();
    }

    @Override
    public void onContentLayoutInit(View contentLayout) {
        super.onContentLayoutInit(contentLayout);
        // Binds the already-inflated content layout rather than inflating a new one, so the
        // binding's views are the ones actually on screen.
        binding = DataBindingUtil.bind(contentLayout);
        LogUtil.logInfo("onContentLayoutInit==" + binding.refreshLayout);
    }

    /**
     * Sets up the main list: a vertical layout manager, one multi-type adapter fed by six item
     * adapters, spacing decoration, item clicks, and a scroll listener that drives video autoplay.
     */
    private void initRecyclerView(View root) {
        LogUtil.logInfoWithTag(TAG, "initChoiceGameList==");
        recyclerView = root.findViewById(R.id.main_rv);
        recyclerView.setHasFixedSize(true);
        if (recyclerView != null) {
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            DailyGameListAdapter dailyGameListAdapter = new DailyGameListAdapter(getActivity());
            GuessLikeAdapter guessLikeAdapter = new GuessLikeAdapter(getActivity());
            WeeklySection weeklyGameSection = new WeeklySection(getActivity());
            HotCategorySection hotCategorySection = new HotCategorySection(getActivity());
            ElaborateGameSection elaborateGameSection = new ElaborateGameSection(getActivity());
            // The six ids line up in count with the six item adapters passed on the next line.
            int[] section = {0, 1, 2, 3, 4, 5};
            recommendHolder = new ChoiceGameVideoAdapter(getActivity());
            adapter = new JacenMultiAdapter<>(getContext(), null, section, recommendHolder, dailyGameListAdapter, guessLikeAdapter, weeklyGameSection, hotCategorySection, elaborateGameSection);
            recyclerView.setAdapter(adapter);
            VerticalItemDecoration itemDecoration = new VerticalItemDecoration(10, 10, 20, getActivity());
            recyclerView.addItemDecoration(itemDecoration);
            // Every click inside a row goes to onGameItemClick, which uses the clicked view's id
            // to pick the action.
            adapter.setOnClickListener((view, position) -> onGameItemClick(view, position));
            // The helper receives both the layout manager and the adapter, so it can work out
            // which wrapped row is on screen while scrolling.
            recyclerView.addOnScrollListener(VideoAutoPlayHelper.createWrapScrollListener(layoutManager, adapter));
        }
    }


    /**
     * Connects the top bar buttons, the refresh and load-more gestures, the retry button and the
     * banner scroll behaviour to their handlers.
     */
    private void initListeners() {
        //消息中心
        binding.messageIv.setOnClickListener(v -> onMessageClick(v));
        //搜索
        binding.searchIv.setOnClickListener(v -> onSearchClick(v));
        //搜索
        binding.titleTv.setOnClickListener(v -> onSearchBoxClick(v));
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts paging over: the cursor is cleared and the refreshing flag is
                // set, so the next recommended page replaces the list rather than extending it.
                LogUtil.logInfo("onRefresh==" + getAfterCursor());
                setAfterCursor("");
                setRefreshing(true);
                presenter.requestHome();
                presenter.requestBanner();
                // Requests category page 0 next to the home and banner requests, so a refresh
                // reloads every section that onInitView loaded and also the category games.
                gameListPresenter.requestCategoryGames(0);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                LogUtil.logInfo("onLoadMore==" + getAfterCursor());
                // Another page is requested only while a cursor is held. For example, once the
                // server has returned an empty cursor for the last page, a further pull only runs
                // finishLoading and stops the spinner.
                if (!TextUtils.isEmpty(getAfterCursor())) {
                    LogUtil.logInfo("onLoadMore22==" + getAfterCursor());
                    setLoadingMore(true);
                    presenter.loadMoreRecommendGames(getAfterCursor());
                } else {
                    finishLoading();
                }

            }
        });
        //重新加载
        binding.loadView.setOnRetryClickListener(new RetryClickListener(this));

        binding.rightIconIv.setOnClickListener(v -> onTeenagerClick(v));
        // Listens on the binding's recyclerView view, not on main_rv, and only reacts to
        // scroll-state changes.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //banner中的自动轮播
                        binding.slideView.scheduleHide();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        binding.slideView.slideOut();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.leftIconIv.setOnClickListener(v -> onFeatureWebClick(v));
    }

    /**
     * Does its work only while needRefreshUserInfo is set; it clears the flag after one pass, and
     * a ModeChangedEvent sets it again, so the stored account is re-read only after a mode change.
     */
    private void updateAccountEntry() {
        if (needRefreshUserInfo) {
            UserInfoBean bean = PrefsHelper.getObject("KEY_SP_ACCOUNT_USER_INFO", UserInfoBean.class);
            // With no stored account, or one without an account mode, the teenager icon keeps
            // whatever visibility it already had.
            if (bean != null && bean.getAccountMode() != null) {
                if (UserManager.INSTANCE.isTeenagerEntryEnabled()) {
                    binding.rightIconIv.setVisibility(View.VISIBLE);
                    // Each time this branch runs it adds another layout listener, and every layout
                    // change of the icon then tries to show the tip.
                    binding.rightIconIv.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                        showTipPopup(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                    });
                } else {
                    binding.rightIconIv.setVisibility(View.GONE);
                }
            }
            needRefreshUserInfo = false;
        }
    }

    /**
     * Makes the top banner the title bar and sets white status and navigation bars with dark
     * icons; onHiddenChanged runs it again whenever the fragment is shown.
     */
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(binding.topBannerView)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }


    /**
     * Only dismisses a popup that is currently showing, so calling it repeatedly or before any
     * popup was shown does nothing.
     */
    private void dismissTip() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Clears both paging flags and ends both refresh-layout animations, whichever gesture started
     * the request, so each callback can call it without knowing which one is in progress.
     */
    private void finishLoading() {
        setLoadingMore(false);
        setRefreshing(false);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    public String getAfterCursor() {
        return afterCursor;
    }

    public void setAfterCursor(String afterCursor) {
        LogUtil.logInfo("setAfterCursor==" + afterCursor);
        this.afterCursor = afterCursor;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    /**
     * The item at the clicked position is cast to GameBean, so every row that takes clicks must
     * hold a GameBean.
     */
    private void onGameItemClick(View view, int position) {
        LogUtil.logInfo("setOnClickListener==viewId==" + view.getId());
        GameBean bean = (GameBean) adapter.getList().get(position);
        //统计
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("游戏ID", bean.id);
        eventParams.put("游戏位置", position);
        // The tracking event is sent for every click, before the view id is checked, so clicks
        // that fall to the default case are tracked too.
        EventTracker.trackEventWithParams("1_1008_2", eventParams);
        switch (view.getId()) {
            case R.id.item_choice_game_video_play_tv:
                LogUtil.logInfo("setOnClickListener==game2==" + bean);
                GameLauncher.startGame3(view, bean, getContext());
                break;
            case R.id.choice_ll:
                LogUtil.logInfo("setOnClickListener==game3==");
                GameDetailsActivity.launcher.start(getActivity(), bean.getId());
                break;
            default:
                LogUtil.logInfo("setOnClickListener==game4==");
                break;
        }

    }

    private void onMessageClick(View v) {
        EventTracker.trackSimpleEvent("7_1001_2");//消息
        MessageActivity.launcher.launch(getContext());
    }

    private void onSearchClick(View v) {
        SearchActivity.start(getContext());
        //搜索
    }

    private void onSearchBoxClick(View v) {
        SearchActivity.start(getContext());
        //搜索
    }

    private void onTeenagerClick(View v) {
        TeenagerActivity.Companion.start(getContext());
    }

    /**
     * Opens the feature web page only when the user's features include a web URL with a non-empty
     * task link; otherwise the tap does nothing.
     */
    private void onFeatureWebClick(View v) {
        Features features = UserManager.INSTANCE.getFeatures();
        if (features != null) {
            WebUrlBean status = features.getWebUrl();
            if (status != null && !TextUtils.isEmpty(status.getTask())) {
                WebActivity.launcher.launch(getContext(), status.getTask());
            }
        }
    }

    /**
     * The layout-change arguments are not used; the popup is shown at most once at a time,
     * anchored below the teenager icon and shifted 74 dp to the left, then dismissed 3000 ms
     * later.
     */
    private void showTipPopup(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (getContext() != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(binding.rightIconIv, ScreenUtils.dpToPxWithContext(getContext(), -74.0F), 0, Gravity.BOTTOM);
            binding.rightIconIv.postDelayed(() -> dismissTip(), 3000);
        }
    }


    private void onBannerClick(GetBannerQuery.GetBanner banner, View v) {
        WebActivity.launcher.launch(getContext(), banner.targetUrl());
    }

    /**
     * Sends -1 to all three video lists, where replayVideo sends the saved play index, so both
     * horizontal lists and the main list are covered on pause.
     */
    private void pauseVideos() {
        DailyGameListAdapter.horizontalAutoPlay(0, 8, -1, DailyGameListAdapter.sRecyclerView);
        HotCategorySection.autoPlayHorizontal(0, 8, -1, HotCategorySection.gameListRv);
        VideoAutoPlayHelper.autoPlayWrapVideo(0, adapter.getItemCount(), -1, recyclerView, adapter);
    }

    /**
     * Restarts only the list named by the last VideoPlayEvent: 2 is the main list, 1 the
     * hot-category row and 0 the daily row. With no event yet, or any other list index, nothing
     * plays.
     */
    private void replayVideo() {
        LogUtil.logInfo("rePlayVideo==videoPlayEvent==" + videoPlayEvent);
        if (videoPlayEvent != null) {
            switch (videoPlayEvent.videoListIndex) {
                case 2:
                    VideoAutoPlayHelper.autoPlayWrapVideo(0, adapter.getItemCount(), videoPlayEvent.index, recyclerView, adapter);
                    break;
                case 1:
                    HotCategorySection.autoPlayHorizontal(0, 8, videoPlayEvent.index, HotCategorySection.gameListRv);
                    break;
                case 0:
                    DailyGameListAdapter.horizontalAutoPlay(0, 8, videoPlayEvent.index, DailyGameListAdapter.sRecyclerView);
                    break;
            }
        }
    }

    /**
     * Rebuilds the list from one home response: the cursor and the recommend count are stored
     * first, then five section rows are added, followed by one row per recommended game.
     */
    private void bindHomeData(Response<GetHomePageDataQuery.Data> response) {
        if (recommendTitle != null && response.data().recommendGames() != null && !TextUtils.isEmpty(response.data().recommendGames().name())) {
            recommendTitle.setText(response.data().recommendGames().name());
        }
        LogUtil.logInfo("setAfterCursor==12==" + response.data().recommendGames().games().afterCursor());
        setAfterCursor(response.data().recommendGames().games().afterCursor());
        // The recommend item count is taken from the same items list that fills the tail of the
        // list, so the holder's count matches the recommended rows added below.
        recommendHolder.setItemCount(response.data().recommendGames().games().items().size());
        // The adapter is emptied first and then given a new list object, so rows from an earlier
        // response are never mixed into the new one.
        adapter.updateList(null);
        gameWraps = new ArrayList<>();

        gameWraps.add(GameWrap.changeDailyData(response.data().dailyGames()));
        gameWraps.add(GameWrap.changeGuessLikeData(response.data().guessLikeGames()));
        gameWraps.add(GameWrap.changeWeeklyData(response.data().weeklyGames()));
        gameWraps.add(GameWrap.changeHotData(response.data().topCategories()));
        String name = response.data().recommendGames().name();
        // The elaborate row also receives the recommended section's name read just above.
        gameWraps.add(GameWrap.changeElaborateData(response.data().elaborateGames(), name));
        gameWraps.addAll(GameWrap.changeRecommendToGameWrapList(response.data().recommendGames().games().items(), -1));
        adapter.updateList(gameWraps);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing and hiding mirror onResume and onPause: showing replays the last video and
        // refreshes the unread count, account entry and bars, while hiding dismisses the tip and
        // pauses videos.
        if (!hidden) {
            replayVideo();
            presenter.requestRedDotCount();
            updateAccountEntry();
            initImmersionBar();
        } else {
            dismissTip();
            pauseVideos();
        }
        LogUtil.logError("111 == " + hidden);
    }

    @Override
    public void onPause() {
        // Videos are paused and the tip dismissed before super.onPause runs.
        LogUtil.logInfo("==onPause==");
        dismissTip();
        pauseVideos();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The static nested lists would otherwise keep this view and its Activity alive.
        DailyGameListAdapter.sRecyclerView = null;
        HotCategorySection.gameListRv = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Replays the last video even on the first resume; the unread count is requested only from
        // the second resume on, because isResumedOnce becomes true only after this check.
        replayVideo();
        super.onResume();
        updateAccountEntry();
        if (presenter != null) {
            // second onResume calling
            if (isResumedOnce) {
                // 刷新消息数
                presenter.requestRedDotCount();
            }

        }
        isResumedOnce = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEvent betInfo) {
        LogUtil.logInfo("onEvent==HomeEvent==" + betInfo.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoPlayEvent changeCityEvent) {
        // Keeps the most recent non-null event, so replayVideo later restarts whatever played
        // last.
        if (changeCityEvent != null) {
            videoPlayEvent = changeCityEvent;
        }
        LogUtil.logInfo("onEvent==VideoPlayEvent==" + this.videoPlayEvent.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayGameEvent message) {
        LogUtil.logInfo("onEvent==PlayGameInput==" + message.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModeChangedEvent message) {
        // Only marks the account entry as stale; updateAccountEntry re-reads it on the next resume
        // or show.
        needRefreshUserInfo = true;
    }

    @Override
    public void onDetach() {
        // Cancels requests on the shared HttpManager instance when the fragment detaches.
        HttpManager.getInstance().cancelRequests();
        super.onDetach();
    }

    @Override
    public void showLoading() {
        LogUtil.logInfoWithTag(TAG, "showLoading==");
        binding.loadView.showLoading();
    }

    @Override
    public void dismissLoading() {
        LogUtil.logInfoWithTag(TAG, "dismissLoading==");
        binding.loadView.hideLoading();
    }

    /**
     * Switches the page to its error state and shows the message as a gray toast, so the retry
     * button becomes usable.
     */
    @Override
    public void showError(String error) {
        binding.loadView.showError();
        ToastUtils2.showTransparentGrayToast(error);
    }

    @Override
    public void showEmpty(Object data) {
        LogUtil.logInfoWithTag(TAG, "onEmpty==");
        binding.loadView.showEmpty();
    }

    @Override
    public void onError(String error) {
        LogUtil.logInfoWithTag(TAG, "onError==");
        ToastUtils2.showToast(error);
        binding.loadView.showError();
    }


    public void showGameListFailed(String message) {
        LogUtil.logInfoWithTag(TAG, "showGameListFailed==");
    }

    @Override
    public void showHomeData(Response<GetHomePageDataQuery.Data> homeList) {
        LogUtil.logInfoWithTag(TAG, "showHome==" + String.valueOf(homeList.data()));
        bindHomeData(homeList);
        if (TextUtils.isEmpty(afterCursor)) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        finishLoading();
    }

    @Override
    public void hideLoading() {
        LogUtil.logInfo("onGuessLikeGameComplete==");
    }

    @Override
    public void hideRecommendLoading() {
        finishLoading();
    }

    @Override
    public void hideHomeLoading() {
        finishLoading();
    }

    @Override
    public void onCategoryGameComplete() {
        LogUtil.logInfo("onCategoryGameComplete==");
    }

    @Override
    public void showBanners(List<GetBannerQuery.GetBanner> list) {
        if (!list.isEmpty()) {
            GetBannerQuery.GetBanner banner = list.get(0);
            if (banner != null) {
                binding.slideView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = binding.lottieView.getLayoutParams();
                params.width = ScreenUtils.dpToPx(banner.width());
                params.height = ScreenUtils.dpToPx(banner.height());
                binding.lottieView.setLayoutParams(params);
                binding.lottieView.setAnimationFromUrl(banner.imgUrl());
                binding.lottieView.playAnimation();
                binding.lottieView.setOnClickListener(view -> onBannerClick(banner, view));
            }
        }
    }

    @Override
    public void showUnreadCount(int count) {
        binding.redDotView.setUnreadCount(count);
    }

    @Override
    public void showSearchKeyword(String content) {
        binding.titleTv.setText(content);
    }

    @Override
    public void showGuessLikeGames(Response<GetGuessDataQuery.Data> dailyGameInfos) {
        LogUtil.logInfo("showGuessLikeGame==" + dailyGameInfos);
    }

    @Override
    public void showError(ApiException guessLikeGameInfos) {
        LogUtil.logInfo("showGuessLikeGameFailed==" + guessLikeGameInfos);
        ToastUtils2.showTransparentGrayToast(guessLikeGameInfos.errorMessage);
    }

    @Override
    public void showCategoryGames(Response<TopCategoryGamesQuery.Data> categoryGameInfos) {
        LogUtil.logInfo("showCategoryGame==" + categoryGameInfos);
    }

    @Override
    public void showCategoryGameFailed(ApiException message) {
        LogUtil.logInfo("showCategoryGameFailed==" + message);
        ToastUtils2.showTransparentGrayToast(message.errorMessage);
    }

    /**
     * Applies one page of recommended games according to the flags. For example, during load-more
     * the page is added at the current item count, so it follows the existing rows; during a
     * refresh it replaces the whole list. With neither flag set, only the cursor is updated.
     */
    @Override
    public void showRecommendGames(Response<GetRecommendGamesQuery.Data> recommendGameInfos) {
        LogUtil.logInfo("showRecommend==loadMore==" + isLoadingMore() + "==isRefresh==" + isRefreshing() + "==afterCursor==" + getAfterCursor());
        if (recommendGameInfos.data() != null && recommendGameInfos.data().recommendGames() != null && recommendGameInfos.data().recommendGames().games() != null) {
            if (isLoadingMore()) {
                adapter.addData(GameWrap.changeRecommendGamesToGameWrapList(recommendGameInfos.data().recommendGames().games().items(), -1), adapter.getItemCount());
            } else if (isRefreshing()) {
                adapter.updateList(null);
                adapter.updateList(GameWrap.changeRecommendGamesToGameWrapList(recommendGameInfos.data().recommendGames().games().items(), -1));
            }
            LogUtil.logInfo("setAfterCursor==13==" + recommendGameInfos.data().recommendGames().games().afterCursor());
            // The cursor is overwritten even when neither flag is set, so the next load-more asks
            // for the page after this response.
            setAfterCursor(recommendGameInfos.data().recommendGames().games().afterCursor());
            if (TextUtils.isEmpty(afterCursor)) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Runs even when the response has no data, so the spinner never stays stuck after an empty
        // reply.
        finishLoading();

    }

    @Override
    public void showRecommendError(String message) {

    }


    /**
     * Inner listener for the loading view's retry button that repeats the first-load sequence:
     * show loading, then request the home page and banner.
     */
    private class RetryClickListener extends AbsBaseFragment.ClickListener {

        private final NewMainFragment fragment;

        RetryClickListener(NewMainFragment mainFragment) {
            fragment = mainFragment;
        }

        @Override
        public void onClick(View v) {
            fragment.showLoading();
            fragment.presenter.requestHome();
            fragment.presenter.requestBanner();
        }
    }

    /**
     * Read by showRecommendGames to decide between appending and replacing; finishLoading resets
     * it to false.
     */
    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }


}
