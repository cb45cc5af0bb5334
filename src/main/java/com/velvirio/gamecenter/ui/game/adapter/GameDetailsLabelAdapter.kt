/*
 * setDarkTheme stores the flag and rebinds all chips. convert maps the flag onto each label's
 * selected state, so whatever the layout ties to that state switches between the light and dark
 * look.
 */
package com.velvirio.gamecenter.ui.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.discover.label.MoreLabelActivity
import com.velvirio.gamecenter.ui.home.bean.CategoryBean
import com.velvirio.gamecenter.ui.home.bean.GameBean

/**
 * The game's tag chips on the detail page, light or dark after the video's tone. A tag opens
 * MoreLabelActivity for it; the rank chip (id -1) is no tag.
 */
class GameDetailsLabelAdapter : BaseQuickAdapter<GameBean.Tag, BaseViewHolder>(R.layout.item_game_details_label) {
    private var isDark = false

    fun setDarkTheme(dark: Boolean) {
        isDark = dark
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GameBean.Tag) {
        holder.getView<TextView>(R.id.tvLabel).apply {
            text = item.name
            isSelected = isDark
        }
        holder.itemView.setOnClickListener {
            // Only non-negative ids open MoreLabelActivity; the rank chip's id -1 fails the check,
            // so tapping it does nothing.
            if (item.id >= 0) MoreLabelActivity.startLabelActivityWithBean(context, CategoryBean(item.name, true, item.id))
        }
    }
}
