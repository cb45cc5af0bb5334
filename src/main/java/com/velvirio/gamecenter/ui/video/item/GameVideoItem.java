/*
 * Renders one game in a list row. It loads the icon with rounded corners, wraps the row's
 * MSVideoView and SeekBar in a new PlayerManager, and sets the game's video URL on it. init has to
 * run after the views are read from the holder, because it passes them to PlayerManager;
 * onBindViewHolder keeps that order. 200 ms after binding, the row at position 0 starts playing
 * and every other row pauses. The manager and views are fields, so each bind replaces the ones
 * from this item's previous bind.
 */
package com.velvirio.gamecenter.ui.video.item;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.R;

import java.text.DecimalFormat;

import library.mv.com.mssdklibrary.common.PlayerManager;
import library.mv.com.mssdklibrary.ui.MSVideoView;

public class GameVideoItem extends AbsBaseViewItem<GetGamesByCategoryQuery.Item, BaseViewHolder> {
    private String TAG = GameVideoItem.class.getSimpleName();
    private boolean isStart;
    private boolean isPaused;
    private Activity activity;
    private MSVideoView videoView;
    /**
     * play_duration and duration_percentage hold the seek position as formatted strings, written
     * by onProgressChanged.
     */
    private String play_duration;
    private SeekBar video_timeline;
    private PlayerManager playManager;
    private String duration_percentage;

    public GameVideoItem() {
    }

    public GameVideoItem(Activity activity) {
        this.activity = activity;
    }
    private void init() {
        LogUtil.i(TAG, "init==");
        // The local copy lets the stop-touch callback reach this manager even after a later bind
        // replaces playManager.
        final PlayerManager manager = new PlayerManager(activity, videoView);
        playManager = manager;
        playManager.setPlayerStateListener(new PlayerManager.PlayerStateListener() {
            @Override
            public void onPlay() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "onComplete==");
            }

            @Override
            public void onError() {
                LogUtil.i(TAG, "onError==");
            }

            @Override
            public void onLoading() {
                LogUtil.i(TAG, "onLoading==");
            }
        });
        playManager.setSeekBar(video_timeline);
        playManager.setSeekListener(new PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int progress, int max) {
                LogUtil.i(TAG, "onProgressChanged====progress==" + progress + "==max==" + max);
                DecimalFormat df = new DecimalFormat("#0.00");
                // progress is treated as a percentage whatever max is. Progress 50 gives a
                // fraction of 0.50, and a 90000 ms duration gives 90.0 × 0.5, so play_duration is
                // "45.00".
                float fraction = (float) progress * 1.0f / 100.0f;
                duration_percentage = df.format(fraction);

                DecimalFormat secondsFormat = new DecimalFormat("#0.00");
                float durationSeconds = (float) playManager.getDuration() * 1.0f / 1000.0f;
                float playedSeconds = durationSeconds * fraction;
                play_duration = secondsFormat.format(playedSeconds);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.i(TAG, "onStopTrackingTouch==" + seekBar);
                // Releasing the seek bar resumes playback if it is not playing.
                if (!manager.isPlaying()) {
                    manager.start();
                }
            }
        });
    }
    public void setViewData(String path) {
        LogUtil.i(TAG, "setViewData==" + path + "==playManager==" + playManager + "==isStart==" + isStart + "==isPaused==" + isPaused);
        // Does nothing until init has created playManager. The URL is set on every call, set again
        // when isStart is true, and then paused if isPaused is true.
        if (playManager != null) {
            playManager.setURL(path);
            if (isStart) {
                playManager.setURL(path);
                if (isPaused) {
                    playManager.pause();
                }
                // Clearing isStart makes the restore step run only once.
                isStart = false;
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GetGamesByCategoryQuery.Item data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        GlideUtils.loadImageRoundCorner(context, data.icon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);
        videoView = holder.getView(R.id.msvv_live);
        video_timeline = holder.getView(R.id.item_video_gamevideo_sb);
        init();

        setViewData(data.videoUrl());

        // Start the first item, keep the others paused
        final PlayerManager boundManager = playManager;
        // The start-or-pause decision runs 200 ms later on a Handler for the current thread's
        // looper. It uses this bind's manager, not whatever playManager holds by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (position == 0) {
                    boundManager.start();
                } else {
                    boundManager.pause();
                }
            }
        }, 200);
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_video_gamevideo;
    }
}
