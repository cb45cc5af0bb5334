/*
 * Binds a search result title row, item view type 1, showing the item's name with the trend
 * keyword highlighted in the color_FB9900 color.
 */
package com.velvirio.gamecenter.ui.search.item

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvirio.core.utils.ProjectUtils
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.search.bean.SearchBean

class SearchResultTitleItem: BaseItemProvider<SearchBean>() {

    override val itemViewType: Int
            get() = 1
    override val layoutId: Int
            get() = R.layout.item_search_result_title

    override fun convert(helper: BaseViewHolder, item: SearchBean) {
        // The keyword goes through escapeSpecialWord before it is split into characters for
        // matching, and a missing searchResultTrend passes null to that call.
        helper.setText(R.id.tv_search_result_title,ProjectUtils.matcherSearchText(
            ContextCompat.getColor(context,R.color.color_FB9900), item.name,
            ProjectUtils.escapeSpecialWord(
                item.searchResultTrend?.keyword()).toCharArray()))
    }

}
