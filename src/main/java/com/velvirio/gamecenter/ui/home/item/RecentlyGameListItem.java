/*
 * Binds one game from the user's own-games query to a row that has the same layout and view ids as
 * the category list. The row shows the name, the score and a rounded icon, and tapping it opens
 * the details page for that game id.
 */
package com.velvirio.gamecenter.ui.home.item;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;

public class RecentlyGameListItem extends AbsBaseViewItem<GetMyGamesQuery.Item, BaseViewHolder> {

    private String TAG = RecentlyGameListItem.class.getSimpleName();

    private Activity parentActivity;

    public RecentlyGameListItem(Activity activity) {
        this.parentActivity = activity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GetMyGamesQuery.Item data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        holder.setText(R.id.item_gamelist_title_tv, data.name());
        // The score is divided by ten before being turned into text, unlike the category list,
        // which formats it through StartHelper.
        holder.setText(R.id.item_gamelist_rating_tv, String.valueOf(data.score() / 10));
        GlideUtils.loadImageRoundCorner(context, data.icon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);

        // Setting a listener on every bind replaces the old one, so the tap always opens the game
        // now bound to this row.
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
        // Shares item_home_gamelist with GameListItem, so the same title, rating and icon ids are
        // filled here.
        return R.layout.item_home_gamelist;
    }
}
