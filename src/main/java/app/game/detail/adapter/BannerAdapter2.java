/*
 * Supplies one row layout to BaseRecyclerAdapter, and on each bind logs the position with the URL,
 * then passes the URL string to GlideUtils for loading.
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
 * Each item is an image URL string, loaded center-cropped into item_detail_banner_iv. This class
 * matches HorizontalBannerAdapter except for the layout.
 */
public class BannerAdapter2 extends BaseRecyclerAdapter<String, BaseViewHolder> {

    private Activity activity;
    /**
     * The class's simple name, used as the tag for the log line on each bind.
     */
    private String tag = BannerAdapter2.class.getSimpleName();

    public BannerAdapter2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_detail_banner;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, String data, int position) {
        LogUtil.logInfoWithTag(tag, "onBindViewHolder==position==" + position + "==data==" + data);
        // The adapter's inherited context is used here, not the stored activity. The URL is passed
        // on without any empty or null check.
        GlideUtils.loadCenterCrop(context, data, (ImageView) holder.getView(R.id.item_detail_banner_iv), R.drawable.rect_f1f1f1_20_bg, 20);
    }
}
