/*
 * Binds one row of a ranked game list: icon, title, subtitle, score, a rank badge and a play
 * button. The badge comes from the game's own index: indexes 1 to 3 show a medal image, and any
 * other index shows the number as text. The adapter keeps its own copy of the item count, pushed
 * in through setItemCount, and uses it to hide the divider line under the last row. Clicks on the
 * row and on the play button go to the view holder.
 */
package app.home.rank;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.ProgressButton;

import app.helper.ScoreFormatter;
import app.util.GlideUtils;
import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

public class RankItemAdapter extends BaseRecyclerAdapter<GameBean, BaseViewHolder> {

    private Activity activity;
    /**
     * Log tag for the bind trace below.
     */
    private String tag = RankItemAdapter.class.getSimpleName();
    public RankItemAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Total row count from the last setItemCount call. While it is 0, the last-row divider check
     * is skipped.
     */
    private int itemCount;

    @Override
    public void setItemCount(int itemCount) {
        LogUtil.logInfo("setItemCount==" + itemCount);
        this.itemCount = itemCount;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameBean data, int position) {

        LogUtil.logInfoWithTag(tag, "onBindViewHolder==position==" + position + "==data==" + data);
        GlideUtils.loadCenterCrop(context, data.getIcon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_14_default_bg, 14);
        holder.setText(R.id.item_gamelist_title_tv, data.getName());
        // The badge follows data.getIndex(), not the adapter position. For example, index 2 shows
        // item_rank_bg_2 and hides the text, while index 7 hides the image and shows "7". Every
        // branch sets the visibility of both views, so a recycled row never shows two badges.
        switch (data.getIndex()) {
            case 1:
                holder.setImageResource(R.id.item_game_rank_iv, R.mipmap.item_rank_bg_1);
                holder.setVisibility(R.id.item_game_rank_iv, View.VISIBLE);
                holder.setVisibility(R.id.item_game_rank_tv, View.GONE);
                break;
            case 2:
                holder.setImageResource(R.id.item_game_rank_iv, R.mipmap.item_rank_bg_2);
                holder.setVisibility(R.id.item_game_rank_iv, View.VISIBLE);
                holder.setVisibility(R.id.item_game_rank_tv, View.GONE);
                break;
            case 3:
                holder.setImageResource(R.id.item_game_rank_iv, R.mipmap.item_rank_bg_3);
                holder.setVisibility(R.id.item_game_rank_iv, View.VISIBLE);
                holder.setVisibility(R.id.item_game_rank_tv, View.GONE);
                break;
            default:
                holder.setText(R.id.item_game_rank_tv, String.valueOf(data.getIndex()));
                holder.setVisibility(R.id.item_game_rank_iv, View.GONE);
                holder.setVisibility(R.id.item_game_rank_tv, View.VISIBLE);
                break;
        }

        ProgressButton view = (ProgressButton) holder.getView(R.id.item_gamelist_play_tv);
        view.bindSource(data.getPackageName());
        view.setOnClickListener(holder);
        TextView score = (TextView) holder.getView(R.id.item_game_score_tv);
        if (score != null) {
            // List rows pass 14 here, where the header adapter passes 12.
            ScoreFormatter.setScoreText(data.getScore(), 14, 10, score);
        }
        holder.setText(R.id.item_gamelist_subtitle_tv, data.getSubtitle());
        // The whole row reports clicks through the holder. The play button's listener is set again
        // right after, with the same holder.
        holder.getView(R.id.item_home_rank_game_ll).setOnClickListener(holder);
        holder.getView(R.id.item_gamelist_play_tv).setOnClickListener(holder);

        LogUtil.logInfo("setItemCount==" + itemCount + "==position==" + position);
        // Only the last position hides the divider. With itemCount 10, position 9 hides
        // item_rank_line and positions 0 to 8 leave it as it was.
        if (itemCount != 0 && position == itemCount - 1) {
            holder.getView(R.id.item_rank_line).setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rank;
    }

}
