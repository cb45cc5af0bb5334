/*
 * Binds a GameBean to a home-feed row with a looping mini-video, a cover image, a corner badge,
 * game info and a download button. Each bind records the game id in an optional shared set and
 * loads the cover. It then builds a fresh PlayerManager for the row's IjkVideoView, hands it the
 * video URL, fills the text and badge views, and pauses the player. The player callbacks toggle
 * the cover and the loading spinner, and only onPlay hides the cover. The fields playManager,
 * isFirst, isStart and isPaused belong to this item object, so every bind it performs shares them.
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

public class DailyVideoItem extends AbsBaseViewItem<GameBean, BaseViewHolder> {

    private String TAG = DailyVideoItem.class.getSimpleName();

    private Activity parentActivity;

    private boolean isPaused = false;
    /**
     * Reassigned on every bind, so it holds the player of the most recently bound row; the seek
     * listener reads this field when it fires and so acts on that latest player.
     */
    private PlayerManager playManager;

    private Set<Integer> track;//记录已绑定的游戏id

    public DailyVideoItem(Activity activity) {
        this.parentActivity = activity;
    }

    /**
     * The set is kept by reference, so ids added while binding are visible to whoever passed it
     * in.
     */
    public DailyVideoItem(Activity activity, Set<Integer> signalTrackArray) {
        this.parentActivity = activity;
        this.track = signalTrackArray;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameBean data, int position) {
        // Without a set, tracking is skipped; a Set ignores an id already present, so rebinding
        // the same game adds nothing.
        if (track != null) {
            track.add(data.getId());
        }

        GlideUtils.loadImage(context, data.getVideoCoverImgUrl(), (ImageView) holder.getView(R.id.item_game_video_thumbnail_iv), R.mipmap.item_game_video_thumbnail_default, R.mipmap.item_game_video_thumbnail_default);
        // The player must exist before startVideo, because setViewData does nothing while
        // playManager is null.
        initPlayerManager(holder, position);

        startVideo(data);

        setTopData(holder, data);
        setGameData(holder, data);

        LogUtil.i("DailyVideoItem==onBindViewHolder==" + data.isShow());
        // The pause comes after setViewData, so each row is left paused right after its URL is
        // loaded.
        playManager.pause();
        holder.itemView.setOnClickListener(holder);

        // bindSource ties the button to the game's package name; both the button and the whole row
        // use the holder as click listener.
        ProgressButton downloadBt = (ProgressButton) holder.getView(R.id.item_gamelist_play_tv);
        downloadBt.bindSource(data.getPackageName());
        downloadBt.setOnClickListener(holder);
    }

    private void setGameData(BaseViewHolder holder, GameBean data) {
        LogUtil.i("setGameData==" + data.getScore());
        holder.setText(R.id.item_gamelist_title_tv, data.getName());
        holder.setText(R.id.item_game_video_des_tv, data.getSubtitle());
        GlideUtils.loadImageRoundCorner(context, data.getIcon(),
                (ImageView) holder.getView(R.id.item_game_video_icon_iv), R.drawable.rect_f1f1f1_8_bg, 8);
        holder.setText(R.id.item_gamelist_rating_tv, StartHelper.getStartShow(data.getScore()));
    }

    /**
     * Types 1 and 2 differ only in the corner icon; for any other value no case runs and the badge
     * keeps its current visibility.
     */
    private void setTopData(BaseViewHolder holder, GameBean data) {
//        0 默认不显示
//        1 显示-腾讯共斗小图标
//        2 显示-横向（爆点头）
        switch (data.getCornerImgType()) {
            case 0:
                holder.getView(R.id.item_game_video_top_rl).setVisibility(View.GONE);
                break;
            case 1:
                holder.getView(R.id.item_game_video_top_rl).setVisibility(View.VISIBLE);
                // An empty label skips setText, leaving the tip view's current text in place.
                if (!TextUtils.isEmpty(data.getLabel())) {
                    holder.setText(R.id.item_game_video_top_tips_tv, data.getLabel());
                }
                // Rank is appended as is, e.g. rank 12 gives "12万人在玩".
                holder.setText(R.id.item_game_video_top_sub_tips_tv, data.getRank() + "万人在玩");
                ((ImageView) holder.getView(R.id.item_game_video_top_cion_iv)).setImageResource(R.mipmap.item_game_video_top_cion_default_iv);
                break;
            case 2:
                holder.getView(R.id.item_game_video_top_rl).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getLabel())) {
                    holder.setText(R.id.item_game_video_top_tips_tv, data.getLabel());
                }
                holder.setText(R.id.item_game_video_top_sub_tips_tv, data.getRank() + "万人在玩");
                ((ImageView) holder.getView(R.id.item_game_video_top_cion_iv)).setImageResource(R.mipmap.item_game_video_top_cion_main_iv);
                break;
        }
    }

    /**
     * Shared by every row this item binds; each onLoading from a row past position 0 flips it, so
     * the spinner is hidden on one such call and shown on the next.
     */
    private boolean isFirst = true;

    private void initPlayerManager(BaseViewHolder holder, final int position) {
        LogUtil.i(TAG, "initPlayerManager==");
        playManager = new PlayerManager(parentActivity, (IjkVideoView) holder.getView(R.id.item_game_video_vv));  // 第二个参数是控件布局内的 IjkVideoView
        playManager.setStreamType(AudioManager.STREAM_MUSIC);   // 设置声音输出流类型
        ((MSVideoView) holder.getView(R.id.item_game_video_vv)).setAspectRatio(1);

        // The callbacks capture holder and position from this bind, so they keep updating this
        // row's views even after playManager points at a newer player.
        playManager.setPlayerStateListener(new PlayerManager.PlayerStateListener() {
            @Override
            public void onComplete() {
                LogUtil.i("playManager==onComplete====position==" + position);
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                LogUtil.i("playManager==onError====position==" + position);
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onLoading() {
                LogUtil.i("playManager==onLoading====position==" + position);
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                // Example: at position 3 with isFirst true, the spinner stays hidden and isFirst
                // becomes false; the next onLoading past position 0 shows it and sets isFirst back
                // to true. Position 0 always shows the spinner.
                if (position > 0 && isFirst) {
                    holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
                    isFirst = false;
                } else {
                    holder.getView(R.id.item_video_loading).setVisibility(View.VISIBLE);
                    isFirst = true;
                }
            }

            @Override
            public void onPlay() {
                // Only this callback hides the cover; every other callback makes it visible.
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.GONE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);

            }
        });
        playManager.setPreparedPlayerStateListener(new PreparedPlayerStateListener() {
            @Override
            public void onPrepared() {
                LogUtil.i(TAG, "playManager==onPrepared====position==" + position);
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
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
                // When the user releases the seek bar, playback resumes if the player had stopped.
                if (!playManager.isPlaying()) {
                    playManager.start();
                }
            }
        });

    }

    private boolean isStart;

    private void startVideo(GameBean data) {
        setViewData(data.getMiniVideoUrl());
    }

    /**
     * Loads url into the current player and turns looping on. When isStart is true, the URL is set
     * again, the player is paused if isPaused, and isStart is cleared so this runs once.
     */
    public void setViewData(String url) {
        LogUtil.i("setViewData==" + url + "==playManager==" + playManager + "==isStart==" + isStart + "==isPaused==" + isPaused);
        if (playManager != null) {
            playManager.setURL(url);
            if (isStart) {
                playManager.setURL(url);
                if (isPaused) {
                    playManager.pause();
                }
                isStart = false;
            }
            // Looping is set on every call, so the clip repeats rather than ending.
            playManager.setLooping(true);
        }
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_home_game_video;
    }
}
