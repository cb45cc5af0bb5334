/*
 * Binds one search-result row from a SearchBean: icon, name, subtitle and combined tags, plus a
 * play button bound to the game's package. Play-button clicks go to the view holder. A tap
 * anywhere else on the row opens the game's detail page.
 */
package app.search.item;

import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.search.bean.SearchBean;
import com.velvirio.gamecenter.view.ProgressButton;

import app.util.GlideUtils;

import base.adapter.BaseRecyclerAdapter;

/**
 * 搜索结果视图
 */
public final class SearchItemAdapter extends BaseRecyclerAdapter<SearchBean, BaseViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_search;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, SearchBean item, int position) {
        if (holder == null){
            return;
        }
        // Each field falls back to null when the item is null.
        GlideUtils.loadCenterCrop(context,item != null ? item.icon : null,(ImageView) holder.getView(R.id.iv_search),R.drawable.rect_f1f1f1_20_bg,14);
        holder.setText(R.id.tv_search_title,item != null ? item.name : null);
        holder.setText(R.id.tv_search_subtitle,item != null ? item.subtitle : null);
        holder.setText(R.id.tv_search_tags, item != null ? item.getSynthesisTags() : null);

        ProgressButton progressButton = (ProgressButton) holder.getView(R.id.pb_search_progress_button);
        progressButton.bindSource(item != null ? item.packageName : null);
        // Here the play button reports to the holder, while the hot-search list gives it a
        // dedicated listener.
        progressButton.setOnClickListener(holder);

        // The listener is set on the holder's root view; with a null item it does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (item != null) {
                GameDetailsActivity.launcher.start(context,item.id);
            }
        });

    }

}
