/*
 * Binds one row of a featured-game video list. Each bind fills in the game's title, icon, blurred
 * cover, score, rank and player count. It then builds a PlayerManager over the row's IjkVideoView,
 * sets a looping URL, and starts or pauses playback according to gameWrap.isShow(). Player state
 * callbacks toggle the cover thumbnail and loading indicator of the row that created them. The
 * playManager field always points at the player from the most recent bind, and setViewData acts on
 * that player. An optional caller-supplied Set collects the ids of bound games.
 */
package com.velvirio.gamecenter.ui.main.item;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import app.home.video.VideoAutoPlayHelper;
import com.velvirio.gamecenter.utils.StartHelper;
import com.velvirio.gamecenter.view.ProgressButton;
import com.velvirio.gamecenter.view.RatingBar;

import java.util.Set;

import library.mv.com.mssdklibrary.common.PlayerManager;
import library.mv.com.mssdklibrary.ui.MSVideoView;
import library.mv.com.mssdklibrary.widget.Interface.PreparedPlayerStateListener;

import media.IjkVideoView;

/**
 * 精选游戏视频列表
 */
public class ChoiceItem extends AbsBaseViewItem<GameWrap, BaseViewHolder> {
    private String TAG = ChoiceItem.class.getSimpleName();
    private Activity parentActivity;
    /**
     * Replaced on every bind by initPlayerManager, so it refers to the player of the row bound
     * last.
     */
    private PlayerManager playManager;
    private MSVideoView videoView;
    private int itemCount;
    private static boolean toTop;
    private boolean isStart;
    /**
     * Set from gameWrap.isShow() on each bind, before setViewData reads it; true when the row
     * should not play.
     */
    private boolean isPaused;
    /**
     * Caller-owned collector of bound game ids; it stays null unless the Set constructor was used.
     */
    private Set<Integer> track;

    public ChoiceItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public ChoiceItem(Activity parentActivity, int itemCount) {
        this.parentActivity = parentActivity;
        this.itemCount = itemCount;
    }

    public ChoiceItem(Activity parentActivity, Set<Integer> track) {
        this.parentActivity = parentActivity;
        this.track = track;
    }

    @Override
    public void setItemCount(int count) {
        LogUtil.i("setItemCount==" + count);
        this.itemCount = count;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, GameWrap gameWrap, int position) {
        // Ids are added on every bind, rebinds included; being a Set, it keeps one entry per game
        // id.
        if (track != null) {
            track.add(gameWrap.getId());
        }
        VideoAutoPlayHelper.resetVideoHeight(holder.itemView,parentActivity);
        // getVideoTone() must be a color string that Color.parseColor accepts, such as #RRGGBB;
        // otherwise parseColor throws IllegalArgumentException and the bind fails.
        holder.setBackgroundColor(R.id.ll_video_group, Color.parseColor(gameWrap.getVideoTone()));
        GlideUtils.loadImage(context, gameWrap.getVideoCoverImgUrl(), (ImageView) holder.getView(R.id.item_choice_game_video_thumbnail_iv));
        // A row marked shown hides its cover so the video shows; other rows keep the cover over
        // the paused player.
        holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(gameWrap.isShow() ? View.GONE : View.VISIBLE);
        // A fresh player is built for this holder before any data is bound, so the later
        // setVideoData and start or pause calls act on it.
        initPlayerManager(holder);
        setGameData(holder, gameWrap);
        // Must be set before setVideoData, which reads it through setViewData when isStart is
        // true.
        isPaused = !gameWrap.isShow();
        setVideoData(gameWrap);
        if (gameWrap.isShow()) {
            playManager.start();
        } else {
            playManager.pause();
        }
        // The holder handles clicks on both the row container and the progress button.
        holder.getView(R.id.choice_ll).setOnClickListener(holder);
        ProgressButton progressButton = (ProgressButton) holder.getView(R.id.item_choice_game_video_play_tv);
        progressButton.bindSource(gameWrap.getPackageName());
        progressButton.setOnClickListener(holder);
        holder.getView(R.id.choice_ll).setOnClickListener(holder);
        holder.getView(R.id.item_choice_game_video_play_tv).setOnClickListener(holder);
        LogUtil.e("position11==" + position + "==isShow==" + gameWrap.isShow());
    }

