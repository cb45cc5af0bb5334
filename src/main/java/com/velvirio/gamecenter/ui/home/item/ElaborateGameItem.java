/*
 * Binds one game per row in a recycler list used by three kinds of section, showing the title, a
 * formatted score and a rounded icon. Each bind adds the game's id to an optional set owned by the
 * caller. A tap sends a tracking event chosen by the section type and then opens that game's
 * details. The type given at construction affects only which event is sent.
 */
package com.velvirio.gamecenter.ui.home.item;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import base.adapter.BaseRecyclerAdapter;
import app.helper.ScoreFormatter;
import app.track.EventTracker;
import app.util.GlideUtils;
import app.util.LogUtil;
import java.util.HashMap;
import java.util.Set;

/**
 * 精品游戏
 */
public class ElaborateGameItem extends BaseRecyclerAdapter<GameBean, BaseViewHolder> {

    private String tag = ElaborateGameItem.class.getSimpleName();

    public enum ElaborateGameItemType {
        GUESS_LIKE, ELABORATE, TAG,
    }

    private ElaborateGameItemType type;
    private Activity activity;
    /**
     * May be null, and then ids are not recorded. The set is shared with the caller, so ids added
     * here are visible to the caller. Rebinding the same game while scrolling adds no duplicate.
     */
    private Set<Integer> gameIds;

    public ElaborateGameItem(Activity activity, ElaborateGameItemType type) {
        this.activity = activity;
        this.type = type;
    }

    public ElaborateGameItem(Activity activity, ElaborateGameItemType type, @Nullable Set<Integer> gameIds) {
        this.activity = activity;
        this.type = type;
        this.gameIds = gameIds;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_elaborate_game;
    }

    /**
     * position is captured in the click listener as it was at bind time.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GameBean data, final int position) {
        LogUtil.logInfoWithTag(tag, "onBindViewHolder==position==" + position + "==data==" + data);
        if (gameIds != null) {
            gameIds.add(data.getId());
        }

        holder.setText(R.id.item_home_elaborate_game_title_tv, data.getName());
        TextView scoreTv = (TextView) holder.getView(R.id.item_home_elaborate_game_score_tv);
        // The score view is null-checked before formatting, so a missing view is skipped. The
        // values 14 and 10 are passed straight to ScoreFormatter.
        if (scoreTv != null) {
            ScoreFormatter.setScoreText(data.getScore(), 14, 10, scoreTv);
        }
        ImageView iconIv = (ImageView) holder.getView(R.id.item_home_elaborate_game_icon_iv);
        // The icon is loaded with a placeholder drawable and a corner value of 20.
        GlideUtils.loadCenterCrop(context, data.getIcon(), iconIv, R.drawable.rect_f1f1f1_20_bg, 20);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(tag, "onBindViewHolder==onClick==" + v.getId());
                // GUESS_LIKE and ELABORATE send the game id and its position, while TAG sends only
                // the id. Whatever the type, the details screen is opened afterwards.
                if (type == ElaborateGameItemType.GUESS_LIKE) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("游戏ID", data.id);
                    params.put("游戏位置", position);
                    EventTracker.trackEventWithParams("1_1004_2", params);
                } else if (type == ElaborateGameItemType.ELABORATE) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("游戏ID", data.id);
                    params.put("游戏位置", position);
                    EventTracker.trackEventWithParams("1_1007_2", params);
                } else if (type == ElaborateGameItemType.TAG) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("游戏ID", data.id);
                    EventTracker.trackEventWithParams("2_1004_2", params);
                }
                GameDetailsActivity.launcher.start(v.getContext(), data.getId());
            }
        });

    }
}
