/*
 * Renders one game in a list row with the platform VideoView. onBindViewHolder loads the rounded
 * icon, sets the game's video URL as the view's path and attaches a MediaController for playback
 * controls. handleVideo separately builds a LoggingVideoPlayer around a player from
 * VideoPlayerFactory and registers a callback that only logs. It reads the holder from
 * mSlActVideoPlayerShow before creating the player, because getPlayer passes mHolder to the
 * factory.
 */
package com.velvirio.gamecenter.ui.video.item;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.R;
import app.video.player.LoggingVideoPlayer;
import app.video.player.PlayerCallback;
import app.video.player.VideoPlayer;
import app.video.player.VideoPlayerFactory;

public class GameVideoItemNew extends AbsBaseViewItem<GetGamesByCategoryQuery.Item, BaseViewHolder> {
    private String TAG = GameVideoItemNew.class.getSimpleName();
    private SurfaceHolder mHolder;
    private LoggingVideoPlayer mPlayerManager;
    private SurfaceView mSlActVideoPlayerShow;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GetGamesByCategoryQuery.Item data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        GlideUtils.loadImageRoundCorner(context, data.icon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);

        final VideoView videoView = holder.getView(R.id.videoView);
        String path = data.videoUrl();
        LogUtil.i(TAG, "path==" + path);
        // setVideoPath only sets the source; nothing here calls start, so playback waits for the
        // MediaController.
        videoView.setVideoPath(path);
        videoView.setMediaController(new MediaController(context));
    }

    /**
     * Builds the player for the surface in mHolder, so mHolder must be assigned first.
     */
    private VideoPlayer getPlayer(Context context) {
        return VideoPlayerFactory.create(context, mHolder);
    }


    protected void handleVideo() {
        LogUtil.i("initView==");
        mHolder = mSlActVideoPlayerShow.getHolder();
        mPlayerManager = new LoggingVideoPlayer(getPlayer(context));
        mPlayerManager.setCallback(new PlayerCallback() {
            @Override
            public void onPrepared(int formatWidthPixel) {
                LogUtil.i("onPrepared==");
            }

            @Override
            public void onError(String reason) {
                LogUtil.i("onError==");
            }

            @Override
            public void onComplete() {
                LogUtil.i("onComplete==");
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStatusChanged(int status) {
                LogUtil.i("onPlayStatusChange==");
            }
        });
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_video_gamevideo_new;
    }
}
