/*
 * Binds a list of image URL strings to gallery rows: each bind logs the URL and position, loads
 * the image into item_gallery_iv through GlideUtils with the activity, and makes the holder the
 * row's click listener.
 */
package game.gallery;

import android.app.Activity;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.R;

import app.util.GlideUtils;
import app.util.LogUtil;
import base.adapter.BaseRecyclerAdapter;
import library.mv.com.mssdklibrary.common.PlayerManager;

public class GalleryAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    private Activity activity;
    private String tag = GalleryAdapter.class.getSimpleName();
    private GetGameDetailQuery.Game game;
    private PlayerManager loader;


    public GalleryAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, String data, int position) {
        LogUtil.logInfo("onBindViewHolder==data==" + data + "==position==" + position);
        GlideUtils.loadImage(activity, data, (ImageView) holder.getView(R.id.item_gallery_iv));
        // The listener is set on every bind, replacing whatever a recycled row had before.
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gallery;
    }
}
