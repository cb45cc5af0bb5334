/*
 * Binds each GameBean to an item_home_game_video card: cover image, a looping mini video, title,
 * subtitle, icon, score and a header whose look depends on the bean's corner image type. Every
 * bind records the id in the optional shared set, creates a new PlayerManager for the card's video
 * view and keeps it in the player field, points it at the mini-video URL, fills the text and
 * header, then calls play. Player callbacks flip the thumbnail and loading indicator of the
 * captured holder between visible and hidden as playback changes state. The player and
 * loadingShown fields live on the adapter, so all cards share them.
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

public class GameVideoAdapter extends BaseRecyclerAdapter<GameBean, BaseViewHolder> {
    private boolean started;
    private boolean paused;
    /**
     * Holds the player from the latest bind only; each bind overwrites it, so playVideoUrl reaches
     * just that card.
     */
    private PlayerManager player;

    private String tag = GameVideoAdapter.class.getSimpleName();


    private Activity activity;
    /**
     * Shared by all cards and flipped by each card's onLoading callback, so one card's loading
     * events change whether the next card shows its indicator.
     */
    private boolean loadingShown = true;
    /**
     * May be null; otherwise it collects the id of every bound game, and a game bound twice leaves
     * the set unchanged.
     */
    private Set<Integer> ids;

    public GameVideoAdapter(Activity activity) {
        this.activity = activity;
    }

    public GameVideoAdapter(Activity activity, @Nullable Set<Integer> ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_game_video;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, GameBean data, int position) {
        if (ids != null) {
            ids.add(data.getId());
        }
        GlideUtils.loadImageWithError(context, data.getVideoCoverImgUrl(),
                (ImageView) holder.getView(R.id.item_game_video_thumbnail_iv),
                R.mipmap.item_game_video_thumbnail_default,
                R.mipmap.item_game_video_thumbnail_default);
        // The player must exist before playMiniVideo and the play call below, which dereferences
        // the field with no null check.
        initPlayer(holder, position);
        playMiniVideo(data);
        bindCornerTag(holder, data);
        bindTitleAndRating(holder, data);
        LogUtil.logInfo("DailyVideoItem==onBindViewHolder==" + data.isShow());

        player.play();

        holder.itemView.setOnClickListener(holder);
        ProgressButton downloadBtn = holder.getView(R.id.item_gamelist_play_tv);
        downloadBtn.bindSource(data.getPackageName());
        downloadBtn.setOnClickListener(holder);


    }

    private void bindTitleAndRating(BaseViewHolder holder, GameBean data) {
        LogUtil.logInfo("setGameData==" + data.getScore());
        holder.setText(R.id.item_gamelist_title_tv, data.getName());
        // Subtitle and icon are shown only by this card type; the icon is center-cropped with a
        // plain rectangle drawable as its fallback.
        holder.setText(R.id.item_game_video_des_tv, data.getSubtitle());
        GlideUtils.loadCenterCrop(context, data.getIcon(),
                (ImageView) holder.getView(R.id.item_game_video_icon_iv),
                R.drawable.rect_f1f1f1_8_bg, 8);
        TextView view = holder.getView(R.id.item_gamelist_rating_tv);
        // A score size of 12 and a unit size of 10 go to ScoreFormatter, and nothing is written if
        // the layout has no rating view.
        int textSize = 12;
        int unitSize = 10;
        if (view != null) {
            ScoreFormatter.setScoreText(data.getScore(), textSize, unitSize, view);
        }
    }

    private void bindCornerTag(BaseViewHolder holder, GameBean data) {
        // Type 0 hides the header; types 1 and 2 show it and differ only in the icon drawable; any
        // other value leaves the header's visibility as the reused card had it.
        switch (data.getCornerImgType()) {
            case 0:
                holder.getView(R.id.item_game_video_top_rl).setVisibility(View.GONE);
                break;
            case 1:
                holder.getView(R.id.item_game_video_top_rl).setVisibility(View.VISIBLE);
                // An empty label leaves the previous tip text in place.
                if (!TextUtils.isEmpty(data.getLabel())) {
                    holder.setText(R.id.item_game_video_top_tips_tv, data.getLabel());
                }
                // The rank is followed by a fixed caption suffix, so rank 5 shows as "5" plus that
                // suffix.
                holder.setText(R.id.item_game_video_top_sub_tips_tv, data.getRank() + "万人在玩");
                ((ImageView) holder.getView(R.id.item_game_video_top_cion_iv)).
                        setImageResource(R.mipmap.item_game_video_top_cion_default_iv);
                break;
            case 2:
                holder.getView(R.id.item_game_video_top_rl).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getLabel())) {
                    holder.setText(R.id.item_game_video_top_tips_tv, data.getLabel());
                }
                holder.setText(R.id.item_game_video_top_sub_tips_tv, data.getRank() + "万人在玩");
                ((ImageView) holder.getView(R.id.item_game_video_top_cion_iv)).
                        setImageResource(R.mipmap.item_game_video_top_cion_main_iv);

                break;
            default:
                break;

        }
    }

    public void playVideoUrl(String   url){
        LogUtil.logInfo("setViewData==" + url+
                "==playManager=="+player
                +"==isStart=="+started
                +"==isPaused=="+paused);
        // With a player present the URL is always set and looping turned on; the started flag adds
        // a second set, a play call when paused is also set, and then clears itself.
        if (this.player != null) {
            this.player.setVideoUrl(url);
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
        // Final copy so the seek callback resumes the player made for this card even after later
        // binds replace the field.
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
                // Playing is the only state that hides the cover; every other callback makes it
                // visible again.
                holder.getView(R.id.item_game_video_thumbnail_iv).setVisibility(View.GONE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onLoading() {
                LogUtil.logInfo("playManager==onLoading====position==" + position);

                // Trace for cards past the first: with the flag true the indicator is hidden and
                // the flag cleared, and the next onLoading from any card shows it and sets the
                // flag; position 0 always shows it.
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
                // On preparation the loading indicator goes away but the cover stays until
                // playback begins.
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

                // Releasing the seek bar resumes this card's player only when it is not already
                // playing.
                if (!rowPlayer.isPlaying()) {
                    rowPlayer.resume();
                }

            }

        });

    }


}
