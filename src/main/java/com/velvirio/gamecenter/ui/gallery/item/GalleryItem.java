/*
 * List item for a gallery adapter that binds each string entry, used as an image source, into the
 * item's ImageView through GlideUtils and routes taps on the whole item to the view holder.
 */
package com.velvirio.gamecenter.ui.gallery.item;

import android.app.Activity;
import android.widget.ImageView;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.velvirio.core.utils.GlideUtils;
import app.util.LogUtil;
import com.velvirio.gamecenter.GetGameDetailQuery;
import com.velvirio.gamecenter.R;

import library.mv.com.mssdklibrary.common.PlayerManager;

public class GalleryItem extends AbsBaseViewItem<String, BaseViewHolder> {

    private String TAG = GalleryItem.class.getSimpleName();
    private Activity parentActivity;
    private GetGameDetailQuery.Game game;
    private PlayerManager playManager;

    public GalleryItem(Activity _parentActivity) {
        parentActivity = _parentActivity;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, String data, int position) {
        LogUtil.i("onBindViewHolder==data==" + data + "==position==" + position);
        // The layout from getViewHolderLayoutId must contain item_gallery_iv for this view lookup
        // and cast to have a target.
        GlideUtils.loadImage(context, data, (ImageView) holder.getView(R.id.item_gallery_iv));

        // The holder itself is the click listener, so a tap on any part of the item is handled
        // wherever the holder dispatches it.
        holder.itemView.setOnClickListener(holder);
    }


    @Override
    public int getViewHolderLayoutId() {
        return R.layout.item_gallery;
    }

}
