/*
 * Binds a GetMyGamesQuery item into item_home_gamelist with its name, its score divided by ten and
 * a rounded icon, and opens GameDetailsActivity for the item's id when the row is tapped.
 */
package com.velvirio.gamecenter.ui.discover.item;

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

//最近玩过
public class RecentlyGameListItem extends AbsBaseViewItem<GetMyGamesQuery.Item, BaseViewHolder> {
    private String TAG = RecentlyGameListItem.class.getSimpleName();
    private Activity parentActivity;

    public RecentlyGameListItem(Activity activity) {
        this.parentActivity = activity;
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_home_gamelist;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, GetMyGamesQuery.Item data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        viewHolder.setText(R.id.item_gamelist_title_tv, data.name());
        // If score() is an integer type the division truncates, so 95 shows as 9.
        viewHolder.setText(R.id.item_gamelist_rating_tv, String.valueOf(data.score() / 10));
        // context comes from the AbsBaseViewItem base class, and 20 is passed as the corner value
        // along with a matching placeholder drawable.
        GlideUtils.loadImageRoundCorner(context, data.icon(),(ImageView) viewHolder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg,20);
        // A new listener on each bind captures this item, so a reused row opens the game it now
        // shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "onBindViewHolder==onClick==" + v.getId());
                GameDetailsActivity.launcher.start(v.getContext(), data.id());
            }
        });
    }
}
