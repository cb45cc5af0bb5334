/*
 * Binds one GameWrap into the weekly header row of a multi-type list adapter. The wrap's icon is
 * loaded into the background image, its subtitle goes into the description text, and its color
 * string tints both the bottom strip and the game container. The Activity and the RecycledViewPool
 * are kept in fields for the item's lifetime, and the row layout comes from getViewHolderLayoutId.
 */
package com.velvirio.gamecenter.ui.weekly.item;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.utils.DrawAbleHelper;

public class WeeklyHeaderItem extends AbsBaseViewItem<GameWrap, BaseViewHolder> {

    private Activity parentActivity;

    RecyclerView.RecycledViewPool recycledViewPool;

    public WeeklyHeaderItem(Activity activity) {
        parentActivity = activity;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap data, int position) {
        LogUtil.i("onBindViewHolder==position==" + position + "==data==" + data);

        GlideUtils.loadImage(context, data.getIcon(), (ImageView) holder.getView(R.id.item_header_weekly_bg_iv));
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "#GG0000", so data.color must be in a form it accepts, such as "#FF3366". The same
        // string is parsed again below for the container background.
        DrawAbleHelper.setDrawable(holder.getView(R.id.item_header_weekly_bg_bottom_iv), 0, Color.parseColor(data.color));

        holder.setText(R.id.item_header_weekly_des_tv, data.getSubtitle());
        holder.getView(R.id.item_header_weekly_game_ll).setBackgroundColor(Color.parseColor(data.color));
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_header_weekly;
    }
}
