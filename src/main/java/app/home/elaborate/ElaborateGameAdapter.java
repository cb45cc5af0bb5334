/*
 * Binds GameBean entries into item_elaborate rows for the home page: icon, title, score, subtitle,
 * up to four tag labels and a ProgressButton tied to the game's package name. onBindViewHolder
 * fills each view from the bean and routes clicks on the play button and the inner layout to the
 * view holder. A tap on the whole row opens the game's details through openGameDetails, which uses
 * the Activity passed to the constructor.
 */
package app.home.elaborate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.ProgressButton;

import base.adapter.BaseRecyclerAdapter;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.helper.ScoreFormatter;

/**
 * Describe:首页
 */
public class ElaborateGameAdapter extends BaseRecyclerAdapter<GameBean, BaseViewHolder> {
    private String tag = ElaborateGameAdapter.class.getSimpleName();

    private Activity activity;

    public ElaborateGameAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 打开游戏详情
     *
     * @param data 游戏信息
     */
    private void openGameDetails(GameBean data, View view) {
        // The details page is opened with the stored Activity rather than the tapped view's
        // context, keyed by the game's id.
        GameDetailsActivity.launcher.start(activity,data.getId());

    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameBean data, int position) {
        LogUtil.logInfoWithTag(tag, "onBindViewHolder==position==" + position + "==data==" + data);

        GlideUtils.loadCenterCrop(context, data.getIcon(), (ImageView) holder.getView(R.id.item_account_icon_iv),
                R.drawable.rect_f1f1f1_14_default_bg, 14);

        holder.setText(R.id.item_gamelist_title_tv, data.getName());

        ProgressButton progressButton = holder.getView(R.id.item_gamelist_play_tv);
        progressButton.bindSource(data.getPackageName());
        progressButton.setOnClickListener(holder);
        TextView textView = holder.getView(R.id.item_game_score_tv);
        // The score view is looked up with a null check; when getView returns null, the score is
        // not set.
        if (textView != null) ScoreFormatter.setScoreText(data.getScore(), 14, 10, textView);
        holder.setText(R.id.item_gamelist_subtitle_tv, data.getSubtitle());

        // All four tag slots are hidden first because rows are recycled; without this reset, a row
        // could keep tag labels from the game it showed before.
        holder.getView(R.id.item_tag_frist_tv).setVisibility(View.GONE);
        holder.getView(R.id.item_tag_second_tv).setVisibility(View.GONE);
        holder.getView(R.id.item_tag_third_tv).setVisibility(View.GONE);
        holder.getView(R.id.item_tag_four_tv).setVisibility(View.GONE);
        if (data.getTags() != null && data.getTags().size() > 0) {
            for (int i = 0; i < data.getTags().size(); i++) {
                // This local tag shadows the log-tag field, so inside the loop tag means the
                // GameBean.Tag.
                GameBean.Tag tag = data.getTags().get(i);
                // A null tag, or a list shorter than four, leaves that slot's view hidden.
                if (tag != null) {
                    // The list index picks the slot, and tags past the fourth reach the default
                    // branch and are not shown. For example, the tags RPG, a tag with a null name,
                    // and Puzzle show slots one and three and leave slots two and four hidden.
                    switch (i) {
                        case 0:
                            holder.setText(R.id.item_tag_frist_tv, tag.getName());
                            View fristView = holder.getView(R.id.item_tag_frist_tv);
                            fristView.setVisibility(TextUtils.isEmpty(tag.getName()) ? View.GONE : View.VISIBLE);
                            break;
                        case 1:
                            holder.setText(R.id.item_tag_second_tv, tag.getName());
                            View secondView = holder.getView(R.id.item_tag_second_tv);
                            secondView.setVisibility(TextUtils.isEmpty(tag.getName()) ? View.GONE : View.VISIBLE);

                            break;
                        case 2:
                            holder.setText(R.id.item_tag_third_tv, tag.getName());
                            View thirdView = holder.getView(R.id.item_tag_third_tv);
                            thirdView.setVisibility(TextUtils.isEmpty(tag.getName()) ? View.GONE : View.VISIBLE);
                            break;
                        case 3:
                            holder.setText(R.id.item_tag_four_tv, tag.getName());
                            View fourView = holder.getView(R.id.item_tag_four_tv);
                            fourView.setVisibility(TextUtils.isEmpty(tag.getName()) ? View.GONE : View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        holder.getView(R.id.item_home_elaborate_game_ll).setOnClickListener(holder);
        holder.getView(R.id.item_gamelist_play_tv).setOnClickListener(holder);

        // A new lambda on each bind captures this bind's data, so a recycled row opens the game it
        // currently shows.
        holder.itemView.setOnClickListener(view -> openGameDetails(data, view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_elaborate;
    }
}
