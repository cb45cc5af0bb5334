/*
 * Binds one game row of the home category list: cover image, category banner, title, star rating,
 * and a ProgressButton tied to the game's package name. Each bind creates a new PlayerManager on
 * the row's video view, loads the game's short video with looping on, and then pauses it. The
 * player callbacks switch between the cover thumbnail and the loading indicator. An optional set
 * records the id of each bound game. The playManager field and isFirst are shared by every row
 * this item binds, while the listeners capture their own holder and position.
 */
package com.velvirio.gamecenter.ui.home.item;

import android.app.Activity;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.utils.StartHelper;
import com.velvirio.gamecenter.view.ProgressButton;

import java.util.Set;

import library.mv.com.mssdklibrary.common.PlayerManager;
import library.mv.com.mssdklibrary.ui.MSVideoView;
import library.mv.com.mssdklibrary.widget.Interface.PreparedPlayerStateListener;

import media.IjkVideoView;

/**
 * @desc 首页分类下的游戏
 */
public class CategoryGameItem extends AbsBaseViewItem<GameBean, BaseViewHolder> {

    private String TAG = CategoryGameItem.class.getSimpleName();
    /**
     * Replaced on every bind, so it always points at the player of the row bound last.
     */
    private PlayerManager playManager;
    /**
     * Shared by all rows; onLoading flips it so that rows after the first alternately hide and
     * show their loading indicator.
     */
    private boolean isFirst = true;
    /**
     * When isStart is set, setViewData applies the URL again and pauses if isPaused is set, then
     * clears isStart so this happens only once.
     */
    private boolean isStart;
    private boolean isPaused;

    private Activity parentActivity;
    /**
     * Optional; when present, each bound game's id is added, and because it is a Set, rebinding
     * the same game adds nothing new.
     */
    private Set<Integer> track;

    public CategoryGameItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public CategoryGameItem(Activity parentActivity, Set<Integer> track) {
        this.parentActivity = parentActivity;
        this.track = track;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, GameBean data, int position) {
        if (track != null)
            track.add(data.getId());
        // The same default drawable is passed for both fallback image arguments.
        GlideUtils.loadImage(context, data.getVideoCoverImgUrl(), (ImageView) baseViewHolder.getView(R.id.item_game_video_thumbnail_iv), R.mipmap.item_game_video_thumbnail_default,
                R.mipmap.item_game_video_thumbnail_default);
        // The player must exist before startVideo, because setViewData does nothing while
        // playManager is null.
        initPlayerManager(baseViewHolder, position);
        startVideo(data);
        setTopData(baseViewHolder, data);
        setGameData(baseViewHolder, data);
        // Pausing right after loading stops each newly bound row from playing its video on its
        // own.
        playManager.pause();
        baseViewHolder.itemView.setOnClickListener(baseViewHolder);
        // Both the play button and the row use the view holder as their click listener, so the
        // holder dispatches the clicks.
        ProgressButton progressBtn = (ProgressButton) baseViewHolder.getView(R.id.item_gamelist_play_tv);
        progressBtn.bindSource(data.getPackageName());
        progressBtn.setOnClickListener(baseViewHolder);
    }

    private void setGameData(BaseViewHolder baseViewHolder, GameBean data) {
        LogUtil.i("setGameData==" + data.getScore());
        baseViewHolder.setText(R.id.item_gamelist_title_tv, data.getName());
        // StartHelper turns the numeric score into the rating text.
        baseViewHolder.setText(R.id.item_gamelist_rating_tv, StartHelper.getStartShow(data.getScore()));
    }

    private void setTopData(BaseViewHolder baseViewHolder, GameBean data) {
        // Without a category that has a non-empty name, the banner text view is not set at all.
        if (data != null && data.getCategory() != null && !TextUtils.isEmpty(data.getCategory().getName())) {
            // Ranks 1 to 3 add a suffix, so category "Puzzle" with rank 2 shows "Puzzle No.2";
            // rank 0, or 4 and above, shows just the name.
            if (data.getRankInCategory() >= 1 && data.getRankInCategory() <= 3) {
                baseViewHolder.setText(R.id.item_game_video_top_tips_tv, data.getCategory().getName() + " No." + data.getRankInCategory());
            } else {
                baseViewHolder.setText(R.id.item_game_video_top_tips_tv, data.getCategory().getName());
            }
        }
    }

    private void initPlayerManager(BaseViewHolder baseViewHolder, final int position) {

        LogUtil.i(TAG, "initPlayerManager==");
        playManager = new PlayerManager(parentActivity, (IjkVideoView) baseViewHolder.getView(R.id.item_game_video_vv));//第一个参数是Activity
        // A final local copy lets the seek listener keep controlling this row's player after a
        // later bind reassigns playManager.
        final PlayerManager rowPlayManager = playManager;
        playManager.setStreamType(AudioManager.STREAM_MUSIC);
        ((MSVideoView) baseViewHolder.getView(R.id.item_game_video_vv)).setAspectRatio(1);
        // These callbacks only switch visibility: onPlay alone hides the thumbnail, and onLoading
        // alone can show the loading indicator.
        playManager.setPlayerStateListener(new PlayerManager.PlayerStateListener() {
            @Override
            public void onComplete() {
                LogUtil.i("playManager==onComplete====position==" + position);
                baseViewHolder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                LogUtil.i("playManager==onError====position==" + position);
                baseViewHolder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onLoading() {
                LogUtil.i("playManager==onLoading====position==" + position);
                baseViewHolder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                // Position 0 always shows the indicator and sets isFirst. For later positions the
                // shared flag alternates, so loading events go hide, show, hide, and so on.
                if (position > 0 && isFirst) {
                    baseViewHolder.getView(R.id.item_video_loading).setVisibility(View.GONE);
                    isFirst = false;
                } else {
                    baseViewHolder.getView(R.id.item_video_loading).setVisibility(View.VISIBLE);
                    isFirst = true;
                }
            }

            @Override
            public void onPlay() {
                baseViewHolder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                baseViewHolder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }
        });
        playManager.setPreparedPlayerStateListener(new PreparedPlayerStateListener() {
            @Override
            public void onPrepared() {
                LogUtil.i(TAG, "playManager==onPrepared====position==" + position);
                baseViewHolder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }
        });
        playManager.setSeekListener(new PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int progress, int max) {
                LogUtil.i(TAG, "onProgressChanged====progress==" + progress + "==max==" + max);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.i(TAG, "onStopTrackingTouch==" + seekBar);
                // Releasing the seek bar resumes playback if the player is stopped.
                if (!rowPlayManager.isPlaying()) {
                    rowPlayManager.start();
                }
            }
        });

    }

    private void startVideo(GameBean data) {
        setViewData(data.getMiniVideoUrl());
    }

    /**
     * Sets the URL and turns on looping for the current player; it does nothing if no player has
     * been created yet.
     */
    public void setViewData(String  videoUri) {
        LogUtil.i("setViewData==" + videoUri + "==playManager==" + playManager + "==isStart==" + isStart + "==isPaused==" + isPaused);
        if (null != playManager) {
            playManager.setURL(videoUri);
            if (isStart) {
                playManager.setURL(videoUri);
                if (isPaused) {
                    playManager.pause();
                }
                isStart = false;
            }
            playManager.setLooping(true);
        }
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_home_category_game;
    }

}
