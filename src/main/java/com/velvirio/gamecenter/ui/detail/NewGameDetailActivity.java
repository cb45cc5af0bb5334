/*
 * Shows one game's detail screen: it reads a game id from the launching intent, fetches that game
 * through a GraphQL query, and fills the header, tag strip, detail and comment tabs and a preview
 * video from the result. init runs the setup steps in a fixed order: views, tabs, video player,
 * tag list, and only then the request. The order matters because showGameDetail writes into the
 * fragments, the tag adapter and playManager that the earlier steps create. The favorite flag
 * lives in the favorited field; a click flips it, the new value is sent to the server, and it is
 * mirrored onto the title-bar save button. DetailTabEvent messages from the EventBus can switch
 * the visible tab or ask for a reload.
 */
package com.velvirio.gamecenter.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.core.ui.view.viewpager.WrapContentHeightViewPager;
import com.velvirio.gamecenter.FavoriteGameMutation;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.ActivityGameNewDetailBinding;
import com.velvirio.gamecenter.ui.detail.adapter.DetailTabAdapter;
import com.velvirio.gamecenter.ui.detail.fragment.CommentFragment;
import com.velvirio.gamecenter.ui.detail.fragment.DetailFragment;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.search.SearchActivity;
import com.velvirio.gamecenter.view.decoration.HorizontalPaddingItemDecoration;

import app.event.AbsEvent;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.ToastUtils2;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.GameApi;
import app.gamecenter.api.HttpManager;
import app.helper.AudioUtils;
import app.helper.GameLauncher;
import app.helper.ScoreFormatter;
import app.video.player.LoggingVideoPlayer;
import app.video.player.PlayerCallback;
import app.video.player.VideoPlayer;
import app.video.player.VideoPlayerFactory;
import app.game.detail.adapter.LabelAdapter;
import app.detail.event.DetailTabEvent;
import app.game.detail.mvp.GameDetailContract;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;

import java.util.ArrayList;
import java.util.List;

import library.mv.com.mssdklibrary.common.PlayerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the view callbacks here, onError, showEmpty, showLoading and hideLoading are empty, so only
 * showGameDetail and showError change the screen.
 */
public class NewGameDetailActivity extends BaseActivity implements GameDetailContract.GameDetailView {

