/*
 * Turns a list of image URL strings into banner rows. BaseRecyclerAdapter gets the row layout from
 * getLayoutId, then onBindViewHolder logs each position and hands that row's URL to GlideUtils.
 */
package app.game.detail.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.R;

import app.util.GlideUtils;
import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;

/**
 * Same binding as BannerAdapter2, with only the layout item_detail_banner_h differing. Keep the
 * two image loads in step when changing either.
 */
public class HorizontalBannerAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    private Activity activity;
    /**
     * The class's simple name, which labels each bind's log line.
     */
    private String tag = HorizontalBannerAdapter.class.getSimpleName();

    public HorizontalBannerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_banner_h;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, String data, int position) {
        LogUtil.logInfoWithTag(tag, "onBindViewHolder==position==" + position + "==data==" + data);
        // The load uses the inherited context with the same drawable and numeric argument as
        // BannerAdapter2. Any string, including an empty one, is handed over as is.
        GlideUtils.loadCenterCrop(context, data, (ImageView) holder.getView(R.id.item_detail_banner_iv), R.drawable.rect_f1f1f1_20_bg, 20);
    }
}
