/*
 * List item type that inflates item_foot_weekly and binds nothing, so the GameWrap and position it
 * is given are ignored.
 */
package com.velvirio.gamecenter.ui.weekly.item

import com.iswsc.jacenmultiadapter.AbsBaseViewItem
import com.iswsc.jacenmultiadapter.BaseViewHolder
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.home.bean.GameWrap

class WeeklyFootItem : AbsBaseViewItem<GameWrap, BaseViewHolder>() {
    override fun getViewHolderLayoutId(): Int = R.layout.item_foot_weekly

    override fun onBindViewHolder(holder: BaseViewHolder, data: GameWrap, position: Int) {
    }
}
