package com.velvirio.gamecenter.ui.search.bean

import com.velvirio.gamecenter.SearchMutation
import com.velvirio.gamecenter.SearchPageQuery
import com.velvirio.gamecenter.ui.home.bean.GameBean

/**
 * One game row of the search page: a hot-rank entry (trend from SearchPage) or a search result
 * (searchResultTrend carries the searched keyword).
 */
class SearchBean {
    @JvmField
    var id: Int = 0
    @JvmField
    var name: String? = null
    @JvmField
    var icon: String? = null
    @JvmField
    var subtitle: String? = null
    @JvmField
    var packageName: String? = null
    var score: Int = 0
    /** 1-based rank in the hot list. */
    @JvmField
    var index: Int = 0
    @JvmField
    var tags: List<GameBean.Tag>? = null
    /** The tag names joined by spaces. */
    var synthesisTags: String? = null
    @JvmField
    var trend: SearchPageQuery.Trend? = null
    var searchResultTrend: SearchMutation.Trend? = null

    companion object {
        @JvmStatic
        fun setSearchData(items: List<SearchMutation.Item>?): ArrayList<SearchBean> {
            val list = ArrayList<SearchBean>()
            items?.forEachIndexed { i, item ->
                val bean = SearchBean()
                bean.id = item.id()
                bean.name = item.name()
                bean.icon = item.icon()
                bean.subtitle = item.subtitle()
                bean.packageName = item.packageName()
                bean.score = item.score()
                bean.index = i + 1
                bean.tags = item.tags().map { GameBean.Tag(it.id(), it.name()) }
                bean.synthesisTags = item.tags().joinToString(" ") { it.name() }
                bean.searchResultTrend = item.trend()
                list.add(bean)
            }
            return list
        }

        @JvmStatic
        fun setHotSearchRankData(items: List<SearchPageQuery.Item>?): ArrayList<SearchBean> {
            val list = ArrayList<SearchBean>()
            items?.forEachIndexed { i, item ->
                val bean = SearchBean()
                bean.id = item.id()
                bean.name = item.name()
                bean.icon = item.icon()
                bean.subtitle = item.subtitle()
                bean.packageName = item.packageName()
                bean.score = item.score()
                bean.index = i + 1
                bean.tags = item.tags().map { GameBean.Tag(it.id(), it.name()) }
                bean.synthesisTags = item.tags().joinToString(" ") { it.name() }
                bean.trend = item.trend()
                list.add(bean)
            }
            return list
        }
    }
}
