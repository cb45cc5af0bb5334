/*
 * Binds a game from the user's GetMyGames query into the same home game-list row layout used for
 * category games. The row shows the name, the score divided by ten and a rounded icon, and a tap
 * opens GameDetailsActivity. The constructor keeps the hosting Activity in a field.
 */
package com.velvirio.gamecenter.ui.banner.item;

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
        parentActivity = activity;
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_home_gamelist;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final GetMyGamesQuery.Item data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        holder.setText(R.id.item_gamelist_title_tv, data.name());
        // Unlike the category row, the score is divided by ten and shown as its plain string value
        // rather than passed through StartHelper.
        holder.setText(R.id.item_gamelist_rating_tv, String.valueOf(data.score() / 10));
        GlideUtils.loadImageRoundCorner(context, data.icon(), (ImageView) holder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);
        // Replacing the click listener on every bind keeps recycled rows pointing at the game they
        // now display.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "onBindViewHolder==onClick==" + v.getId());
                GameDetailsActivity.launcher.start(v.getContext(), data.id());
            }
        });
    }
}