    /**
     * Intent extra key for the game id; startGameDetailById writes it and readGameIdFromIntent
     * reads it, so both must use this constant.
     */
    private static final String GAME_ID_EXTRA = "GAME_DETAIL_INTENT_GAME_ID";
    /**
     * Stays 0 when the intent carries no id extra, so the detail query is then sent with id 0.
     */
    private int gameId;
    /**
     * Local copy of the favorite state: showGameDetail sets it from the server, and
     * onFavoriteClick flips it before the request is sent.
     */
    private boolean favorited;
    /**
     * Null until the first successful showGameDetail; the play button handler and
     * shouldCheckPermission read it.
     */
    private GameBean gameBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_new_detail;
    }

    /**
     * Inflates the layout through data binding and keeps the generated object in binding; every
     * view lookup in this class goes through that field.
     */
    @Override
    public boolean useCustomContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        return true;
    }




    private TabLayout tabLayout;
    private WrapContentHeightViewPager viewPager;

    private ActivityGameNewDetailBinding binding;
    private DetailFragment detailFragment;
    private DetailFragment secondaryDetailFragment;
    private CommentFragment commentFragment;
    private List<Fragment> fragments;
    private List<String> tabTitles;
    private DetailTabAdapter tabAdapter;
    private static final String LOG_TAG = "GameDetailActivity";

    /**
     * The index of each fragment in this list is its tab index, so onEvent's tabIndex 0 selects
     * details and 1 selects comments.
     */
    private void setupTabs() {
        // Builds the detail and comment tabs and attaches them to the pager.
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // Starts empty; showGameDetail fills it later through updateData once the query returns.
        detailFragment = DetailFragment.newEmptyInstance();
        commentFragment = CommentFragment.newInstance();
        fragments.add(detailFragment);
        fragments.add(commentFragment);
        tabTitles.add("详情");
        tabTitles.add("评价");
        // The fragments and tabTitles lists must stay the same length and order, because each
        // title is paired with the fragment at the same position.
        tabAdapter = new DetailTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Must run before setupTabs, which uses the tabLayout and viewPager fields assigned here.
     */
    private void initViews() {
        tabLayout = binding.contentTabsTl;
        viewPager = binding.contentBannerVp;
        tabLayout.setTabIndicatorFullWidth(false);//下标和文字一样宽
    }

    /**
     * Does nothing until a game has loaded. The flag is flipped first so toggleFavorite sends the
     * wanted new state: a favorited of false becomes true, and favoriteGame(id, true) is
     * requested.
     */
    private void onFavoriteClick(View view) {
        if (game != null) {
            favorited = !favorited;
            this.toggleFavorite(game);
        }
    }

    private void onSearchClick(View view) {
        SearchActivity.Companion.start(this);
    }

    /**
     * Opens the home screen with KEY_TYPE set to KEY_GO_RANKING; this handler is attached to the
     * rank label in initData.
     */
    private void onRankingClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("KEY_TYPE", "KEY_GO_RANKING");
        HomeActivity.startHomeActivity(this, intent);
    }

    /**
     * Launches without an id extra, so the screen queries with gameId 0.
     */
    public static void startGameDetail(Context context) {
        LogUtil.logInfoWithTag(LOG_TAG, "startGameDetailActivity==");
        Intent intent = new Intent(context, NewGameDetailActivity.class);
        context.startActivity(intent);
    }

    public static void startGameDetailById(Context context, int gameId) {
        LogUtil.logInfoWithTag(LOG_TAG, "startGameDetailActivity==id==" + gameId);
        Intent intent = new Intent(context, NewGameDetailActivity.class);
        intent.putExtra(GAME_ID_EXTRA, gameId);
        context.startActivity(intent);
    }


    /**
     * Handed to VideoPlayerFactory in createPlayer as the surface to draw on.
     */
    private SurfaceHolder surfaceHolder; //显示载体
    private SurfaceView surfaceView;

    /**
     * Created only in initPlayer; the preview video in showGameDetail plays through playManager
     * instead.
     */
    private LoggingVideoPlayer player;
    private PlayerManager playManager;
    private GetGameDetailQuery.Game game;
    /**
     * Read by setVideoSource: when started is true the URL is applied again, playback is paused if
     * paused is also set, and started is cleared.
     */
    private boolean started;
    private boolean paused;

    /**
     * Sets the URL, then starts playManager after a 200 ms delay through a Handler bound to the
     * calling thread's looper.
     */
    private void playVideo(GetGameDetailQuery.Game game) {
        setVideoSource(game.videoUrl());
        LogUtil.logInfo("startVideo====");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.logInfo("startVideo==11==" + game.videoUrl());
                playManager.start();
            }
        }, 200);


    }

    /**
     * Created with a null list in setupRecyclerView and filled with the game's tags in
     * showGameDetail.
     */
    private JacenMultiAdapter<GameBean.Tag> gameTagAdapter;

    public PagerSnapHelper snapHelper;
    /**
     * Builds a player that draws onto surfaceHolder; initPlayer wraps the result in a
     * LoggingVideoPlayer.
     */
    private VideoPlayer createPlayer() {
        return VideoPlayerFactory.create(this,surfaceHolder);
    }

    /**
     * Only overwrites gameId when the extra is present, so a missing extra leaves the earlier
     * value.
     */
    private void readGameIdFromIntent(Intent intent) {
        if (intent != null && intent.hasExtra(GAME_ID_EXTRA)) {
            gameId = intent.getIntExtra(GAME_ID_EXTRA, 0);
        }
    }

    /**
     * Fades the app bar in as it collapses. verticalOffset runs from 0 when expanded to minus the
     * total scroll range when collapsed, and opacity follows that ratio.
     */
    private void setupAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = (float) (30.0F / appBarLayout.getTotalScrollRange() * verticalOffset + 30.0F);
                alpha = (float) Math.rint(alpha);
                if (Math.abs(verticalOffset) > 0) {
                    // For example, a scroll range of 300 and an offset of -150 give a rate of 0.5,
                    // so the bar is half opaque; at offset 0 the else branch makes it fully
                    // transparent.
                    float rate = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    appBarLayout.setAlpha(rate);
                } else {
                    appBarLayout.setAlpha(0.0F);
                }
            }
        });
    }


    /**
     * Sends the current favorited value to favoriteGame. Only a response whose favoriteGame() is
     * true re-applies that value to the save button. On failure a toast shows the server message,
     * and the button keeps its old look.
     */
    private void toggleFavorite(GetGameDetailQuery.Game game) {
        HttpManager.getInstance().execute(GameApi.INSTANCE.favoriteGame(game.id(), favorited), new ApiObserver<Response<FavoriteGameMutation.Data>>() {
            @Override
            public void onSuccess(Response<FavoriteGameMutation.Data> response) {
                FavoriteGameMutation.Data data = response == null ? null : response.data();
                if (data != null && data.favoriteGame()) {
                    NewGameDetailActivity activity = NewGameDetailActivity.this;
                    syncFavoriteState(activity, isFavorited(activity));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtils2.show(e.errorMessage);
            }

            @Override
            public void onComplete() {
                // Calls cancelRequests on the shared HttpManager once the call finishes.
                HttpManager.getInstance().cancelRequests();
            }
        });
    }

    /**
     * Sets up the horizontal tag strip with 15/15 padding between items; the adapter has no data
     * until showGameDetail calls updateList.
     */
    private void setupRecyclerView() {
        gameTagAdapter = new JacenMultiAdapter<>(getContext(), null, new LabelAdapter(getParent()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.lablesRv.setLayoutManager(layoutManager);
        binding.lablesRv.addItemDecoration(new HorizontalPaddingItemDecoration(15, 15, getContext()));
        binding.lablesRv.setAdapter(gameTagAdapter);
    }

    /**
     * Binds playManager to binding.videoVv. C() is logged before and after the call T(0.4f), which
     * runs only when C() returns 0 or less.
     */
    private void setupVideoPlayer() {
        playManager = new PlayerManager(this, binding.videoVv);
        playManager.setStreamType(3);
        LogUtil.logInfoWithTag(LOG_TAG, "init==" + playManager.C());
        if (playManager.C() <= 0) {
            playManager.T(0.4f);
        }
        LogUtil.logInfoWithTag(LOG_TAG, "init22==" + playManager.C());
        playManager.X(128);
        // Each callback sets only the cover image and loading spinner: a, onComplete and onPause
        // show the cover and hide the spinner, b hides both, and c hides the cover and shows the
        // spinner.
        playManager.setPlayerStateListener(new PlayerManager.PlayerStateListener() {
            @Override
            public void a() {
                LogUtil.logInfoWithTag(LOG_TAG, "onError==");
                binding.videoThumbnailIv.setVisibility(View.VISIBLE);
                binding.videoLoading.setVisibility(View.GONE);
            }

            @Override
            public void b() {
                binding.videoThumbnailIv.setVisibility(View.GONE);
                binding.videoLoading.setVisibility(View.GONE);
            }

            @Override
            public void c() {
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
        //拖动条
        playManager.setSeekBar(binding.videoSb);
        // When the user lets go of the seek bar, playback resumes if it had stopped; a(progress,
        // max) does nothing.
        playManager.setSeekListener(new PlayerManager.SeekProgressChange() {
            @Override
            public void a(int progress, int max) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.logInfoWithTag(LOG_TAG, "onStopTrackingTouch==" + seekBar);
                if (!playManager.isPlaying()) {
                    playManager.start();
                }
            }
        });
    }

    /**
     * Does nothing while playManager is null, that is before setupVideoPlayer has run.
     */
    public void setVideoSource(String path) {
        LogUtil.logInfoWithTag(LOG_TAG, "setViewData==" + path + "==playManager==" + playManager + "==isStart==" + started + "==isPaused==" + paused);
        if (playManager != null) {
            playManager.setURL(path);
            if (started) {
                playManager.setURL(path);
                if (paused) {
                    playManager.pause();
                }
                started = false;
            }
        }
    }

    /**
     * Queries the game for the current gameId. A response with non-null data and game goes to
     * showGameDetail; a missing response, data or game shows a fixed "failed to load game data"
     * toast; an error shows the server message. onEvent calls this again when a refresh is asked
     * for.
     */
    private void loadGameDetail() {
        ApolloQueryCall call = HttpManager.getInstance().getApolloClient().query(new GetGameDetailQuery(gameId));
        HttpManager.getInstance().execute(call,
                new ApiObserver<Response<GetGameDetailQuery.Data>>()
                {
                    @Override
                    public void onSuccess(Response<GetGameDetailQuery.Data> response)
                    {
                            if (response != null && response.data() != null && response.data().game() != null)
                            {
                                showGameDetail(response);
                            }
                    else
                            {
                                showError("获取游戏数据失败，请稍后重试");
                            }
                            }
                    @Override
                    public void onFailure(ApiException e)
                    {
                        LogUtil.logInfoWithTag(LOG_TAG, "getGameDetail==onError==" + e);
                        showError(e.errorMessage);
                            }
                    @Override
                    public void onComplete()
                    {
                        LogUtil.logInfoWithTag(LOG_TAG, "getGameDetail==onComplete==");
                            }
                        }

                        );
                }

    /**
     * Static accessor so the anonymous observer in toggleFavorite can read the flag.
     */
    public static boolean isFavorited(NewGameDetailActivity activity) {
        return activity.favorited;
    }

    /**
     * Static bridge used by toggleFavorite's observer to update the save button.
     */
    public static void syncFavoriteState(NewGameDetailActivity activity, boolean checked) {
        activity.setFavoriteChecked(checked);
    }

    @Override
    public void showGameDetail(Response<GetGameDetailQuery.Data> data) {
        LogUtil.logInfoWithTag(LOG_TAG, "showGameDetail==");
        // Returns early when the binding is gone or the response holds no game; it also reads
        // data.data() without a null check, so callers pass only responses that loadGameDetail has
        // checked.
        if (binding == null) return;
        if (data.data().game() == null) return;
        // gameBean is built first because the play button's package name, both fragments and
        // shouldCheckPermission read it.
        gameBean = GameBean.changeDetailGame(data.data().game());
        binding.playTv.setPackageName(gameBean.getPackageName());
        game = data.data().game();
        LogUtil.logInfoWithTag(LOG_TAG, "showGameDetail==game==" + game);
        GlideUtils.loadCenterCrop(this,game.icon(),binding.iconIv,R.drawable.rect_f1f1f1_20_bg,20);
        LogUtil.logInfoWithTag(LOG_TAG, "showGameDetail==name==" + game.name());
        binding.titleTv.setText(game.name());
        // Shows the player count followed by the text "playing", e.g. 1200 becomes "1200人在玩 ".
        binding.playersTv.setText(game.playersCount() + "人在玩 ");
        binding.sizeTv.setText(game.appSize());
        binding.scoreStartRb.setStar(ScoreFormatter.toStar(game.score()));
        if (null != binding.scoreTv) {
            ScoreFormatter.setScoreText(game.score(), 36, 16, binding.scoreTv);
        }
        // The rank label shows only when rank is not 0 and not above 100: rank 0 hides it, 57
        // shows "热玩榜 NO.57", and 150 hides it. The text is set in every case.
        binding.lableTv.setVisibility(game.rank() == 0 ? View.GONE : View.VISIBLE);
        if (game.rank() > 100)
        {
            binding.lableTv.setVisibility(View.GONE);
        }
        binding.lableTv.setText("热玩榜 NO." + game.rank());
        detailFragment.updateData(gameBean);
        commentFragment.setData(gameBean);
        LogUtil.logInfoWithTag(LOG_TAG, "showGameDetail==lastPlayTime==" + game.lastPlayTime());
        gameTagAdapter.updateList(GameBean.changeToTags(game.tags()));
        GlideUtils.loadUrl(game.videoCoverImgUrl(),binding.videoThumbnailIv);
        // Video playback starts only after the cover image has been requested, so the thumbnail
        // shows until a player state change hides it.
        playVideo(game);
        // The flag is synced from the server before the button, so the next click flips the
        // server's value and not a stale one.
        favorited = game.favorite();
        setFavoriteChecked(game.favorite());
    }

    /**
     * The save button's selected state is how the favorite is shown.
     */
    private void setFavoriteChecked(boolean checked) {
        binding.titleBarSave.setSelected(checked);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showEmpty(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Hides the video spinner so it does not keep spinning after a failed load, then shows the
     * message as a toast.
     */
    @Override
    public void showError(String msg) {
        binding.videoLoading.setVisibility(View.GONE);
        ToastUtils2.show(msg);
    }

    /**
     * Returns the activity itself; the tag adapter setup and GameLauncher use it as their Context.
     */
    @Override
    public Context getContext() {
        return this;
    }


    /**
     * The steps must keep this order: views before tabs, and tabs, player and tag list before
     * loadGameDetail, since its success path writes into all of them.
     */
    @Override
    public void init() {
        setFullScreenLayout(this);
        readGameIdFromIntent(getIntent());
        initViews();
        setupTabs();
        setupVideoPlayer();
        setupRecyclerView();
        loadGameDetail();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        // Calls o0() on playManager only when it was created, before the base class tears down.
        if (playManager != null) playManager.o0();
        super.onDestroy();
    }

    /**
     * Runs on the main thread. A negative tabIndex leaves the tab unchanged, the current tab is
     * not reselected, and refresh reloads the game by querying the same gameId again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DetailTabEvent event) {
        LogUtil.logInfo("onEvent==DetailEvent==" + event.toString());
        if (event != null) {
            //切换页面
            LogUtil.logInfo("onEvent==");
            if (event.tabIndex >= 0 && event.tabIndex != viewPager.getCurrentItem()) {
                viewPager.setCurrentItem(event.tabIndex);
            }
            //刷新数据
            if (event.refresh) {
                loadGameDetail();
            }
        }
    }

    @Override
    public void onPause() {
        LogUtil.logInfo("onPause==");
        AudioUtils.initAudioManager(true);
        super.onPause();
    }

    @Override
    public void onResume() {
        LogUtil.logInfo("onResume==");
        AudioUtils.initAudioManager(false);
        super.onResume();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * True only for the package name of the game currently shown; it reads gameBean, which is set
     * by showGameDetail.
     */
    @Override
    public boolean shouldCheckPermission(String packageName) {
        return packageName.equals(gameBean.packageName);
    }

    public void postEvent(AbsEvent event) {
        EventBus.getDefault().q(event);
    }

    /**
     * Builds the logging player around createPlayer's output. Once it is prepared, the cover is
     * hidden and start is posted 300 ms later; when playback completes, the cover shows again.
     */
    public void initPlayer() {
        LogUtil.logInfo("initView==");
        player = new LoggingVideoPlayer(createPlayer());
        player.setCallback(new PlayerCallback() {
            @Override
            public void onStatusChanged(int status) {
            }
            @Override
            public void onPrepared2(int mCurrentPosition) {
                LogUtil.logInfo("onPrepared==mCurrentPosition==" + mCurrentPosition);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPlayer(NewGameDetailActivity.this).start();
                    }
                }, 300);
                binding.videoThumbnailIv.setVisibility(View.GONE);
            }
            @Override
            public void onComplete() {
                binding.videoThumbnailIv.setVisibility(View.VISIBLE);
            }
            @Override
            public void onProgress(int i) {
            }
            @Override
            public void onError(String s) {
            }
        });
    }

    /**
     * Attaches the click and toggle handlers; it returns without wiring anything if the binding
     * was never set.
     */
    @Override
    public void initData() {
        if (binding == null) return;
        binding.videoVolumeIv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the volume toggle calls o0() on playManager; unchecking it calls
                // T(0.3f).
                if (isChecked) {
                    playManager.o0();
                } else {
                    playManager.T(0.3f);
                }
            }
        });
        binding.titleBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.playTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the play button, the loaded gameBean and this activity to
                // GameLauncher.startGame3; gameBean stays null until showGameDetail has run.
                GameLauncher.startGame3(NewGameDetailActivity.getBinding(NewGameDetailActivity.this).playTv, getGameBean(NewGameDetailActivity.this), getContext());
            }
        });

        // The favorite, search and rank-label clicks route to the private handlers defined above.
        binding.titleBarSave.setOnClickListener(view -> onFavoriteClick(view));
        binding.titleBar.searchIv.setOnClickListener(view -> onSearchClick(view));
        binding.lableTv.setOnClickListener(view -> onRankingClick(view));
    }

    /**
     * Static accessors that let anonymous classes and other code reach this activity's private
     * player, binding, playManager and gameBean fields.
     */
    public static LoggingVideoPlayer getPlayer(NewGameDetailActivity activity) {
        return activity.player;
    }

    public static ActivityGameNewDetailBinding getBinding(NewGameDetailActivity activity) {
        return activity.binding;
    }

    public static PlayerManager getPlayManager(NewGameDetailActivity activity) {
        return activity.playManager;
    }

    public static GameBean getGameBean(NewGameDetailActivity activity) {
        return activity.gameBean;
    }
}
