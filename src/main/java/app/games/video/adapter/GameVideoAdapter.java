/*
 * Binds a game item as a full-height row that shows the item's icon and plays its video through a
 * PlayerManager over the row's MSVideoView. Each bind stores that row's video view and seek bar in
 * fields. It then builds a new PlayerManager over them with its listeners and hands it the item's
 * video URL. 200 ms later it starts playback at position 0 and pauses it at any other position.
 * The seek listener turns progress into formatted fraction and seconds strings, and resumes
 * playback when the user lets go of the bar.
 */
package app.games.video.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.R;

import app.util.GlideUtils;
import app.util.LogUtil;
import java.text.DecimalFormat;

import library.mv.com.mssdklibrary.ui.MSVideoView;

public class GameVideoAdapter extends AbsBaseViewItem<GetGamesByCategoryQuery.Item, BaseViewHolder> {
    /**
     * Passed to each PlayerManager; it stays null when the no-argument constructor is used.
     */
    private Activity activity;
    private MSVideoView videoView;
    private SeekBar seekBar;

    /**
     * Seek progress as a fraction with two decimals, e.g. "0.50"; durationText below holds the
     * matching elapsed seconds.
     */
    private String progressText;
    private String durationText;
    private library.mv.com.mssdklibrary.common.PlayerManager playManager;
    private boolean isStarted, isPaused;
    private String TAG = GameVideoAdapter.class.getSimpleName();

    public GameVideoAdapter() {

    }

    public GameVideoAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_video_gamevideo;
    }

    /**
     * Reads the videoView and seekBar fields, so onBindViewHolder must assign both first; each
     * call replaces playManager with a new manager.
     */
    private void initPlayer() {
        LogUtil.logInfoWithTag(TAG,"init==");
        playManager = new library.mv.com.mssdklibrary.common.PlayerManager(activity, videoView);
        // Final copy for the seek-stop listener, so releasing this bar acts on the manager built
        // here even after a later bind replaces playManager.
        final library.mv.com.mssdklibrary.common.PlayerManager rowManager = playManager;

        playManager.setPlayerStateListener(new library.mv.com.mssdklibrary.common.PlayerManager.PlayerStateListener() {
            @Override
            public void onPlay() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onError() {
                LogUtil.logInfoWithTag(TAG,"onError==");
            }

            @Override
            public void onLoading() {
                LogUtil.logInfoWithTag(TAG,"onLoading==");

            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(TAG,"onComplete==");

            }
        });
        // 视频进度控制
        playManager.setSeekBar(seekBar);
        playManager.setSeekListener(new library.mv.com.mssdklibrary.common.PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int progress, int max) {
                LogUtil.logInfoWithTag(TAG,"onProgressChanged====progress=="+progress+"==max=="+max);
                DecimalFormat df = new DecimalFormat("#0.00");

                // Progress is read as a percentage whatever max is: 50 becomes 0.5, and
                // progressText becomes "0.50".
                float progressNew = 1.0f * (progress / 100f) * 1f;
                progressText = df.format(progressNew);
                df = new DecimalFormat("#0.00");
                //计算总时间

                float totalTime = playManager.getDuration();
                // For example, getDuration() = 120000 with progressNew = 0.5 gives 120000 / 1000 * 0.5 = 60,
                // formatted as "60.00".
                float currentTime = (1.0f * totalTime / 1000f * progressNew);
                durationText = df.format(currentTime);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.logInfoWithTag(TAG,"onStopTrackingTouch=="+seekBar);

                if (!rowManager.isPlaying()) {
                    rowManager.start();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GetGamesByCategoryQuery.Item data, final int position) {
        LogUtil.logInfoWithTag(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Forces the item's height to match its parent's, whatever the layout file sets.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        GlideUtils.loadCenterCrop(context, data.icon(), holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);
        videoView = holder.getView(R.id.msvv_live);
        seekBar = holder.getView(R.id.item_video_gamevideo_sb);
        // initPlayer runs before setViewData, which skips setURL while playManager is null.
        initPlayer();
        setViewData(data.videoUrl());
        // After 200 ms, position 0 gets start() and every other position gets pause(). The runnable acts
        // on the manager created by this bind, even if another bind happens within those 200 ms.
        final library.mv.com.mssdklibrary.common.PlayerManager boundManager = playManager;
        // Handler() binds to the looper of the thread running the bind, so run() executes on that
        // same thread.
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

    /**
     * Passes the URL to the current playManager and does nothing before initPlayer has run.
     */
    public void setViewData(String videoUrl) {
        LogUtil.logInfoWithTag(TAG, "setViewData==" + videoUrl + "==playManager==" + playManager + "==isStart==" + isStarted + "==isPaused==" + isPaused);

        if (playManager != null) {
            playManager.setURL(videoUrl);
            if (isStarted) {
                playManager.setURL(videoUrl);
                if (isPaused) {
                    playManager.pause();
                }
                isStarted = false;
            }
        }
    }

}
