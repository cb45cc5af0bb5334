/*
 * Binds each GameBean to an item_home_category_game row that plays a looping mini video over a
 * cover thumbnail. A bind adds the game's id to the optional caller-supplied set, loads the cover,
 * creates a fresh PlayerManager for the row's video view and stores it in the single player field,
 * sets the mini-video URL, fills the corner tag, title and score, then starts playback. The
 * player's callbacks show or hide that row's thumbnail and loading indicator as the video loads,
 * plays, pauses, completes or fails. The player and loadingShown fields are shared by every row.
 */
package app.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.ProgressButton;

import app.helper.ScoreFormatter;
import app.util.GlideUtils;
import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

import java.util.Set;

import library.mv.com.mssdklibrary.widget.Interface.PreparedPlayerStateListener;
import library.mv.com.mssdklibrary.common.PlayerManager;

import library.mv.com.mssdklibrary.ui.MSVideoView;

import media.IjkVideoView;

public class GameListAdapter extends BaseRecyclerAdapter<GameBean, BaseViewHolder> {
    private boolean started;
    private boolean paused;
    /**
     * Replaced on every bind, so it holds only the most recently bound row's player, and
     * playVideoUrl acts on that row alone.
     */
    private PlayerManager player;

    private String tag = GameListAdapter.class.getSimpleName();


    private Activity activity;
    private boolean loadingShown = true;
    /**
     * Caller-owned and null with the one-argument constructor; when present, every bound game id
     * is added, and rebinding the same game adds nothing new.
     */
    private Set<Integer> ids;

    public GameListAdapter(Activity activity) {
        this.activity = activity;
    }

    public GameListAdapter(Activity activity, @Nullable Set<Integer> ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_category_game;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder,  GameBean data, int position) {
        if (ids != null) {
            ids.add(data.getId());
        }
        GlideUtils.loadImageWithError(context, data.getVideoCoverImgUrl(),
                (ImageView) holder.getView(R.id.item_game_video_thumbnail_iv),
                R.mipmap.item_game_video_thumbnail_default,
                R.mipmap.item_game_video_thumbnail_default);
        // initPlayer must run first: playMiniVideo and the play call below use the player field,
        // and play has no null check, so the first bind would fail without it.
        initPlayer(holder, position);
        playMiniVideo(data);
        bindCornerTag(holder, data);
        bindTitleAndRating(holder, data);
        player.play();

        holder.itemView.setOnClickListener(holder);
        ProgressButton downloadBtn = holder.getView(R.id.item_gamelist_play_tv);
        downloadBtn.bindSource(data.getPackageName());
        downloadBtn.setOnClickListener(holder);


    }

    private void bindTitleAndRating(BaseViewHolder holder, GameBean data) {
        LogUtil.logInfo("setGameData==" + data.getScore());
        holder.setText(R.id.item_gamelist_title_tv, data.getName());
        TextView view = holder.getView(R.id.item_gamelist_rating_tv);
        // Passes 14 as the score's text size and 10 as the unit's size; the rating view may be
        // absent from the layout, hence the null check.
        int textSize = 14;
        int unitSize = 10;
        if (view != null) {
            ScoreFormatter.setScoreText(data.getScore(), textSize, unitSize, view);
        }
    }


    private void bindCornerTag(BaseViewHolder holder, GameBean data) {
        // When the category or its name is missing, the tip text is left as it was, so a reused
        // row can keep an earlier game's tag.
        if (data != null
                && data.getCategory() != null
                &&!TextUtils.isEmpty(data.getCategory().getName())
        ) {
            int rank = data.getRankInCategory();
            // Only ranks 1 to 3 get the rank suffix: rank 2 in a category named Puzzle gives
            // "Puzzle No.2", while rank 0 or 4 gives just "Puzzle".
            if (rank >= 1 && rank <= 3) {
                holder.setText(R.id.item_game_video_top_tips_tv, data.getCategory().getName() + " No." + data.getRankInCategory());
            } else {
                holder.setText(R.id.item_game_video_top_tips_tv, data.getCategory().getName());
            }

        }

    }

    public void playVideoUrl(String   url){
        LogUtil.logInfo("setViewData==" + url+
                "==playManager=="+player
                +"==isStart=="+started
                +"==isPaused=="+paused);
        if (this.player != null) {
            this.player.setVideoUrl(url);
            // The URL was already set above; when started is set it is set again, playback starts
            // only if paused is also set, and started is cleared so this branch runs once per
            // setting. Looping is enabled either way.
            if (started) {
                this.player.setVideoUrl(url);
                if (paused) {
                    this.player.play();
                }
                started = false;
            }
            this.player.setLooping(true);
        }

    }

    private void playMiniVideo(GameBean data) {
            playVideoUrl(  data.getMiniVideoUrl());

    }

    private void initPlayer(BaseViewHolder holder, final int position) {
        LogUtil.logInfoWithTag(tag, "initPlayerManager==");
        player = new PlayerManager(activity, (IjkVideoView) holder.getView(R.id.item_game_video_vv));
        // Kept as a final local so the seek listener resumes this row's player, not whichever one
        // the field holds when seeking ends.
        final PlayerManager rowPlayer = player;
        player.setDisplayMode(3);
        MSVideoView   view = holder.getView(R.id.item_game_video_vv);
        view.setAspectRatio(1);
        player.setVideoStateListener(new PlayerManager.VideoStateListener() {
            @Override
            public void onError() {
                LogUtil.logInfo("playManager==onError====position==" + position);
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onPlaying() {
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.GONE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onLoading() {
                LogUtil.logInfo("playManager==onLoading====position==" + position);

                // For rows past the first with the shared flag starting true, the first onLoading
                // hides the indicator and sets it false, and the next shows it and sets it true;
                // position 0 always shows it and sets the flag true, which affects the next row.
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                // the loading indicator is skipped every other time for items after the first
                if (position > 0 && loadingShown) {
                    holder.getView(R.id.item_video_loading).setVisibility(View.GONE);

                    loadingShown = false;


                } else {
                    holder.getView(R.id.item_video_loading).setVisibility(View.VISIBLE);
                    loadingShown = true;

                }
            }

            @Override
            public void onComplete() {
                LogUtil.logInfo("playManager==onComplete====position==" + position);
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);

                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

        });


        player.setPreparedPlayerStateListener(new PreparedPlayerStateListener() {
            @Override
            public void onPrepared() {
                LogUtil.logInfoWithTag(tag, "playManager==onPrepared====position==" + position);
                // Preparation keeps the cover visible; only onPlaying hides it.
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);

            }

        });
        player.setSeekListener(new PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int progress, int max) {
                LogUtil.logInfoWithTag(tag, "onProgressChanged====progress==" + progress + "==max==" + max);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.logInfoWithTag(tag, "onStopTrackingTouch==" + seekBar);

                // After the seek bar is released, playback resumes only if this row's player is
                // not already playing.
                if (!rowPlayer.isPlaying()) {
                    rowPlayer.resume();
                }

            }

        });

    }
}
