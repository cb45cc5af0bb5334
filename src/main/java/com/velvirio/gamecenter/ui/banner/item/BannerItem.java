/*
 * Binds one game from a category query into a home game-list row. The row shows the title, a
 * rating string that StartHelper produces from the score, and a rounded icon loaded with Glide.
 * Tapping the row opens GameDetailsActivity for that game's id.
 */
package com.velvirio.gamecenter.ui.banner.item;

import android.view.View;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.utils.StartHelper;

public class BannerItem extends AbsBaseViewItem<GetGamesByCategoryQuery.Item, BaseViewHolder> {
    private String TAG = BannerItem.class.getSimpleName();

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_home_gamelist;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GetGamesByCategoryQuery.Item data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        holder.setText(R.id.item_gamelist_title_tv, data.name());
        holder.setText(R.id.item_gamelist_rating_tv, StartHelper.getStartShow(data.score()));
        // The icon is loaded with a corner radius of 20, and the rect_f1f1f1_20_bg drawable is
        // passed with it.
        GlideUtils.loadImageRoundCorner(context, data.icon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);
        // The listener is replaced on every bind, so a recycled row always opens the game it
        // currently shows; data is final so the anonymous listener can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "onBindViewHolder==onClick==" + v.getId());
                GameDetailsActivity.launcher.start(v.getContext(), data.id());
            }
        });
    }
}