    /**
     * 设置游戏数据
     *
     * @param gameWrap
     */
    private void setGameData(BaseViewHolder holder, GameWrap gameWrap) {
        holder.setText(R.id.item_choice_game_video_title_tv, gameWrap.getName());
        GlideUtils.loadImageRoundCorner(context, gameWrap.getIcon(),
                (ImageView) holder.getView(R.id.item_choice_game_video_icon_iv), R.drawable.rect_f1f1f1_14_bg, 14);
        GlideUtils.loadBlurImage(context, gameWrap.getVideoCoverImgUrl(), (ImageView) holder.getView(R.id.item_choice_right_bg_iv));
        // The score is shown twice: as text from StartHelper.getStartShow and as a star value from
        // StartHelper.getStartF.
        holder.setText(R.id.item_choice_game_video_rating_tv, StartHelper.getStartShow(gameWrap.getScore()));
        ((RatingBar) holder.getView(R.id.item_choice_game_video_raise_tv)).setStar(StartHelper.getStartF(gameWrap.getScore()));
        holder.setText(R.id.item_choice_game_popularity_tv, String.valueOf(gameWrap.getRank()));
        holder.setText(R.id.item_choice_game_players_tv, String.valueOf(gameWrap.getPlayersCount()));


    }

    /**
     * 设置视频数据
     *
     * @param gameWrap
     */
    private void setVideoData(GameWrap gameWrap) {
        String videoUrl = gameWrap.getMiniVideoUrl();
        setViewData(videoUrl);

    }

    public void setViewData(String videoUrl) {
        LogUtil.i(TAG, "setViewData==" + videoUrl + "==playManager==" + playManager+"==isStart=="+isStart+"==isPaused=="+isPaused);
        // The URL is set whenever a player exists; a null playManager makes the whole method a
        // no-op.
        if (playManager != null) {
            playManager.setURL(videoUrl);
        }
        // Only when isStart is set, the URL is set again and the player is paused if isPaused.
        // isStart is then cleared, so this runs once per set.
        if (playManager != null && isStart) {
            playManager.setURL(videoUrl);
            if (isPaused) {
                playManager.pause();
            }
            isStart = false;
        }
        if (playManager != null) {
            playManager.setLooping(true);
        }

    }


    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_home_choice_gamelist;
    }

    /**
     * Wraps the row's IjkVideoView in a new PlayerManager on the music stream, scaled to fill its
     * parent. It wires the state listeners to this holder's cover and loading views.
     */
    private void initPlayerManager(final BaseViewHolder holder) {
        playManager = new PlayerManager(parentActivity, (IjkVideoView) holder.getView(R.id.item_choice_game_video_vv));
        playManager.setStreamType(AudioManager.STREAM_MUSIC);
        playManager.setScaleType("fillParent");
        // The cover is visible in every state except onPlay, and the loading indicator shows only
        // in onLoading.
        playManager.setPlayerStateListener(new PlayerManager.PlayerStateListener() {
            @Override
            public void onComplete() {
                LogUtil.i("onComplete==");
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                LogUtil.i("onError==");
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onLoading() {
                LogUtil.i("onLoading==");
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlay() {
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.GONE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                LogUtil.i("onPause==");
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }
        });

        // Preparation hides the loading indicator but keeps the cover, which stays until onPlay.
        playManager.setPreparedPlayerStateListener(new PreparedPlayerStateListener() {
            @Override
            public void onPrepared() {
                LogUtil.i(TAG, "onPrepared==");
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }
        });
        // A final local copy is captured so the seek listener keeps controlling this row's player
        // even after a later bind replaces the playManager field.
        final PlayerManager seekManager = playManager;
        playManager.setSeekListener(new PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int progress, int max) {
                LogUtil.i(TAG, "onProgressChanged====progress==" + progress + "==max==" + max);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.i(TAG, "onStopTrackingTouch==" + seekBar);
                // Releasing the seek bar resumes playback if it was stopped; a video that is
                // already playing is left alone.
                if (!seekManager.isPlaying()) {
                    seekManager.start();
                }
            }
        });
    }
}
