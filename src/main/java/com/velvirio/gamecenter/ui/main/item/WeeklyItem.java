/*
 * Binds a GameWrap to the weekly banner row of a multi-type list. It sets the title, loads the
 * cover image with rounded corners, and makes a banner tap log, record a tracking event and open
 * WeeklyActivity from the activity given at construction.
 */
package com.velvirio.gamecenter.ui.main.item;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.track.inside.TrackEventHelper;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.weekly.WeeklyActivity;

public class WeeklyItem extends AbsBaseViewItem<GameWrap, BaseViewHolder> {
    private String TAG = WeeklyItem.class.getSimpleName();

    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Used as the Glide context for the cover image and as the start context for WeeklyActivity,
     * so it must stay the hosting activity for as long as rows bind.
     */
    private Activity parentActivity;

    public WeeklyItem(Activity activity) {
        this.parentActivity = activity;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap item, int position) {
        holder.setText(R.id.home_weekly_game_title_tv, item.name);
        // Shows the rect_f1f1f1_20_bg drawable while the cover loads and rounds the image corners
        // with radius 20.
        GlideUtils.loadImageRoundCorner(parentActivity, item.videoCoverImgUrl, (ImageView) holder.getView(R.id.home_weekly_banner_iv), R.drawable.rect_f1f1f1_20_bg, 20);
        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder leaves
        // exactly one banner click handler.
        holder.getView(R.id.home_weekly_banner_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("mWeeklyBannerIv==");
                TrackEventHelper.trackEvent("1_1007");
                WeeklyActivity.start(parentActivity);
            }
        });
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_main_weekly;
    }
}
