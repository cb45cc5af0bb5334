/*
 * Shows one game's detail screen. The int id from the launching intent drives a GraphQL detail
 * query, and its response fills the header views, the tag strip, both tab fragments and the
 * preview video. init runs the setup in a fixed order: views and tabs, then the PlayerManager and
 * tag adapter, then the query, so these all exist before a response arrives. The game, its
 * GameBean and the favourite flag are shared state written by showGameDetail and read by the click
 * handlers, the share dialog and the play button. A DetailTabEvent can switch tabs or trigger a
 * reload, and the lifecycle callbacks pause and resume the video.
 */
package com.velvirio.gamecenter.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.ui.view.viewpager.WrapContentHeightViewPager;
import com.velvirio.gamecenter.FavoriteGameMutation;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityGameDetailBinding;
import com.velvirio.gamecenter.dialog.ShareDialog;
import com.velvirio.gamecenter.ui.detail.adapter.DetailTabAdapter;
import com.velvirio.gamecenter.ui.detail.fragment.CommentFragment;
import com.velvirio.gamecenter.ui.detail.fragment.DetailFragment;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.search.SearchActivity;
import com.velvirio.gamecenter.ui.web.bean.ShareInfoBean;
import com.velvirio.gamecenter.view.decoration.HorizontalPaddingItemDecoration;
import com.umeng.socialize.UMShareAPI;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.game.detail.adapter.LabelAdapter;
import app.game.detail.mvp.GameDetailContract;
import app.helper.GameLauncher;
import app.helper.ScoreFormatter;
import app.video.player.LoggingVideoPlayer;
import app.video.player.PlayerCallback;
import app.video.player.VideoPlayer;
import app.video.player.VideoPlayerFactory;
import app.event.AbsEvent;
import app.detail.event.DetailTabEvent;
import library.mv.com.mssdklibrary.common.PlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏详情
 */
public class GameDetailActivity extends BaseActivity implements GameDetailContract.GameDetailView {

    private static final String LOG_TAG = "GameDetailActivity";
    /**
     * Intent extra key written by startWithGameId and read back as an int by readGameIdFromIntent.
     */
    public static final String EXTRA_GAME_ID = "GAME_DETAIL_INTENT_GAME_ID";

    /**
     * Sent with every GetGameDetailQuery, including reloads requested through DetailTabEvent.
     */
    private int gameId;
    /**
     * Wall-clock milliseconds of the most recent onResume.
     */
    private long lastResumeTime;
    public PagerSnapHelper snapHelper;

    /**
     * Wrapping player built by initPlayerView; its callback starts playback 300 ms after the
     * player reports it is prepared.
     */
    private LoggingVideoPlayer mediaPlayer;

    /**
     * Read by setVideoSource: when isStarted is true the url is applied again, the player is
     * paused if isPaused is also true, and isStarted is then cleared.
     */
    private boolean isPaused;
    private boolean isStarted;
    /**
     * Flipped by onFavoriteClick before the mutation is sent, so the request carries the new
     * state; each detail load overwrites it with the server's value.
     */
    private boolean isFavorite;

    private SurfaceHolder surfaceHolder;
    private SurfaceView surfaceView;
    private ActivityGameDetailBinding binding;

    /**
     * Null until the first successful load, which is why showShareDialog returns early; the play
     * button, sharing and shouldCheckPermission read it.
     */
    private GameBean gameBean;
    private GetGameDetailQuery.Game game;
    private PlayerManager videoManager;

    private JacenMultiAdapter<GameBean.Tag> tagAdapter;
    private TabLayout tabLayout;
    private WrapContentHeightViewPager viewPager;

    /**
     * Parallel to fragments: title i labels page i, so index 0 is the detail page and index 1 the
     * comment page, the indices DetailTabEvent.tabIndex refers to.
     */
    private List<String> tabTitles;
    private List<Fragment> fragments;

    private DetailFragment detailFragment;
    private CommentFragment commentFragment;
    private DetailFragment secondDetailFragment;
    private DetailTabAdapter tabAdapter;


