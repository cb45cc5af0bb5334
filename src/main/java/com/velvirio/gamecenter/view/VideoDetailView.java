/*
 * Shows one game's video as a page of a ScrollablePager: an MSVideoView driven by a PlayerManager,
 * with a thumbnail, a play button and a bar that opens or launches the game. The owner binds a
 * GameBean with setViewData, then calls onPlayStateChanged with the selected page index, so only
 * the matching page plays and the others return to the thumbnail. PlayerManager reports back
 * through the VideoStateListener callbacks, which swap the thumbnail for the video and queue
 * handler messages. setFullscreen turns the host HomeActivity to landscape, resizes the player and
 * locks pager scrolling.
 */
package com.velvirio.gamecenter.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import app.util.ScreenUtils;
import app.helper.GameLauncher;
import library.mv.com.mssdklibrary.common.PlayerManager;
import app.track.EventTracker;
import app.ui.widget.BooleanHolder;
import app.ui.widget.ScrollablePager;
import app.device.info.NetworkUtils;
import app.util.DeviceInfoUtils;
import app.util.GlideUtils;
import app.util.LogUtil;

import java.text.DecimalFormat;
import java.util.HashMap;

import library.mv.com.mssdklibrary.ui.MSVideoView;

import org.greenrobot.eventbus.EventBus;

public class VideoDetailView extends LinearLayout implements View.OnClickListener, PlayerManager.VideoStateListener {
    private Context context;
    private VideoLayout videoLayout;
    private RelativeLayout rootLayout;
    /**
     * Page index within the pager; stays -1 with the XML constructors, which also leave
     * scrollController null, so onStopped and setFullscreen need the Activity constructor.
     */
    private int position = -1;
    private int firstPosition = -1;
    private MSVideoView videoView;
    private PlayerManager player;
    private AlphaImageView playButton;
    private ImageView thumbnailView;
    private String playedTime;
    private String lastText;
    private RelativeLayout playViewContainer;
    private LinearLayout openGameLayout;
    private ImageView gameIconView;
    private TextView gameTitleView;
    private TextView gameInfoView;
    private int screenWidth;
    private int screenHeight;
    private ScrollablePager scrollController;
    private GameBean game;
    private String videoUrl;
    /**
     * Set by startPlayerNew when the player was not ready or had no URL; setViewData then loads
     * the URL again and clears it.
     */
    private boolean needsReload;
    /**
     * Set on the first render start; only read by a branch of setPlayState.
     */
    private boolean hasPlayed = false;
    /**
     * Recomputed by setPlayState; while true, startPlayer and startPlayerNew leave the player
     * unstarted.
     */
    private boolean isPaused;
    private boolean isFullScreen;

    private long lastTimeA = 0L;
    private long lastTimeB = 0L;
    private float speed = 1.0F;
    private boolean flagE = false;
    public boolean isCompleted = false;
    public boolean isPausedByUser = false;
    /**
     * Set by onPrepared or onRenderStart; the one-second check in startPlayerNew retries
     * startPlayer only while this is still false.
     */
    public boolean isVideoShown = false;

    /**
     * Raw screen Y band where ACTION_DOWN is handed to the superclass; both default to 0, so the
     * band is empty until the owner sets them.
     */
    public int touchTopY;                   // 触摸区域的边界值(top)
    public int touchBottomY;                // 触摸区域的边界值(bottom)
    public Runnable hideRunnable;
    public Runnable fadeRunnable;
    private int touchSlop;                  // 滑动距离的阈值
    private float downY;
    private float downX;
    private boolean fadeScheduled = false;
    /**
     * Runs on the main looper; message 901 is queued 3 s after render start in fullscreen and 917
     * 10 s after render start, and handling either only removes any other pending copies of the
     * same code.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 901:
                    handler.removeMessages(901);
                    break;
                case 917:
                    handler.removeMessages(917);
                    break;
            }
        }
    };
    private SeekBar timelineBar;

    public VideoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Only this constructor sets the pager and the page index.
     */
    public VideoDetailView(Activity context, ScrollablePager scrollController, int position) {
        super(context);
        this.context = context;
        this.scrollController = scrollController;
        this.position = position;
        initViews();
    }

