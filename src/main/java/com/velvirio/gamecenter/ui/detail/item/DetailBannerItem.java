/*
 * Shows one banner image in a list row. The bound data is an image URL string, which is loaded
 * into the row's image view with rounded corners.
 */
package com.velvirio.gamecenter.ui.detail.item;

import android.app.Activity;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.R;

public class DetailBannerItem extends AbsBaseViewItem<String, BaseViewHolder> {

    private String TAG = DetailBannerItem.class.getSimpleName();
    private Activity parentActivity;

    public DetailBannerItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, String data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        ImageView imageView = (ImageView) holder.getView(R.id.item_detail_banner_iv);
        // Passes the URL to GlideUtils with the rect_f1f1f1_20_bg drawable and a corner radius of
        // 20. A null or empty URL is passed along unchecked.
        GlideUtils.loadImageRoundCorner(context, data, imageView, R.drawable.rect_f1f1f1_20_bg,20);
    }

    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_detail_banner;
    }
}
