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

public class HDetailBannerItem extends AbsBaseViewItem<String, BaseViewHolder> {

    private String TAG = HDetailBannerItem.class.getSimpleName();
    private Activity parentActivity;

    public HDetailBannerItem(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, String data, int position) {
        LogUtil.i(TAG, "onBindViewHolder==position==" + position + "==data==" + data);
        ImageView imageView = (ImageView) holder.getView(R.id.item_detail_banner_iv);
        GlideUtils.loadImageRoundCorner(context, data, imageView, R.drawable.rect_f1f1f1_20_bg,20);
    }

    @Override
    public int getViewHolderLayoutId() {
        // The binding matches the other banner item; only this layout, item_detail_banner_h,
        // differs, which sets how the image view is sized and placed.
        return R.layout.item_detail_banner_h;
    }
}
