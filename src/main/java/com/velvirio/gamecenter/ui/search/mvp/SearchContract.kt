/*
 * Declares the search screen's model, view and presenter contracts. The presenter fetches page
 * data, keyword results and saved history, then reports each outcome to the view through
 * show/hide, list and paging callbacks.
 */
package com.velvirio.gamecenter.ui.search.mvp

import com.velvirio.core.mvp.XContract
import com.velvirio.gamecenter.SearchPageQuery
import com.velvirio.gamecenter.ui.search.bean.SearchBean

class SearchContract {

    interface SearchModel: XContract.Model {
    }

    interface SearchView: XContract.View {

        fun setKeyWords(keyWords: String?)
        fun onHotSearchRankShow(isShow: Boolean)
        fun onEveryoneSearchShow(isShow: Boolean)
        fun onHistoryShow(isShow: Boolean)
        fun setHotSearchRankList(items: ArrayList<SearchBean>)
        fun setEveryoneSearchData(list: MutableList<SearchPageQuery.TopKeyword>)
        fun setHistoryList(list: MutableList<String>)
        fun onSetEditText(keyWords: String)
        fun onSuccess(isRefresh: Boolean, list: MutableList<SearchBean>, keyWords: String)
        /**
         * Receives the paging cursor from each result response, or null when the response has
         * none. It pairs with the afterCursor parameter of getSearchResult.
         */
        fun onAfterCursor(afterCursor: String?)
        fun setEnableLoadMore(isEnable: Boolean, type: Int)
        fun onSearchResultError(type: Int, errorMessage: String?)

        fun onNoLoadMoreData()
        fun initRefreshFinish()
    }

    interface SearchPresenter: XContract.Presenter {

        fun clearData()
        /**
         * The limit defaults to 20, and the presenter treats 0 as a request to refresh only the
         * everyone-search keywords.
         */
        fun getSearchData(limit: Int = 20)
        fun getSearchResult(isRefresh: Boolean, keyWord: String, afterCursor: String, type: Int)
        fun onClearHistory()
        fun onAddHistoryData(keyWords: String)
        fun getHistorySearchData()
    }
}
