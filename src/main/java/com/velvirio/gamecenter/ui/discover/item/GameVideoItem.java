/*
 * Binds a GetMyGamesQuery item into the item_home_gamelist layout, showing its name and score, and
 * opens GameDetailsActivity for the item's id when the row is tapped.
 */
package com.velvirio.gamecenter.ui.discover.item;

import android.app.Activity;
import android.view.View;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;

//我的游戏
public class GameVideoItem extends AbsBaseViewItem<GetMyGamesQuery.Item, BaseViewHolder> {
    private String TAG = GameVideoItem.class.getSimpleName();
    private Activity parentActivity;

    public GameVideoItem(Activity activity) {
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
        // The score is divided by ten before display; if score() is an integer type the remainder
        // is dropped, so 87 shows as 8.
        viewHolder.setText(R.id.item_gamelist_rating_tv, String.valueOf(data.score() / 10));
        // A fresh listener is set on each bind and captures this item, so a reused row opens the
        // game it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i(TAG, "onBindViewHolder==onClick==" + v.getId());
                GameDetailsActivity.launcher.start(v.getContext(), data.id());
            }
        });
    }
}
