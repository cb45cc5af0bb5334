/*
 * Turns the items of the search mutation and of the search page query into SearchBean rows:
 * GsonUtils converts each list, then fill numbers the beans and flattens their tags. Only search
 * results also get searchResultTrend, taken from each item's trend().
 */
package com.velvirio.gamecenter.ui.search.bean

import app.util.GsonUtils
import com.velvirio.gamecenter.SearchMutation
import com.velvirio.gamecenter.SearchPageQuery
import com.velvirio.gamecenter.ui.home.bean.GameBean

/**
 * One game row of the search page: a hot-rank entry (trend from SearchPage) or a search result
 * (searchResultTrend carries the searched keyword). index is the 1-based place in its list.
 */
class SearchBean : GameBean() {
    /** The tag names joined by spaces. */
    var synthesisTags: String? = null
    var searchResultTrend: SearchMutation.Trend? = null

    companion object {
        @JvmStatic
        fun setSearchData(items: List<SearchMutation.Item>?): ArrayList<SearchBean> {
            val list = fill(GsonUtils.convertList(items, SearchBean::class.java))
            // Pairs bean i with items[i], so the converted list must keep the items' order and
            // count; e.g. the third bean takes the third item's trend.
            list.forEachIndexed { i, bean -> bean.searchResultTrend = items!![i].trend() }
            return list
        }

        @JvmStatic
        fun setHotSearchRankData(items: List<SearchPageQuery.Item>?): ArrayList<SearchBean> {
            return fill(GsonUtils.convertList(items, SearchBean::class.java))
        }

        private fun fill(beans: List<SearchBean>): ArrayList<SearchBean> {
            beans.forEachIndexed { i, bean ->
                bean.index = i + 1
                // A bean whose tags are null keeps synthesisTags null; tags named RPG and Online
                // give "RPG Online".
                bean.synthesisTags = bean.tags?.joinToString(" ") { it.name }
            }
            return ArrayList(beans)
        }
    }
}
