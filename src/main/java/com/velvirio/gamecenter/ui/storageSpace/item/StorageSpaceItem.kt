/*
 * Binds one row of the storage-space list from an ApkData. Row 0 is always the cache-cleaning
 * entry: it shows the total cache size from CacheUtil and ignores the data's fields. That is why
 * StorageSpacePresenter puts an empty ApkData first. Every other row shows the app name, its size
 * in megabytes and its icon. In both cases, taps on the row's button go to the view holder, which
 * is passed in as the click listener.
 */
package com.velvirio.gamecenter.ui.storageSpace.item

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.iswsc.jacenmultiadapter.AbsBaseViewItem
import com.iswsc.jacenmultiadapter.BaseViewHolder
import com.velvirio.core.utils.GlideUtils
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.gameManagement.ApkData
import com.velvirio.gamecenter.utils.CacheUtil

class StorageSpaceItem : AbsBaseViewItem<ApkData, BaseViewHolder>() {
    override fun getViewHolderLayoutId(): Int {
        return R.layout.item_storage_space_game
    }

    override fun onBindViewHolder(holder: BaseViewHolder?, data: ApkData?, position: Int) {
        // A null item returns before any view is touched, so that row's button gets no click
        // listener.
        if (data == null) {
            return
        }
        val storageSpaceIcon = holder?.getView<ImageView>(R.id.item_storage_space_icon)
        val storageSpaceDelete= holder?.getView<Button>(R.id.item_storage_space_delete)
        if(position==0){
            // The first row is the cache-cleaning entry
            holder?.getView<TextView>(R.id.item_storage_space_game_title)!!.text="清理缓存"
            holder.getView<TextView>(R.id.item_storage_space_game_size)!!.text = CacheUtil.getTotalCacheSize(context)
            storageSpaceDelete?.text="清理"
            storageSpaceIcon?.setImageResource(R.mipmap.storage_space_icon)
        }else{
            holder?.getView<TextView>(R.id.item_storage_space_game_title)!!.text=data.name
            // Dividing the byte count by 1024 twice gives megabytes, so 52428800 shows as 50M.
            holder.setText(R.id.item_storage_space_game_size,"${data.storageSize/1024/1024}M")
            // With no icon object, the image is loaded from iconUrl with a grey placeholder.
            // Otherwise the icon itself is loaded. Both paths pass 14 for the rounded corners.
            if(data.icon==null){
                GlideUtils.loadImageRoundCorner(
                    context,
                    data.iconUrl,
                    storageSpaceIcon,
                    R.drawable.rect_f1f1f1_14_default_bg,
                    14
                )
            }else{
                GlideUtils.loadImageRoundCorner(
                    context,
                    data.icon,
                    storageSpaceIcon,
                    14
                )
            }
        }
        storageSpaceDelete?.setOnClickListener(holder)
    }


}
