/*
 * Each row loads its url center-cropped through GlideUtils. Every click hands the gallery the urls
 * of the whole list, not just the tapped picture.
 */
package com.velvirio.gamecenter.ui.game.adapter

import android.widget.ImageView
import app.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.gallery.GalleryActivity
import com.velvirio.gamecenter.ui.home.bean.GameBean

/**
 * The game's screenshots on the detail page, in a horizontal row. A tap opens the gallery at that
 * picture.
 */
class ScreenshotsAdapter : BaseQuickAdapter<GameBean.ImageAssetBean, BaseViewHolder>(R.layout.item_game_screenshot) {

    override fun convert(holder: BaseViewHolder, item: GameBean.ImageAssetBean) {
        GlideUtils.loadCenterCrop(context, item.url, holder.getView<ImageView>(R.id.ivScreenshot), R.drawable.rect_f1f1f1_14_default_bg, 8)
        holder.itemView.setOnClickListener {
            // The url list and its size are read from data at click time, so they match the
            // adapter's current list; adapterPosition is the tapped row's index in it.
            GalleryActivity.startGalleryActivity(context, data.map { it.url }, holder.adapterPosition, data.size)
        }
    }
}
