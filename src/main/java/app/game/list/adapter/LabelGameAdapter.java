/*
 * Binds game rows for a tag-filtered list, laid out like the main game list but with up to four
 * tag chips. Each row shows name, numeric score, icon, optional tags and subtitle, and a progress
 * button bound to the package name; row taps open game details by id, and button taps go to the
 * view holder. Every optional view is shown or hidden on each bind, so reused rows carry no state
 * from earlier games.
 */
package app.game.list.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.ProgressButton;

import app.helper.ScoreFormatter;
import app.util.GlideUtils;
import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

public class LabelGameAdapter extends BaseRecyclerAdapter<GameBean, BaseViewHolder> {
    private String tag = LabelGameAdapter.class.getSimpleName();

    public LabelGameAdapter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_label_gamelist;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GameBean game, int position) {

        // A null item returns at once and leaves the row's views untouched.
        if (game == null) {
            return;
        }
        holder.setText(R.id.item_gamelist_title_tv, game.getName());

        //设置数值类评分
        TextView text = (TextView) holder.getView(R.id.item_game_score_tv);
        // Scoring is skipped when the holder has no view with this id.
        if (text != null) {
            ScoreFormatter.setScoreText(game.getScore(), 14, 10, text);

        }
        GlideUtils.loadCenterCrop(context, game.getIcon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_14_default_bg, 14);

        // Each of the four chips uses the same test: a non-null tag list, an entry at its index,
        // and that entry non-null; otherwise the chip is gone. Example: three tags fill the first
        // three chips and hide the fourth, and a null list hides all four.
        if ((game.getTags() != null && game.getTags().size() > 0 && game.getTags().get(0) != null)) {
            holder.setText(R.id.item_tag_frist_tv, game.getTags().get(0).getName());
            holder.getView(R.id.item_tag_frist_tv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_tag_frist_tv).setVisibility(View.GONE);
        }

        if ((game.getTags() != null && game.getTags().size() > 1 && game.getTags().get(1) != null)) {
            holder.setText(R.id.item_tag_second_tv, game.getTags().get(1).getName());
            holder.getView(R.id.item_tag_second_tv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_tag_second_tv).setVisibility(View.GONE);
        }

        if ((game.getTags() != null && game.getTags().size() > 2 && game.getTags().get(2) != null)) {
            holder.setText(R.id.item_tag_third_tv, game.getTags().get(2).getName());
            holder.getView(R.id.item_tag_third_tv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_tag_third_tv).setVisibility(View.GONE);
        }

        if ((game.getTags() != null && game.getTags().size() > 3 && game.getTags().get(3) != null)) {
            holder.setText(R.id.item_tag_four_tv, game.getTags().get(3).getName());
            holder.getView(R.id.item_tag_four_tv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_tag_four_tv).setVisibility(View.GONE);
        }

        holder.setText(R.id.item_gamelist_subtitle_tv, game.getSubtitle());
        // A null or empty subtitle hides its line, while the text is still set.
        holder.getView(R.id.item_gamelist_subtitle_tv).setVisibility(!TextUtils.isEmpty(game.getSubtitle()) ? View.VISIBLE : View.GONE);
        ProgressButton button = (ProgressButton) holder.getView(R.id.item_gamelist_play_tv);
        //绑定包名
        button.bindSource(game.getPackageName());
        // The holder is the button's click listener, so button taps do not reach the row listener
        // that opens details.
        button.setOnClickListener(holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(tag, "onBindViewHolder==onClick==" + v.getId());
                // The game captured at bind time supplies the id, so the click opens the game this
                // row shows.
                GameDetailsActivity.launcher.start(v.getContext(), game.getId());
            }
        });
    }


}
