/*
 * Binds game entries into list rows that show a name, score, icon, up to four tags, a subtitle and
 * a play button bound to the game's package name, and a tap on a row opens that game's detail
 * screen. The adapter also implements LoadMoreModule, so pages can be appended at the bottom of
 * the list.
 */
package com.velvirio.gamecenter.ui.collection.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.ProgressButton;

import app.util.GlideUtils;
import app.helper.ScoreFormatter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * 游戏列表适配器
 */
public final class CollectionAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> implements LoadMoreModule {
    public CollectionAdapter() {
        // Starts with no data list, so items have to be supplied later; every row inflates the
        // same layout.
        super(R.layout.item_label_gamelist, null);
    }

    @Override
    public void convert(BaseViewHolder holder, GameBean item) {
        holder.setText(R.id.item_gamelist_title_tv, item.getName());
        // The score view is looked up with getViewOrNull, so a layout without it is tolerated and
        // the score step is just skipped.
        TextView scoreText = holder.getViewOrNull(R.id.item_game_score_tv);
        if (scoreText != null) {
            ScoreFormatter.setScoreText(item.getScore(), 14, 10, scoreText);
        }
        GlideUtils.loadCenterCrop(getContext(), item.getIcon(), holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_14_default_bg, 14);

        // Each of the four tag slots is filled only when the list reaches that index and its
        // element is non-null, and is hidden otherwise. The else branches matter because recycled
        // holders keep the previous row's visibility; for example, two tags show slots one and two
        // and hide three and four.
        List<GameBean.Tag> tags = item.getTags();
        if (tags != null && item.getTags().size() > 0 && item.getTags().get(0) != null) {
            holder.setText(R.id.item_tag_frist_tv, item.getTags().get(0).getName());
            holder.<TextView>getView(R.id.item_tag_frist_tv).setVisibility(View.VISIBLE);
        } else {
            holder.<TextView>getView(R.id.item_tag_frist_tv).setVisibility(View.GONE);
        }
        if (item.getTags() != null && item.getTags().size() > 1 && item.getTags().get(1) != null) {
            holder.setText(R.id.item_tag_second_tv, item.getTags().get(1).getName());
            holder.<TextView>getView(R.id.item_tag_second_tv).setVisibility(View.VISIBLE);
        } else {
            holder.<TextView>getView(R.id.item_tag_second_tv).setVisibility(View.GONE);
        }

        if (item.getTags() != null && item.getTags().size() > 2 && item.getTags().get(2) != null) {
            holder.setText(R.id.item_tag_third_tv, item.getTags().get(2).getName());
            holder.<TextView>getView(R.id.item_tag_third_tv).setVisibility(View.VISIBLE);
        } else {
            holder.<TextView>getView(R.id.item_tag_third_tv).setVisibility(View.GONE);
        }

        if (item.getTags() != null && item.getTags().size() > 3 && item.getTags().get(3) != null) {
            holder.setText(R.id.item_tag_four_tv, item.getTags().get(3).getName());
            holder.<TextView>getView(R.id.item_tag_four_tv).setVisibility(View.VISIBLE);
        } else {
            holder.<TextView>getView(R.id.item_tag_four_tv).setVisibility(View.GONE);
        }

        holder.setText(R.id.item_gamelist_subtitle_tv, item.getSubtitle());
        // The subtitle text is always set, but the view is hidden when the subtitle is null or
        // holds only whitespace.
        String subtitle = item.getSubtitle();
        // 副标题为空或全为空白时隐藏
        holder.<TextView>getView(R.id.item_gamelist_subtitle_tv).setVisibility(subtitle != null && !StringsKt.isBlank(subtitle) ? View.VISIBLE : View.GONE);

        ProgressButton playTv = holder.getView(R.id.item_gamelist_play_tv);
        playTv.bindSource(item.getPackageName());
        // A new listener is installed on every bind, so a recycled row always opens the game it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailsActivity.launcher.start(getContext(), item.getId());
            }
        });
    }
}
