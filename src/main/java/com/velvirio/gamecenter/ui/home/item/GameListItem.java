/*
 * Binds one game from the category query result to a list row. The row shows the game's name, a
 * formatted rating and a rounded icon. Tapping it opens that game's details page with the id of
 * the game bound at that time.
 */
package com.velvirio.gamecenter.ui.home.item;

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

public class GameListItem extends AbsBaseViewItem<GetGamesByCategoryQuery.Item, BaseViewHolder> {

    private String TAG = GameListItem.class.getSimpleName();

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GetGamesByCategoryQuery.Item data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        holder.setText(R.id.item_gamelist_title_tv, data.name());
        // The rating goes through StartHelper, whereas RecentlyGameListItem divides the score by
        // ten.
        holder.setText(R.id.item_gamelist_rating_tv, StartHelper.getStartShow(data.score()));
        GlideUtils.loadImageRoundCorner(context, data.icon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);

        // Each bind sets a new listener, which replaces the previous one, so a reused row always
        // opens the game it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i(TAG, "onBindViewHolder==onClick==" + view.getId());
                GameDetailsActivity.launcher.start(view.getContext(), data.id());
            }
        });
    }

    @Override
    public int getViewHolderLayoutId() {
        // RecentlyGameListItem also uses this layout, so both fill the same view ids.
        return R.layout.item_home_gamelist;
    }

}
