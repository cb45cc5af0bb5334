/*
 * Binds one game row: name, icon, cover, score text, star rating, rank, player count and a looping
 * mini video in the row's IjkVideoView. Each bind builds a new PlayerManager for the holder and
 * stores it in the shared playManager field. It then wires that player's callbacks to show or hide
 * the thumbnail and loading spinner, passes the mini video URL through setViewData, and starts or
 * pauses playback according to isShow. Order matters: initVideoPlayer must run before
 * playMiniVideo, because setViewData does nothing while playManager is null and the later start or
 * pause calls dereference it.
 */
package app.home.item;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.view.ProgressButton;
import com.velvirio.gamecenter.view.RatingBar;

import app.util.GlideUtils;
import app.util.LogUtil;
import app.helper.ScoreFormatter;
import app.home.video.VideoAutoPlayHelper;

import base.adapter.BaseRecyclerAdapter;

import java.util.Set;

import library.mv.com.mssdklibrary.widget.Interface.PreparedPlayerStateListener;

import library.mv.com.mssdklibrary.ui.MSVideoView;

import media.IjkVideoView;

public class ChoiceGameVideoAdapter extends BaseRecyclerAdapter<GameWrap, BaseViewHolder> {
    /**
     * Tag passed to LogUtil's tagged log calls so this adapter's player messages can be filtered.
     */
    private String tag = ChoiceGameVideoAdapter.class.getSimpleName();

    /**
     * Player of the most recently bound row; every onBindViewHolder replaces it, so setViewData
     * and any later call through this field act on that row only.
     */
    private library.mv.com.mssdklibrary.common.PlayerManager playManager;
    private Activity activity;
    private MSVideoView videoView;

    /**
     * When true, the next setViewData call sends the URL to the player again, pauses if isPaused
     * is set, and then clears this flag.
     */
    private boolean isStart;
    /**
     * Set on each bind to the inverse of isShow, before setViewData reads it.
     */
    private boolean isPaused;

    /**
     * Caller-owned set that gathers the id of every bound game; since it is a Set, a row bound
     * again adds no duplicate.
     */
    private Set<Integer> selectedIds;

    private int itemCount;
    private static boolean autoPlayStarted;

    public ChoiceGameVideoAdapter(Activity activity) {
        this.activity = activity;
    }

    public ChoiceGameVideoAdapter(Activity activity, Set<Integer> selectedIds) {
        this.activity = activity;
        this.selectedIds = selectedIds;
    }

    public ChoiceGameVideoAdapter(Activity activity, int itemCount) {
        this.activity = activity;
        this.itemCount = itemCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_choice_gamelist;
    }

