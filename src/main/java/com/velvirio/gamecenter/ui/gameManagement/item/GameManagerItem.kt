/*
 * Binds one game row in the game management list from an ApkData: title, rounded icon, status
 * label, size text and play button. The icon comes from data.icon when present, otherwise from
 * iconUrl with a placeholder. Clicks on the helper view and the play button go to the holder as
 * its View.OnClickListener, while a click on the row records a tracking event and opens the game
 * details screen for data.id.
 */
package com.velvirio.gamecenter.ui.gameManagement.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.iswsc.jacenmultiadapter.AbsBaseViewItem
import com.iswsc.jacenmultiadapter.BaseViewHolder
import com.velvirio.core.utils.GlideUtils
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.track.inside.TrackEventHelper
import com.velvirio.gamecenter.ui.gameManagement.ApkData
import com.velvirio.gamecenter.view.ProgressButton

/**
 * 游戏管理列表中的游戏条目
 */
class GameManagerItem : AbsBaseViewItem<ApkData, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder?, data: ApkData?, position: Int) {
        if (null == data) {
            return
        }
        holder!!.setText(R.id.item_gamelist_title_tv, data!!.name)
        if (data.icon == null) {
            GlideUtils.loadImageRoundCorner(context,
                    data.iconUrl,
                    holder?.getView(R.id.item_account_icon_iv) as ImageView,
                    R.drawable.rect_f1f1f1_14_default_bg,
                    14)
        } else {
            GlideUtils.loadImageRoundCorner(context,
                    data.icon,
                    holder?.getView(R.id.item_account_icon_iv) as ImageView,
                    14)
        }
        val tipTV = holder?.getView(R.id.item_game_tip) as TextView
        // Only states 3, 4, 5 and 7 get a label; every other state clears it, so a reused holder
        // keeps no old label.
        when (data.state) {
            3 -> {
                tipTV.text = "已暂停"
            }
            4 -> {
                tipTV.text = "加载完成"
            }
            5 -> {
                tipTV.text = "加载失败"
            }
            7 -> {
                tipTV.text = "已移除"
            }
            else -> {
                tipTV.text = ""
            }
        }
        // A finished download shows only the total, such as "50M"; otherwise it shows current over
        // total, such as "12M/50M".
        if (data.currentSize == data.apkSize) {
            holder?.setText(R.id.item_game_size, "${(data.apkSize) / 1024 / 1024}M")
        } else {
            holder?.setText(R.id.item_game_size,
                    "${(data.currentSize) / 1024 / 1024}M/${data.apkSize / 1024 / 1024}M")
        }
        // 点击事件交给 ViewHolder 处理
        holder?.getView<View>(R.id.item_game_manager_helper)?.setOnClickListener(holder as View.OnClickListener)
        (holder?.getView(R.id.item_gamelist_play_tv) as ProgressButton).bindSource(data.packageName)
        // The holder must implement View.OnClickListener, or this cast fails during binding.
        holder?.getView<View>(R.id.item_gamelist_play_tv)?.setOnClickListener(holder as View.OnClickListener)
        holder.itemView.setOnClickListener {
            TrackEventHelper.trackEvent("6_1004",
                data.id)
            // The activity is named by a string, so the compiler does not check it; the game id
            // travels under KEY_GAME_DETAIL_GAME_ID.
            it.context.startActivity(android.content.Intent().setClassName(it.context, "com.velvirio.gamecenter.ui.game.GameDetailsActivity")
                    .putExtra("KEY_GAME_DETAIL_GAME_ID", data.id))
        }
    }

    override fun getViewHolderLayoutId(): Int {
        return R.layout.item_game_manager
    }
}