    /**
     * Must run after bindViews, because it uses viewPager and tabLayout; setupWithViewPager builds
     * the tabs from the adapter's pages.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // Starts without data; showGameDetail later pushes the loaded GameBean into it through
        // updateData.
        detailFragment = DetailFragment.newEmptyInstance();
        commentFragment = CommentFragment.newInstance();

        fragments.add(detailFragment);
        fragments.add(commentFragment);
        tabTitles.add("详情");
        tabTitles.add("评价");

        tabAdapter = new DetailTabAdapter(this.getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Needs binding, which useCustomContentView sets; a non-full-width indicator spans only the
     * tab's content rather than the whole tab.
     */
    private void bindViews() {
        tabLayout = binding.contentTabsTl;
        viewPager = binding.contentBannerVp;
        tabLayout.setTabIndicatorFullWidth(false);
    }

    /**
     * Stores the choice under KEY_SOUND_SWITCH so setVideoSource restores it on later loads, and
     * applies it at once when a player exists.
     */
    private void onSoundSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtil.logError("111 == "+isChecked);
        PrefsHelper.putBoolean("KEY_SOUND_SWITCH", isChecked);
        if(videoManager != null){
            videoManager.setSoundEnabled(isChecked);
        }
    }

    /**
     * Does nothing until a detail response has set game; the button's selected state changes only
     * after the server confirms, in toggleFavorite.
     */
    private void onFavoriteClick(View v) {
        if (game != null) {
            isFavorite = !isFavorite;
            toggleFavorite(game);
        }
    }

    private void onSearchClick(View v) {
        SearchActivity.Companion.start(this);
    }

    private void onTitleShareClick(View v) {
        showShareDialog();
    }

    private void onBottomShareClick(View v) {
        showShareDialog();
    }




    /**
     * View.setOnScrollChangeListener needs API 23, hence the annotation. The title background
     * starts transparent and fades in as the page scrolls.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupScrollListener() {
        binding.detailTitleBgTv.setAlpha(0);
        binding.mainNsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtil.logInfo("==scrollX==" + scrollX + "==scrollY==" + scrollY + "==oldScrollX==" + oldScrollX + "==oldScrollY==" + oldScrollY);
                float abs = Math.abs(scrollY);
                // Linear fade: scrollY 300 gives alpha 0.2, scrollY 750 gives 0.5, and scrollY
                // 1500 makes the background fully opaque.
                float alpha = abs / 1500;
                getBinding(GameDetailActivity.this).detailTitleBgTv.setAlpha(alpha);

                // Beyond 1000 px the background is already two-thirds opaque (1000 / 1500), so the
                // title icons switch to dark variants; at or below 1000 the light variants return.
                if (scrollY > 1000) {
                    getBinding(GameDetailActivity.this).titleBar.backIv.setImageResource(R.mipmap.detail_title_back_black);
                    getBinding(GameDetailActivity.this).titleBar.searchIv.setImageResource(R.mipmap.detail_title_search_back);
                    getBinding(GameDetailActivity.this).titleBar.shareIv.setImageResource(R.mipmap.icon_share_black);
                } else {
                    getBinding(GameDetailActivity.this).titleBar.backIv.setImageResource(R.mipmap.detail_back);
                    getBinding(GameDetailActivity.this).titleBar.searchIv.setImageResource(R.mipmap.detail_search);
                    getBinding(GameDetailActivity.this).titleBar.shareIv.setImageResource(R.mipmap.icon_share_white);
                }
            }
        });
    }

    /**
     * Adds no extra, so readGameIdFromIntent leaves gameId unchanged.
     */
    public static void start(Context context) {
        LogUtil.logInfoWithTag(LOG_TAG, "startGameDetailActivity==");
        Intent intent = new Intent(context, GameDetailActivity.class);
        context.startActivity(intent);
    }

    public static void startWithGameId(Context context, int gameId) {
        LogUtil.logInfoWithTag(LOG_TAG, "startGameDetailActivity==id==" + gameId);
        Intent intent = new Intent(context, GameDetailActivity.class);
        // Stored as an int; readGameIdFromIntent reads it with getIntExtra, so an extra of another
        // type under this key would read as 0.
        intent.putExtra(EXTRA_GAME_ID, gameId);
        context.startActivity(intent);
    }

    /**
     * Sets the url, which also turns on auto-play in setVideoSource, then calls start 200 ms later
     * through a Handler on the calling thread's looper.
     */
    private void playVideo(GetGameDetailQuery.Game game) {
        setVideoSource(game.videoUrl());
        LogUtil.logInfo("startVideo====");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.logInfo("startVideo==11==" + game.videoUrl());
                getVideoManager(GameDetailActivity.this).start();
            }
        }, 200);
    }

    // 设置 收藏button 的选中状态
    private void setFavoriteChecked(boolean checked) {
        binding.titleBarSave.setSelected(checked);
    }

    /**
     * Static accessors that take the activity explicitly; the anonymous callbacks in this class
     * reach fields through them, with the same effect as reading the fields directly.
     */
    public static LoggingVideoPlayer getMediaPlayer(GameDetailActivity $this) {
        return $this.mediaPlayer;
    }

    public static ActivityGameDetailBinding getBinding(GameDetailActivity $this) {
        return $this.binding;
    }

    public static GameBean getGameBean(GameDetailActivity $this) {
        return $this.gameBean;
    }

    public static boolean isFavorite(GameDetailActivity $this) {
        return $this.isFavorite;
    }

    /**
     * Changes only the save button's selected state; isFavorite itself is left as it is.
     */
    public static void updateFavoriteState(GameDetailActivity $this, boolean favorite) {
        $this.setFavoriteChecked(favorite);
    }

    public static  PlayerManager getVideoManager(GameDetailActivity $this){
        return  $this.videoManager;
    }

    /**
     * Queries the current gameId and passes the call to HttpManager with an observer; each call,
     * including refreshes from onEvent, overwrites game, gameBean and the favourite state on
     * success.
     */
    private void loadGameDetail() {
        ApolloQueryCall queryCall = HttpManager.getInstance()
                .getApolloClient()
                .b(new GetGameDetailQuery(gameId));

        HttpManager.getInstance().execute(queryCall, new ApiObserver<Response<GetGameDetailQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetGameDetailQuery.Data> response) {
                // A missing response, data or game shows a fixed error message instead, so
                // showGameDetail never dereferences absent data from this path.
                if (response == null || response.data() == null || response.data().game() == null) {
                    showError("获取游戏数据失败，请稍后重试");
                } else {
                    showGameDetail(response);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(LOG_TAG, "getGameDetail==onError==" + e);
                // showError also hides the loading spinner, so a failed request does not leave it
                // visible.
                showError(e.errorMessage);
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(LOG_TAG, "getGameDetail==onComplete==");
            }
        });
    }

    /**
     * A player drawing onto surfaceHolder; initPlayerView is its only caller.
     */
    private VideoPlayer createPlayer() {
        return VideoPlayerFactory.create(this, surfaceHolder);
    }

    /**
     * With no intent or no extra, gameId stays at its default 0. start launches this way, so the
     * query is then sent with id 0.
     */
    private void readGameIdFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (!intent.hasExtra(EXTRA_GAME_ID)) {
            return;
        }
        // The 0 fallback can apply here only if the extra under this key is not an int, since
        // hasExtra was checked above.
        gameId = intent.getIntExtra(EXTRA_GAME_ID, 0);
    }

    /**
     * Sends the already-flipped isFavorite; the button follows it only when the server's
     * favoriteGame result is true. A failure shows the error message in a toast.
     */
    private void toggleFavorite(GetGameDetailQuery.Game game) {

        HttpManager.getInstance().execute(GameApi.INSTANCE.favoriteGame(game.id(), isFavorite), new ApiObserver<Response<FavoriteGameMutation.Data>>() {
            @Override
            public void onSuccess(Response<FavoriteGameMutation.Data> response) {
                if (response != null && response.data() != null && response.data().favoriteGame()) {
                    GameDetailActivity.this.updateFavoriteState(GameDetailActivity.this, GameDetailActivity.this.isFavorite(GameDetailActivity.this));
                }

            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtils2.showTransparentGrayToast(e.errorMessage);
            }

            @Override
            public void onComplete() {
                HttpManager.getInstance().cancelRequests();
            }
        });
    }

    /**
     * Horizontal strip of tag labels with 15 and 15 padding on its items; the adapter starts with
     * a null list and showGameDetail fills it through updateList.
     */
    private void initTagList() {
        tagAdapter = new JacenMultiAdapter<>(getContext(), null,new LabelAdapter(getParent()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.lablesRv.setLayoutManager(linearLayoutManager);
        binding.lablesRv.addItemDecoration(new HorizontalPaddingItemDecoration(15, 15,getContext()));
        binding.lablesRv.setAdapter(tagAdapter);
    }


    /**
     * The listener keeps two overlays in step: the thumbnail shows on error, completion and pause,
     * the loading spinner shows only while loading, and both hide while playing.
     */
    private void initVideoPlayer() {
        videoManager = new PlayerManager(this, binding.videoVv);
        videoManager.setDisplayMode(3);
        LogUtil.logInfoWithTag(LOG_TAG, "init==" + videoManager.getPlayerState());
        binding.videoVv.setAspectRatio(1);
        videoManager.setVideoStateListener(new PlayerManager.VideoStateListener() {
            @Override
            public void onError() {
                LogUtil.logInfoWithTag(LOG_TAG, "onError==");
                binding.videoThumbnailIv.setVisibility(View.VISIBLE);
                binding.videoLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPlaying() {
                binding.videoThumbnailIv.setVisibility(View.GONE);
                binding.videoLoading.setVisibility(View.GONE);
            }

            @Override
            public void onLoading() {
                LogUtil.logInfoWithTag(LOG_TAG, "onLoading==");
                binding.videoThumbnailIv.setVisibility(View.GONE);
                binding.videoLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(LOG_TAG, "onComplete==");
                binding.videoThumbnailIv.setVisibility(View.VISIBLE);
                binding.videoLoading.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                LogUtil.logInfoWithTag(LOG_TAG, "onPause==");
                binding.videoThumbnailIv.setVisibility(View.VISIBLE);
                binding.videoLoading.setVisibility(View.GONE);
            }
        });
        // 进度条调节视频播放进度
        videoManager.setSeekBar(binding.videoSb);
        // Progress changes are ignored; when the user releases the seek bar, playback restarts if
        // the player is not already playing.
        videoManager.setSeekListener(new PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int seekBarProgress, int currentPosition) {

            }

            //调节完进度  重新开始播放
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.logInfoWithTag(LOG_TAG, "onStopTrackingTouch==" + seekBar);
                if (!GameDetailActivity.getVideoManager(GameDetailActivity.this).isPlaying()) {
                    GameDetailActivity.getVideoManager(GameDetailActivity.this).start();
                }
            }
        });
    }


    /**
     * Share content comes from the loaded gameBean; show only commits the fragment transaction
     * asynchronously, so setShareInfo still runs before that transaction executes.
     */
    private void showShareDialog() {
        if (gameBean == null) return;
        ShareInfoBean shareInfo = new ShareInfoBean();
        shareInfo.setTitle(gameBean.getName());
        shareInfo.setDescription(gameBean.getDescription());
        shareInfo.setThumb(gameBean.getIcon());
        shareInfo.setUrl(gameBean.getLandingPageUrl());

        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(getSupportFragmentManager(), "ShareDialog");
        shareDialog.setShareInfo(shareInfo);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Converts the game into a GameBean and fills every view from one response. The play button
     * gets the package name it needs to launch the game. Both fragments and the tag list receive
     * the new data, the cover image loads before playVideo, and the favourite state is taken from
     * the server.
     */
    @Override
    public void showGameDetail(Response<GetGameDetailQuery.Data> response) {
        LogUtil.logInfoWithTag(LOG_TAG, "showGameDetail==");
        // Returns if the views are gone; loadGameDetail has already checked data for null.
        if (binding == null || response.data().game() == null) {
            return;
        }
        // 更新游戏包名
        GameBean gameBean = GameBean.changeDetailGame(response.data().game());
        this.gameBean = gameBean;
        binding.playTv.setPackageName(gameBean.getPackageName());

        GetGameDetailQuery.Game game = response.data().game();
        this.game = game;
        LogUtil.logInfoWithTag(LOG_TAG, "showGameDetail==game==" + game);

        GlideUtils.loadCenterCrop(this, game.icon(), binding.iconIv, R.drawable.rect_f1f1f1_20_bg, 20);

        LogUtil.logInfoWithTag(LOG_TAG, "showGameDetail==name==" + game.name());

        binding.titleTv.setText(game.name());
        // Concatenates the player count with a fixed suffix, e.g. 120 becomes "120人在玩 ".
        binding.playersTv.setText(game.playersCount() + "人在玩 ");

        String trimDotZero = game.appSize();
        binding.sizeTv.setText(trimDotZero);
        binding.scoreStartRb.setStar(ScoreFormatter.toStar(game.score()));

        TextView scoreTv = binding.scoreTv;

        if (scoreTv != null) {
            ScoreFormatter.setScoreText(game.score(), 36, 16, scoreTv);
        }

        // The rank label shows only for ranks 1 through 100: rank 0 hides it here, and a rank
        // above 100 such as 150 is hidden by the next check.
        binding.lableTv.setVisibility(game.rank() == 0 ? View.GONE : View.VISIBLE);

        if (game.rank() > 100) binding.lableTv.setVisibility(View.GONE);

        // The text is set even when the label is hidden; rank 5 reads "热玩榜 NO.5".
        binding.lableTv.setText("热玩榜 NO." + game.rank());
        detailFragment.updateData(gameBean);
        commentFragment.setData(gameBean);

        LogUtil.logInfoWithTag(LOG_TAG, "showGameDetail==lastPlayTime==" + game.lastPlayTime());

        tagAdapter.updateList(GameBean.changeToTags(game.tags()));

        GlideUtils.loadUrl(game.videoCoverImgUrl(), binding.videoThumbnailIv);
        playVideo(game);

        // The server value replaces any local toggle, so isFavorite and the button agree after
        // each load.
        isFavorite = game.favorite();
        setFavoriteChecked(game.favorite());
    }


    /**
     * 设置视频播放地址  并播放
     */
    public void setVideoSource(String url) {
        // Applies the url, restores the saved sound preference to both the switch and the player,
        // and enables auto-play. Checking the switch fires the listener attached in initData
        // whenever the value changes, if that listener is already attached, and the listener
        // writes the same value back.
        LogUtil.logInfoWithTag(LOG_TAG, "setViewData==" + url + "==playManager==" + videoManager + "==isStart==" + isStarted + "==isPaused==" + isPaused);

        if (videoManager != null) {
            videoManager.setVideoUrl(url);
            //此处判断是否 要重新设置url
            if (isStarted) {
                videoManager.setVideoUrl(url);
                if (isPaused) {
                    videoManager.pause();
                }
                isStarted = false;
            }
            boolean switchOpen = PrefsHelper.getBoolean("KEY_SOUND_SWITCH");
            binding.videoVolumeIv.setChecked(switchOpen);
            videoManager.setSoundEnabled(switchOpen);
            videoManager.setAutoPlay(true);
        }
    }

    @Override
    public void showError(String s) {
        // Hides the spinner first so a failed load does not leave it visible, then shows the
        // message in a toast.
        binding.videoLoading.setVisibility(View.GONE);
        ToastUtils2.showTransparentGrayToast(s);
    }


    @Override
    public void showEmpty(Object error) {

    }

    /**
     * RequiresApi comes from setupScrollListener. The id is read before loadGameDetail, bindViews
     * runs before initTabs, and the player and tag adapter exist before any response can call
     * showGameDetail.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        setFullScreenLayout(this);

        readGameIdFromIntent(getIntent());

        bindViews();
        initTabs();

        initVideoPlayer();
        initTagList();
        loadGameDetail();
        registerEventBus();
        setupScrollListener();

    }

    @Override
    public boolean useCustomContentView() {
        // Inflates the layout through data binding and keeps the binding; every later setup step
        // reads views from it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return true;
    }


    @Override
    public void onError(String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity when the screen is destroyed.
        UMShareAPI.get(this).release();
    }

    /**
     * Runs on the main thread. A negative tabIndex leaves the tab unchanged: with the comment page
     * showing, index 0 switches back to detail, while -1 changes nothing. If refresh is set, the
     * detail is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DetailTabEvent event) {
        LogUtil.logInfo("onEvent==" + "DetailEvent==" + event.toString());
        if (event != null) {
            LogUtil.logInfo("onEvent==");
            int tabIndex = event.tabIndex;
            if (tabIndex >= 0 && tabIndex != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(event.tabIndex);
            }
            if (event.refresh) {
                loadGameDetail();
            }
        }
    }


    /**
     * Pauses the video before the activity pauses; onResume starts it again.
     */
    @Override
    public void onPause() {
        if (videoManager != null) {
            videoManager.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (videoManager != null) {
            videoManager.start();
        }
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    /**
     * True only for the package of the game shown; it reads gameBean, which is set by a successful
     * load.
     */
    @Override
    public boolean shouldCheckPermission(String packageName) {
        return packageName.equals(gameBean.packageName);
    }

    public void postEvent(AbsEvent event) {
        EventBus.getDefault().q(event);
    }

    /**
     * On prepare the thumbnail hides immediately and start follows 300 ms later; when playback
     * completes, the thumbnail shows again.
     */
    public void initPlayerView() {
        LogUtil.logInfo("initView==");
        mediaPlayer = new LoggingVideoPlayer(this.createPlayer());
        mediaPlayer.setCallback(new PlayerCallback() {
            @Override
            public void onPrepared2(int mCurrentPosition) {
                LogUtil.logInfo("onPrepared==mCurrentPosition==" + mCurrentPosition);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getMediaPlayer(GameDetailActivity.this).start();
                    }
                }, 300);

                binding.videoThumbnailIv.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                binding.videoThumbnailIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int mCurrentPosition) {
            }

            @Override
            public void onStatusChanged(int i) {

            }

            @Override
            public void onError(String tip) {
            }
        });
    }


    /**
     * Attaches all click and change listeners; it does nothing if the binding has not been
     * created.
     */
    @Override
    public void initData() {
        if (binding == null) {
            return;
        }
        binding.videoVolumeIv.setOnCheckedChangeListener((buttonView,isCheck)-> onSoundSwitchChanged(buttonView,isCheck));


        binding.titleBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.playTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches with the play view and the GameBean loaded at the time of the click, so
                // the game must have loaded first.
                GameLauncher.launchGame(getBinding(GameDetailActivity.this).playTv, getGameBean(GameDetailActivity.this), getContext());
            }
        });

        binding.titleBarSave.setOnClickListener(v -> onFavoriteClick(v));
        binding.titleBar.searchIv.setOnClickListener(v -> onSearchClick(v));

        binding.titleBar.shareIv.setOnClickListener(v -> onTitleShareClick(v));

        binding.titleBarShare.setOnClickListener(v -> onBottomShareClick(v));

        binding.lableTv.setOnClickListener(v -> {
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail;
    }


    @Override
    public void hideLoading() {

    }


    /**
     * The activity itself serves as the context for adapters, decorations and the launcher.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