    /**
     * Only the player instance is replaced here; the listeners capture holder, so their visibility
     * changes always land on the row that created the player, even after playManager moves on to
     * another row.
     */
    private void initVideoPlayer(BaseViewHolder holder) {
        playManager = new library.mv.com.mssdklibrary.common.PlayerManager(activity, (IjkVideoView) holder.getView(R.id.item_choice_game_video_vv));
        // A final local copy, so the seek listener keeps driving this row's player after a later
        // bind reassigns playManager.
        final library.mv.com.mssdklibrary.common.PlayerManager cardPlayer = playManager;
        playManager.setStreamType(3);
        playManager.setScaleType("fillParent");
        // Each callback sets both views. The thumbnail is hidden only in onPlay, and the spinner
        // is visible only in onLoading, so errors, pauses and completion fall back to the static
        // cover.
        playManager.setPlayerStateListener(new library.mv.com.mssdklibrary.common.PlayerManager.PlayerStateListener() {
            @Override
            public void onError() {
                LogUtil.logInfo("onError==");
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }

            @Override
            public void onPlay() {
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.GONE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);

            }

            @Override
            public void onLoading() {
                LogUtil.logInfo("onLoading==");
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                LogUtil.logInfo("onComplete==");
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);

            }

            @Override
            public void onPause() {
                LogUtil.logInfo("onPause==");
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);


            }
        });


        playManager.setPreparedPlayerStateListener(new PreparedPlayerStateListener() {
            @Override
            public void onPrepared() {
                LogUtil.logInfoWithTag(tag, "onPrepared==");
                // Being prepared is not yet playing, so the thumbnail stays up until onPlay hides
                // it.
                holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_video_loading).setVisibility(View.GONE);
            }
        });
        /*当触摸视频页面时*/
        playManager.setSeekListener(new library.mv.com.mssdklibrary.common.PlayerManager.SeekProgressChange() {
            @Override
            public void onProgressChanged(int progress, int max) {
                LogUtil.logInfoWithTag(tag, "onProgressChanged====progress==" + progress + "==max==" +
                        max);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.logInfoWithTag(tag, "onStopTrackingTouch==" + seekBar);
                // When the seek gesture ends, start is called only while isPlaying() returns false.
                if (!cardPlayer.isPlaying()) {
                    cardPlayer.start();

                }

            }
        });

    }

    /**
     * The score feeds both the formatted text and the star count. The rating text is set only when
     * the layout has that view, but the RatingBar is cast and used without a check, so the layout
     * must contain it.
     */
    private void bindGameInfo(BaseViewHolder holder, GameWrap gameWrap) {
        holder.setText(R.id.item_choice_game_video_title_tv, gameWrap.getName());

        GlideUtils.loadCenterCrop(context, gameWrap.getIcon(), (ImageView) holder.getView(R.id
                .item_choice_game_video_icon_iv), R.drawable.rect_f1f1f1_14_bg, 14);
        GlideUtils.loadRounded(context, gameWrap.getVideoCoverImgUrl(), (ImageView) holder
                .getView(R.id.item_choice_right_bg_iv));
        TextView textView = holder.getView(R.id.item_choice_game_video_rating_tv);
        if (textView != null) {
            ScoreFormatter.setScoreText(gameWrap.getScore(), 30, 16, textView);
        }
        RatingBar startDes = ((RatingBar) holder.getView(R.id.item_choice_game_video_raise_tv));
        startDes.setStar(ScoreFormatter.toStar(gameWrap.getScore()));
        // A null rank shows as an empty string rather than the text "null".
        holder.setText(R.id.item_choice_game_popularity_tv, gameWrap.getRank() == null ? "" : String.valueOf(gameWrap.getRank()));
        holder.setText(R.id.item_choice_game_players_tv, String.valueOf(gameWrap.getPlayersCount()));


    }

    /**
     * Needs initVideoPlayer to have run first. The url always goes to setURL once. While isStart is
     * set it goes a second time, and pause() follows if isPaused. isStart is then cleared, so that
     * extra path runs once per setting.
     */
    public void setViewData(String url) {
        LogUtil.logInfoWithTag(tag, "setViewData==" + url + "==playManager==" + playManager + "==isStart==" +
                isStart + "==isPaused==" + isPaused);
        if (playManager != null) {
            playManager.setURL(url);
            if (isStart) {
                playManager.setURL(url);
                if (isPaused) {
                    playManager.pause();
                }
                isStart = false;
            }
            // Looping is applied on every call, so each URL set here replays when it ends.
            playManager.setLooping(true);
        }
    }

    @Override
    public void setItemCount(int itemCount) {
        LogUtil.logInfo("setItemCount==" + itemCount);
        this.itemCount = itemCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap gameWrap, int position) {
        // Skipped when the adapter was built without a set.
        if (selectedIds != null) {
            selectedIds.add(gameWrap.getId());
        }
        VideoAutoPlayHelper.resetVideoHeight(holder.itemView, activity);
        // getVideoTone must be a color string that Color.parseColor accepts, otherwise it throws
        // IllegalArgumentException and the bind fails.
        holder.setBackgroundColor(R.id.ll_video_group, Color.parseColor(gameWrap.getVideoTone()));
        GlideUtils.loadUrl(gameWrap.getVideoCoverImgUrl(), (ImageView) holder
                .getView(R.id.item_choice_game_video_thumbnail_iv));//加载视频缩略图
        // Shown items hide the cover right away; hidden items keep it until the player reports
        // onPlay.
        holder.getView(R.id.item_choice_game_video_thumbnail_iv).setVisibility(gameWrap.isShow() ?
                View.GONE : View.VISIBLE);
        // Must come before playMiniVideo, which goes through playManager.
        initVideoPlayer(holder);
        bindGameInfo(holder, gameWrap);
        // Computed before playMiniVideo because setViewData reads it when isStart is set.
        isPaused = !gameWrap.isShow();
        this.playMiniVideo(gameWrap);

        // Shown items get start and the rest get pause. This matches the isPaused value passed into
        // setViewData above.
        if (gameWrap.isShow()) {
            playManager.start();

        } else {
            playManager.pause();

        }

        holder.getView(R.id.choice_ll).setOnClickListener(holder);
        ProgressButton titleAppBtn = holder.getView(R.id.item_choice_game_video_play_tv);
        // The button is bound to the game's package name, which it uses as its source.
        titleAppBtn.bindSource(gameWrap.getPackageName());
        titleAppBtn.setOnClickListener(holder);
        holder.getView(R.id.choice_ll).setOnClickListener(holder);
        holder.getView(R.id.item_choice_game_video_play_tv).setOnClickListener(holder);
        LogUtil.logError("position11==" + position + "==isShow==" + gameWrap.isShow());

    }


    /**
     * Forwards the game's mini video URL to setViewData, which applies it to the current
     * playManager.
     */
    private void playMiniVideo(GameWrap gameWrap) {
        setViewData(gameWrap.getMiniVideoUrl());
    }

}
