package com.velvirio.gamecenter.ui.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.home.bean.GameBean

/**
 * The game's tag chips on the detail page, light or dark after the video's tone.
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
    }
}
