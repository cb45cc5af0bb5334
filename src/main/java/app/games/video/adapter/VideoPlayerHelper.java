/*
 * Drives an MSVideoView through a PlayerManager. initPlayer builds the manager and wires the seek
 * bar, whose progress becomes fraction and elapsed-seconds strings and whose release resumes
 * playback. setViewData then sets the aspect ratio and, while isStarted is set, the URL.
 */
package app.games.video.adapter;

import android.app.Activity;
import android.widget.SeekBar;

import java.text.DecimalFormat;

import library.mv.com.mssdklibrary.ui.MSVideoView;

public class VideoPlayerHelper {
    private Activity activity;
    private MSVideoView videoView;
    private SeekBar seekBar;
    private String progressText;
    private String durationText;
    private library.mv.com.mssdklibrary.common.PlayerManager playManager;
    private boolean isStarted, isPaused;

    /**
     * Must run before setViewData, which does nothing while playManager is null.
     */
    private void initPlayer() {
        playManager = new library.mv.com.mssdklibrary.common.PlayerManager(activity, videoView);

        // 视频进度控制
        playManager.setSeekBar(seekBar);
        playManager.setSeekListener(new library.mv.com.mssdklibrary.common.PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int progress, int max) {
                DecimalFormat df = new DecimalFormat("#0.00");

                // For progress 75 the fraction is 0.75, so progressText is "0.75"; with
                // getDuration() at 90000 the elapsed time is 90 * 0.75 = 67.5, formatted "67.50".
                float progressNew = 1.0f * (progress / 100f) * 1f;
                progressText = df.format(progressNew);
                df = new DecimalFormat("#0.00");
                //计算总时间

                float totalTime = playManager.getDuration();
                float currentTime = (1.0f * totalTime / 1000f * progressNew);
                durationText = df.format(currentTime);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Resumes playback when the user releases the bar, unless it is already playing.
                if (!playManager.isPlaying()) {
                    playManager.start();
                }
            }
        });
    }

    public void setViewData(String videoUrl) {
        if (playManager != null) {
            // setAspectRatio(0) runs on every call. Unlike GameVideoAdapter.setViewData, the URL reaches setURL
            // only while isStarted is true.
            playManager.setAspectRatio(0);
            if (isStarted) {
                playManager.setURL(videoUrl);
                if (isPaused) {
                    playManager.pause();
                }
                // Cleared so that a later call does not pass the URL to setURL again.
                isStarted = false;
            }
        }
    }
}