    public VideoDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        LogUtil.logInfo("initViews=====mPosition==" + position + "==mScreenWidth==" + screenWidth + "==mScreenHeight==" + screenHeight);
        // Inflated with no parent, so the layout's root params are dropped and addView below
        // applies this view's defaults.
        View mContent = LayoutInflater.from(context).inflate(R.layout.view_video_detail, null);
        videoLayout = mContent.findViewById(R.id.video_detail_play_rl);

        videoView = mContent.findViewById(R.id.msvv_live);
        videoView.setRender(2);
        videoView.setAspectRatio(1);
        rootLayout = mContent.findViewById(R.id.video_root);
        playButton = mContent.findViewById(R.id.video_play);
        thumbnailView = mContent.findViewById(R.id.video_thumbnail);
        timelineBar = mContent.findViewById(R.id.video_timeline);
        openGameLayout = mContent.findViewById(R.id.video_open_game);
        gameIconView = mContent.findViewById(R.id.video_game_icon);
        gameTitleView = mContent.findViewById(R.id.video_game_title);
        gameInfoView = mContent.findViewById(R.id.video_game_info);
        openGameLayout.setOnClickListener(v -> onOpenGameClicked(v));
        gameTitleView.setOnClickListener(v -> GameDetailsActivity.launcher.start(getContext(), game.getId()));
        playViewContainer = mContent.findViewById(R.id.video_detail_play_view);
        addView(mContent);
        // The cast requires the view's context to be an Activity.
        player = new PlayerManager((Activity) getContext(), videoView);
        player.setVideoStateListener(this);
        player.setSeekBar(timelineBar);
        player.setSeekListener(new PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int progress, int max) {
                DecimalFormat progressFormat = new DecimalFormat("#0.00");
                // Progress is read as a value out of 100: with progress 50 and a duration of
                // 120000 ms, percent is 0.5, progressPercent "0.50" and playedTime "60.00"
                // seconds.
                float percent = (float) progress * 1.0f / 100;
                progressPercent = progressFormat.format(percent);
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                playedTime = decimalFormat.format(player.getDuration() * 1.0f / 1000 * percent);
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                LogUtil.logInfo("onStopTrackingTouch==");
                if (!player.isPlaying()) {
                    player.start();
                }
            }
        });
        // getScaledTouchSlop是一个距离，表示滑动的时候，手的移动要大于这个距离才开始移动控件。
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        LogUtil.logInfo("initViews===222");
    }

    private String progressPercent;

    private void onOpenGameClicked(View view) {
        HashMap<String, Object> eventData = new HashMap<>();
        // Reads game, so this click needs setViewData(GameBean) to have run first; the title click
        // has the same need.
        eventData.put("游戏ID", game.id);
        EventTracker.trackEventWithParams("3_1003_2", eventData);
        GameLauncher.launchGame(getContext(), game, null);
    }

    private void cancelFadeBack() {
        // Clearing the flag lets the next onRenderStart queue message 917 again.
        this.fadeScheduled = false;
        this.handler.removeMessages(917);
    }

    private void cancelHideMessage() {
        this.handler.removeMessages(901);
    }

    /**
     * Marks the pause as the user's, drops pending messages and shows the play button; the player
     * is only paused if it is actually playing.
     */
    private void pausePlayer() {
        this.isPausedByUser = true;
        cancelHideMessage();
        cancelFadeBack();
        if (player.isPlaying()) {
            player.pause();
        }
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the player and shows the thumbnail and play button in place of the video surface.
     */
    private void resetToThumbnail() {
        videoView.setVisibility(View.INVISIBLE);
        cancelHideMessage();
        cancelFadeBack();
        if (player.isPlaying() || player.isStarted()) {
            player.stop();
        }
        playButton.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.VISIBLE);
    }

    private void startPlayer() {
        LogUtil.logInfo("setPlayerStart==");
        playButton.setVisibility(View.GONE);
        // The URL is only set when the player is ready and a URL exists; otherwise start runs on
        // whatever source is already loaded.
        if (player.isReady() && !TextUtils.isEmpty(videoUrl)) {
            player.setDataSource(videoUrl);
            needsReload = false;
        }
        if (!this.isPaused) {
            player.start();
        }
    }

    /**
     * Like startPlayer, but it records a failed load in needsReload, pauses rather than starts a
     * paused page, and one second later calls startPlayer again if no frame or prepare callback
     * has arrived yet.
     */
    private void startPlayerNew() {
        LogUtil.logInfo("setPlayerStartNew==");
        playButton.setVisibility(View.GONE);
        if (player.isReady() && !TextUtils.isEmpty(videoUrl)) {
            LogUtil.logInfo("setPlayerStartNew==setURL");
            player.setDataSource(videoUrl);
            needsReload = false;
        } else {
            this.needsReload = true;
        }
        LogUtil.logInfo("setPlayerStartNew==isPaused==" + isPaused);
        if (!this.isPaused) {
            player.start();
        } else {
            player.pause();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.logInfo("postDelayed==fadeBack==" + isVideoShown);
                if (!isVideoShown) {
                    startPlayer();
                }
            }
        }, 1000);
    }

    /**
     * Sizes the container for portrait: full screen height and a width at 9:16, for example a
     * height of 1920 gives a width of 1080. Rule 13 is CENTER_IN_PARENT, and making this view the
     * click listener again replaces the fullscreen listener set by setFullscreen.
     */
    private int setupPlayerLayout() {
        int i = 128;
        int screenHeight = ScreenUtils.getScreenHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.height = screenHeight;
        params.width = (int) (((float) screenHeight) / 1.7777778f);
        params.addRule(13);
        playViewContainer.setLayoutParams(params);
        rootLayout.setBackgroundDrawable(null);
        playViewContainer.setOnClickListener(this);
        return i;
    }

    /**
     * Only the page whose position equals packetIndex may start; any other page is marked paused
     * (so a pending retry of startPlayerNew does not start it) and reset to its thumbnail.
     */
    public void setPlayState(int packetIndex, boolean isPlay) {
        LogUtil.logInfo("setViewPlay==");
        // A page counts as paused unless play is requested for its own index: page 2 with (2,
        // true) gets false, and page 3 with (2, true) gets true.
        isPaused = !isPlay || position != packetIndex;
        if (position == packetIndex && player != null) {
            if (isPlay) {
                LogUtil.logInfo("setViewPlay22==");
                startPlayerNew();
            } else {
                resetToThumbnail();
            }
        } else if (player != null) {
            // Pages that are not selected are flagged as paused by the user and put back to their
            // thumbnail.
            isPausedByUser = true;
            if (position == packetIndex) {
                if (isPlay) {
                    if (hasPlayed) {
                        startPlayerNew();
                    }
                } else {
                    resetToThumbnail();
                }
            } else {
                resetToThumbnail();
            }
        }
    }

    public GameBean getGame() {
        return game;
    }

    @Override
    public void onPrepared() {
        this.isVideoShown = true;
    }

    @Override
    public void onStopped() {
        // Network monitoring is only stopped when this page is the pager's current item.
        if (this.scrollController.getCurrentItem() == this.position) {
            NetworkUtils.stopMonitoring();
        }
        playButton.setVisibility(View.VISIBLE);
        cancelHideMessage();
        cancelFadeBack();
    }

    @Override
    public void onRenderStart() {
        this.isVideoShown = true;
        // The swap to the video surface happens when the thumbnail still shows or the player is
        // playing.
        if (thumbnailView.getVisibility() != View.GONE || player.isPlaying()) {
            playButton.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }
        this.hasPlayed = true;
        if (this.isFullScreen) {
            this.handler.sendEmptyMessageDelayed(901, 3000);
        }
        // fadeScheduled keeps message 917 from being queued again on later render starts until
        // cancelFadeBack clears it.
        if (!this.fadeScheduled) {
            this.fadeScheduled = true;
            this.handler.sendEmptyMessageDelayed(917, 10000);
        }
    }

    // 退出全屏
    public boolean toggleFullscreen() {

        // This only exits fullscreen. setFullscreen(false) clears the flag, and returning true
        // tells the caller the exit was handled.
        if (isFullScreen) {
            setFullscreen(!isFullScreen, -1);

            return true;
        } else {
            return false;
        }
    }

    // 播放结束
    @Override
    public void onComplete() {
        // On completion the thumbnail and play button come back and pending messages are dropped.
        isCompleted = true;
        playButton.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.VISIBLE);
        cancelHideMessage();
        cancelFadeBack();
    }

    @Override
    public void onPause() {

    }

    public void onHide() {

    }

    // 播放位置
    public int getCurrentPosition() {
        // Returns 0 before any player exists.
        if (player == null) {
            return 0;
        }
        return player.getCurrentPosition();
    }

    public static void animateViewWidth(final View view, final int start, final int end) {
        // Does nothing for a null view or a negative width; the view must already have layout
        // params, since each frame writes its width into them.
        if (view == null || start < 0 || end < 0) {
            return;
        }
        ValueAnimator va = ValueAnimator.ofInt(start, end);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams param = view.getLayoutParams();
                param.width = (int) valueAnimator.getAnimatedValue();
                view.setLayoutParams(param);
            }
        });
        // The width moves from start to end over 300 ms, with one layout pass per animation frame.
        va.setDuration(300);
        va.start();
    }

    public void setFullscreen(boolean isFullScreen, float value) {
        // Outside a HomeActivity this does nothing, and isFullScreen is left unchanged.
        if (this.context instanceof HomeActivity) {
            this.isFullScreen = isFullScreen;
            BooleanHolder booleanHolder = new BooleanHolder();
            if (!isFullScreen) {
                booleanHolder.setValue(false);
                //恢复成正常屏幕
                if ((HomeActivity) context != null && ((HomeActivity) context).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    ((HomeActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                ((HomeActivity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Restores the portrait size and the container's click listener, then re-enables
                // pager swipes.
                setupPlayerLayout();
                cancelHideMessage();
                scrollController.setScroll(true);
            } else {
                booleanHolder.setValue(true);
                //强制横屏
                int height = ScreenUtils.getScreenWidth();
                // Landscape height is the portrait width, and the width is 16:9 of it. With a 1080
                // by 1800 screen, 1920 exceeds 1800, so the width becomes 1800 plus the navigation
                // bar height, and with a bar of 0 the height is 1012.
                int width = height * 16 / 9;
                if (width > ScreenUtils.getScreenHeight()) {
                    width = ScreenUtils.getScreenHeight() + VideoDetailView.getNavigationBarHeight(context);
                    height = width * 9 / 16;
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                params.width = width;
                params.height = height;
                params.addRule(13);
                playViewContainer.setLayoutParams(params);
                // In fullscreen a tap on the container toggles between pause and play.
                playViewContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (player.isPlaying()) {
                            pausePlayer();
                        } else {
                            startPlayer();
                        }
                    }
                });
                // A value of 270 picks reverse landscape and any other value plain landscape; the
                // orientation is only requested when it differs.
                if (value == 270) {
                    if ((HomeActivity) context != null && ((HomeActivity) context).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        ((HomeActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    }
                } else {
                    if ((HomeActivity) context != null && ((HomeActivity) context).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ((HomeActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
                //伪全屏设置
                ((HomeActivity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Pager swiping is turned off so gestures in fullscreen do not change the page.
                scrollController.setScroll(false);
            }
            // Subscribers receive the new fullscreen state as a BooleanHolder.
            EventBus.getDefault().post(booleanHolder);
        }
    }

    /**
     * Returns 0 unless DeviceInfoUtils.isMiui() is true and the API level is below 17 or the
     * global setting is nonzero. The short-circuit keeps Settings.Global, which needs API 17, from
     * being read on older devices, and the result is also 0 when the system dimen is missing.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if (DeviceInfoUtils.isMiui()) {
            boolean unconditionnalHide =
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                            || Settings.Global.getInt(context.getContentResolver(),
                            "force_fsg_nav_bar", 0) != 0;
            if (unconditionnalHide) {
                Resources res = context.getResources();
                int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    result = res.getDimensionPixelSize(resourceId);
                }
            }
        }
        return result;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        // A thumbnail tap toggles playback, while the play button always starts it; both show the
        // video surface at once, before any render callback.
        if (v.getId() == R.id.video_thumbnail) {
            if (player.isPlaying()) {
                pausePlayer();
            } else {
                startPlayer();
                thumbnailView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.video_play) {
            startPlayer();
            thumbnailView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HashMap<String, Object> map = new HashMap<>();
        EventBus.getDefault().unregister(this);
        // The player is created only in initViews, so after this release the view does not get a
        // new one.
        player.release();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int i) {
        return super.onStartNestedScroll(child, target, i);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A down inside the touchTopY to touchBottomY band goes to the superclass; any other
            // down is recorded and consumed, so this view receives the matching up.
            if (event.getRawY() > touchTopY && event.getRawY() < touchBottomY) {
                return super.onTouchEvent(event);
            }
            downY = event.getY();
            downX = event.getX();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 拿到当前y的坐标
            float upY = event.getY();
            // 拿到当前x的坐标
            float upX = event.getX();
            int moveX = (int) (upX - downX);
            // A leftward move larger than touchSlop finishes the host activity; a rightward one is
            // consumed and does nothing.
            if (downX - upX > touchSlop) {
                Log.e("finishActivity", "onTouchEvent");
                finishHostActivity();
                return true;
            }
            if (moveX > touchSlop) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void finishHostActivity() {
        // Does nothing while fullscreen, so a swipe in landscape cannot close the activity.
        if (!isFullScreen && (this.context instanceof Activity)) {
            ((Activity) this.context).finish();
        }
    }

    public void setFirstPosition(int position) {
        this.firstPosition = position;
    }

    /**
     * Resets the portrait layout and loads the URL. When an earlier startPlayerNew could not load,
     * it loads again, pauses if the page is paused and clears needsReload. It also attaches the
     * thumbnail and play-button listeners.
     */
    public void setViewData(String videoUrl) {
        this.videoUrl = videoUrl;
        LogUtil.logInfo("setViewData11==" + videoUrl);
        setupPlayerLayout();
        player.setVideoStateListener(this);
        if (player != null) {
            LogUtil.logInfo("setViewData22====videoSq==128==isStart==" + needsReload + "==isPaused==" + isPaused);
            player.setDataSource(videoUrl);
            if (needsReload) {
                LogUtil.logInfo("setViewData33====videoSq==128==isStart==" + needsReload);
                player.setDataSource(videoUrl);
                if (this.isPaused) {
                    LogUtil.logInfo("setViewData44====videoSq==128==isStart==" + needsReload + "==isPaused==" + isPaused);
                    player.pause();
                }
                needsReload = false;
            }
            player.setAutoPlay(true);
        }
        thumbnailView.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    public void setViewData(GameBean game) {
        LogUtil.logInfo("setViewData11==game==" + game);
        // game must be non-null; it is stored before the clicks that read it can fire.
        this.game = game;
        this.videoUrl = game.getVideoUrl();
        setViewData(game.getVideoUrl());
        GlideUtils.loadUrl(game.getVideoCoverImgUrl(), thumbnailView);
        GlideUtils.loadCenterCrop(getContext(), game.icon, gameIconView, R.drawable.rect_f1f1f1_14_default_bg, 5);
        gameTitleView.setText(game.name);
        gameInfoView.setText(game.subtitle);
    }

    public void onPlayStateChanged(int packetIndex, boolean isPlay) {
        LogUtil.logInfo("setViewPalyOut====isPlay==" + isPlay + "==mPosition==" + position);
        setPlayState(packetIndex, isPlay);
    }
}
