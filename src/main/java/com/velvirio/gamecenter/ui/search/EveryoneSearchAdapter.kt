/*
 * Binds each top search keyword from the search page query into item_everyone_search. It shows the
 * keyword text and hides the hot icon when the keyword is not flagged hot.
 */
package com.velvirio.gamecenter.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.SearchPageQuery

class EveryoneSearchAdapter : BaseQuickAdapter<SearchPageQuery.TopKeyword, BaseViewHolder>(R.layout.item_everyone_search) {

    override fun convert(helper: BaseViewHolder, item: SearchPageQuery.TopKeyword) {
        helper.setText(R.id.tv_everyone_search, item.keyword())
        helper.setGone(R.id.iv_everyone_search, !item.isHot)
    }
}
