/*
 * Wires a PlayerManager to an MSVideoView and SeekBar held in fields. init creates the manager,
 * binds the seek bar and turns seek progress into formatted strings, and setViewData acts only
 * once init has run.
 */
package com.velvirio.gamecenter.ui.video.item;

import android.app.Activity;
import android.widget.SeekBar;

import java.text.DecimalFormat;

import library.mv.com.mssdklibrary.common.PlayerManager;
import library.mv.com.mssdklibrary.ui.MSVideoView;

public class VideoViewHelper {
    private boolean isStart;
    private boolean isPaused;
    private Activity activity;
    private MSVideoView videoView;
    private String play_duration;
    private SeekBar video_timeline;
    private PlayerManager playManager;
    private String duration_percentage;

    private void init() {
        playManager = new PlayerManager(activity, videoView);

        playManager.setSeekBar(video_timeline);
        playManager.setSeekListener(new PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int progress, int max) {
                DecimalFormat df = new DecimalFormat("#0.00");
                // progress is read as a percent: progress 25 with a 60000 ms duration gives a
                // fraction of 0.25 and "15.00" seconds.
                float fraction = (float) progress * 1.0f / 100.0f;
                duration_percentage = df.format(fraction);

                DecimalFormat secondsFormat = new DecimalFormat("#0.00");
                float durationSeconds = (float) playManager.getDuration() * 1.0f / 1000.0f;
                float playedSeconds = durationSeconds * fraction;
                play_duration = secondsFormat.format(playedSeconds);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // This reads the playManager field when the seek bar is released, not a copy
                // captured in init.
                if (!playManager.isPlaying()) {
                    playManager.start();
                }
            }
        });
    }
    public void setViewData(String path) {
        if (playManager != null) {
            // The aspect ratio is reset on every call. The URL is set only while isStart is true,
            // and isStart is then cleared, so later calls only reset the ratio.
            playManager.setAspectRatio(0);
            if (isStart) {
                playManager.setURL(path);
                if (isPaused) {
                    playManager.pause();
                }

                isStart = false;
            }
        }
    }
}
