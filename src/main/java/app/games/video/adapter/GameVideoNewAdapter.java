/*
 * Binds a game item as a row with its icon and a platform VideoView, giving the view the item's
 * video URL plus a new MediaController for playback controls. initView is a separate path: it
 * builds a factory-made player over the surface view's holder, wraps it in LoggingVideoPlayer and
 * installs a callback that only logs. onBindViewHolder does not call initView.
 */
package app.games.video.adapter;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.R;

import app.util.GlideUtils;
import app.util.LogUtil;
import app.video.player.LoggingVideoPlayer;
import app.video.player.PlayerCallback;
import app.video.player.VideoPlayer;
import app.video.player.VideoPlayerFactory;

public class GameVideoNewAdapter extends AbsBaseViewItem<GetGamesByCategoryQuery.Item, BaseViewHolder> {
    private String TAG = GameVideoNewAdapter.class.getSimpleName();
    private SurfaceView surfaceView;

    private SurfaceHolder surfaceHolder;

    private LoggingVideoPlayer player;

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_video_gamevideo_new;
    }

    /**
     * Uses the surfaceHolder field, so initView sets it before calling this.
     */
    private VideoPlayer createPlayer(Context context) {

        VideoPlayer videoPlayer = VideoPlayerFactory.create(context, surfaceHolder);

        return videoPlayer;
    }

    public void initView() {
        LogUtil.logInfo("initView==");

        // Fetched before createPlayer, which passes this holder to the factory.
        surfaceHolder = surfaceView.getHolder();
        player = new LoggingVideoPlayer(createPlayer(context));

        // No callback passes player state on; most of them only write a log line, and onProgress
        // does nothing.
        player.setCallback(new PlayerCallback() {
            @Override
            public void onPrepared(int displayMode) {
                LogUtil.logInfo("onPrepared==");
            }

            @Override
            public void onComplete() {

                LogUtil.logInfo("onComplete==");
            }

            @Override
            public void onError(String what) {
                LogUtil.logInfo("onError==");

            }

            @Override
            public void onProgress(int progress) {


            }

            @Override
            public void onStatusChanged(int status) {
                LogUtil.logInfo("onPlayStatusChange==");
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, GetGamesByCategoryQuery.Item item, final int position) {
        LogUtil.logInfoWithTag(TAG, "onBindViewHolder==position==" + position + "==data==" + item);
        GlideUtils.loadCenterCrop(context, item.icon(), helper.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);

        VideoView videoView = helper.getView(R.id.item_video_gamevideo_surface_new);
        String videoUrl = item.videoUrl();
        LogUtil.logInfoWithTag(TAG, "path==" + videoUrl);
        // Nothing here calls start(), so playback is left to the user through the controller
        // attached below.
        videoView.setVideoPath(videoUrl);

        // A new controller is made on every bind, tied to this adapter's context.
        MediaController mediaController=new MediaController(context);
        videoView.setMediaController(mediaController);
    }
}
