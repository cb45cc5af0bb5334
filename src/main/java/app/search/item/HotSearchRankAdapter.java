/*
 * Binds rows of the hot-search ranking: a rank badge, icon, name, hot and new trend markers,
 * score, up to two tags and a play button. The badge depends on position for the first three rows
 * and on the item's index after that. Every field read tolerates a null item. The play button gets
 * a HotSearchClickListener that logs an event and launches the game, and tapping the row opens the
 * game's detail page.
 */
package app.search.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.ui.view.flowLayout.labels.LabelsView;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.search.bean.SearchBean;
import com.velvirio.gamecenter.view.ProgressButton;

import app.helper.ScoreFormatter;
import app.util.GlideUtils;

import base.adapter.BaseRecyclerAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 热门搜索排行视图
 */
public final class HotSearchRankAdapter extends BaseRecyclerAdapter<SearchBean, BaseViewHolder> {

    /**
     * 供点击监听器读取适配器的上下文
     */
    public static Context contextOf(HotSearchRankAdapter adapter) {
        // Returns the base adapter's context field as it stands when the listener calls this.
        return adapter.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hot_search_rank;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, SearchBean item, int position) {
        if (holder == null){
            return;
        }
        // Positions 0 to 2 show the image badge and hide the text. From position 3 on, the text
        // shows item.index; for example, position 4 holding index 5 shows "5".
        if (position >= 0 && position <= 2){
            holder.setVisibility(R.id.iv_hot_search_rank_index,View.VISIBLE);
            holder.setVisibility(R.id.tv_hot_search_rank_index,View.GONE);

        }else{
            holder.setVisibility(R.id.iv_hot_search_rank_index,View.GONE);
            holder.setVisibility(R.id.tv_hot_search_rank_index,View.VISIBLE);
            holder.setText(R.id.tv_hot_search_rank_index,String.valueOf(item != null ? Integer.valueOf(item.index) : null));
        }

        // Picks the medal drawable for the first three positions. Other positions match no case
        // and keep their previous image, which the step above has hidden.
        switch (position) {
            case 0:
                holder.setImageResource(R.id.iv_hot_search_rank_index, R.mipmap.icon_hot_rank_one);
                break;
            case 1:
                holder.setImageResource(R.id.iv_hot_search_rank_index, R.mipmap.icon_hot_rank_two);
                break;
            case 2:
                holder.setImageResource(R.id.iv_hot_search_rank_index, R.mipmap.icon_hot_rank_three);
                break;
        }
        GlideUtils.loadCenterCrop(context,item != null ? item.icon : null,(ImageView) holder.getView(R.id.iv_games_icon),R.drawable.rect_f1f1f1_20_bg,14);
        holder.setText(R.id.tv_hot_search_rank_title,item != null ? item.name : null);
        // Each trend marker shows only when the item has a trend object that reports hot or new.
        // The two checks are independent, so both markers can be visible at once.
        holder.setVisibility(R.id.iv_hot_search_rank_icon,item != null && item.trend != null && item.trend.isHot() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.iv_new_icon,item != null && item.trend != null && item.trend.isNew() ? View.VISIBLE : View.GONE);
        TextView scoreView = (TextView) holder.getView(R.id.tv_game_score);
        if (scoreView != null) {
            // A null item is formatted as a score of 0.
            ScoreFormatter.setScoreText(item != null ? item.getScore() : 0, 12, 10, scoreView);
        }
        // Only the first two tags reach the label view; five tags, for example, show the first
        // two. TagTextFormatter supplies each label's text, and a null tag list is passed on as
        // null.
        List<GameBean.Tag> tags = item != null ? item.tags : null;
        ((LabelsView) holder.getView(R.id.lv_hot_search_rank)).setLabels(tags != null ? CollectionsKt.take(tags, 2) : null,TagTextFormatter.INSTANCE);

        ProgressButton progressButton = (ProgressButton) holder.getView(R.id.pb_hot_rank_progress_button);
        // The play button may be absent from the layout. When it is present, it is bound to the
        // package name and gets a new listener on every bind, so the click carries this row's
        // position and item.
        if (progressButton != null) {
            progressButton.bindSource(item != null ? item.packageName : null);
            progressButton.setOnClickListener(new HotSearchClickListener(progressButton, this, position, item));
        }
        ((LinearLayoutCompat) holder.getView(R.id.ll_hot_search_rank)).setOnClickListener(view -> {
            // A row tap opens the detail page for the item's id. With a null item the tap does
            // nothing.
            if (item != null) {
                GameDetailsActivity.launcher.start(context,item.id);
            }
        });
    }


}
