/*
 * Binds one entry of the my-games query result to a list row, showing the icon, name, play time
 * and a progress button tied to the game's package name. The adapter library calls
 * onBindViewHolder for each position it shows. When a tracking set is given, the id of each bound
 * game is collected into it. Clicks on the row and on the button are both routed to the view
 * holder.
 */
package com.velvirio.gamecenter.ui.mine.item;

import android.app.Activity;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetMyGamesQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.view.ProgressButton;

import java.util.Set;

public class MyGameListItem extends AbsBaseViewItem<GetMyGamesQuery.Item, BaseViewHolder> {

    private String TAG = MyGameListItem.class.getSimpleName();
    private Activity parentActivity;
    /**
     * A set owned by the caller that receives the ids of bound items; it stays null with the
     * one-argument constructor, which turns tracking off.
     */
    private Set<Integer> track;

    public MyGameListItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public MyGameListItem(Activity parentActivity, Set<Integer> track) {
        this.parentActivity = parentActivity;
        this.track = track;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, GetMyGamesQuery.Item data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        // Because this is a set, binding the same game again while scrolling still leaves only one
        // copy of its id.
        if (track != null) {
            track.add(data.id());
        }
        GlideUtils.loadImageRoundCorner(context, data.icon(), (ImageView) baseViewHolder.getView(R.id.item_account_icon_iv), R.drawable.rect_f1f1f1_20_bg, 20);
        baseViewHolder.setText(R.id.item_gamelist_title_tv, data.name());
        // totalPlayTime is treated as seconds and divided by 60 with integer division, so 150
        // shows 2 minutes and any value under 60 shows 0.
        baseViewHolder.setText(R.id.item_gamelist_playtime_tv, "玩了" + data.totalPlayTime() / 60 + "分钟");
        baseViewHolder.getView(R.id.item_mine_mygame_ll).setOnClickListener(baseViewHolder);

        ProgressButton progressBar = (ProgressButton) baseViewHolder.getView(R.id.item_gamelist_play_tv);
        progressBar.bindSource(data.packageName());

        progressBar.setOnClickListener(baseViewHolder);
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_mine_mygame;
    }

}
