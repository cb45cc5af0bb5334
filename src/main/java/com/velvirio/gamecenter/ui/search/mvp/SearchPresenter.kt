/*
 * Drives the search screen by sending Apollo requests through ApolloManager and turning each
 * response into view callbacks. getSearchData fills the keyword hint, the hot-rank list and the
 * everyone-search keywords. getSearchResult loads pages of results and hands each page's cursor
 * back to the view. Search history is a JSON string list stored in PrefsHelper under
 * KEY_HISTORY_SEARCH, which the history methods read and rewrite whole. Every view call goes
 * through view?, so nothing is delivered while view is null.
 */
package com.velvirio.gamecenter.ui.search.mvp

import com.apollographql.apollo.api.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.mvp.XBasePresenter
import app.util.PrefsHelper
import com.velvirio.gamecenter.SearchMutation
import com.velvirio.gamecenter.SearchPageQuery
import com.velvirio.gamecenter.apollo.APBaseErrorObserver
import com.velvirio.gamecenter.apollo.ApolloManager
import app.gamecenter.api.GameApi
import com.velvirio.gamecenter.track.inside.TrackEventHelper
import com.velvirio.gamecenter.ui.search.bean.SearchBean

class SearchPresenter(view: SearchContract.SearchView): XBasePresenter<SearchContract.SearchView, SearchModel>(), SearchContract.SearchPresenter {

    init{
        attachView(view)
    }

    /**
     * This list is reused for every result response. It is cleared before each page is added, so
     * it holds only the latest page, and the same list object goes to onSuccess each time.
     */
    private var searchResultData: ArrayList<SearchBean> = arrayListOf()
    private var hotSearchRankData: ArrayList<SearchBean> = arrayListOf()

    override fun createModule(): SearchModel {
        return SearchModel()
    }

    override fun getSearchData(limit: Int) {
        ApolloManager.getInstance().sendRequest(GameApi.searchPage(limit), object: APBaseErrorObserver<Response<SearchPageQuery.Data>>() {
            override fun onError(e: ApiException?) {
                view?.onError(e?.errorMessage)
            }

            override fun doNext(response: Response<SearchPageQuery.Data>?) {
                response?.data?.searchPage()?.let{
                    val listItems = it.topGames().items()
                    val topKeywords = it.topKeywords()
                    // A limit of 0 skips the keyword hint and the hot-rank list, so only the
                    // everyone-search section is updated.
                    if(limit != 0){
                        view?.setKeyWords(it.keyword())
                        if(listItems.isNullOrEmpty()){
                            view?.onHotSearchRankShow(false)
                        }else{
                            view?.onHotSearchRankShow(true)
                            // New items are appended rather than replaced, and the list the
                            // presenter owns is itself handed to the view.
                            hotSearchRankData.addAll(SearchBean.setHotSearchRankData(listItems))
                            view?.setHotSearchRankList(hotSearchRankData)
                        }
                    }
                    if(topKeywords.isNullOrEmpty()){
                        view?.onEveryoneSearchShow(false)
                    }else{
                        view?.onEveryoneSearchShow(true)
                        view?.setEveryoneSearchData(topKeywords)
                    }
                }
            }

            override fun onComplete() {

            }

        })
    }

    override fun getHistorySearchData() {
        val historyStr = PrefsHelper.getString("KEY_HISTORY_SEARCH")
        if(historyStr.isNullOrBlank()){
            view?.onHistoryShow(false)
        }else{
            view?.onHistoryShow(true)
            view?.setHistoryList(getHistoryList(historyStr))
        }
    }

    /**
     * Removes any copies of the keyword, then puts it first. With saved history ["a","b"] and
     * keyWords "b", the result is ["b","a"], and the list has no size limit.
     */
    override fun onAddHistoryData(keyWords: String) {
       val historyList = getHistoryList(PrefsHelper.getString("KEY_HISTORY_SEARCH"))
        if(!historyList.isNullOrEmpty()){
            val removeList = arrayListOf<String>()
            historyList.forEach lit@{
                if(it == keyWords){
                    removeList.add(it)
                    // This only skips to the next element, so every match is collected. The
                    // removals happen afterwards so the list is not changed while it is being
                    // iterated.
                    return@lit
                }
            }
            removeList.forEach {
                historyList.remove(it)
            }
        }
        historyList.add(0, keyWords)
        view?.onSetEditText(keyWords)
        view?.onHistoryShow(historyList.isNotEmpty())
        view?.setHistoryList(historyList)
        // The whole list is serialized again and overwrites the stored value.
        PrefsHelper.putString("KEY_HISTORY_SEARCH", Gson().toJson(historyList))
    }

    /**
     * A null or blank input gives an empty list; otherwise Gson parses the JSON as a list of
     * strings.
     */
    fun getHistoryList(historyStr: String?): MutableList<String> {
        return if(historyStr.isNullOrBlank()){
            mutableListOf()
        }else {
            val memberType = object : TypeToken<MutableList<String>>() {}.type
            val historyLList: MutableList<String> = Gson().fromJson(historyStr, memberType)
            historyLList
        }
    }

    override fun onClearHistory() {
        view?.onSetEditText("")
        PrefsHelper.remove("KEY_HISTORY_SEARCH")
        // The key is read back after it is removed, so the history section is reported as hidden.
        view?.onHistoryShow(getHistoryList(PrefsHelper.getString("KEY_HISTORY_SEARCH")).isNotEmpty())
    }

    override fun getSearchResult(isRefresh: Boolean, keyWord: String, afterCursor: String, type: Int) {
        // The loading indicator is shown only for a first page, which is when no cursor is given.
        if(afterCursor.isBlank()){
            view?.showLoading()
        }
        ApolloManager.getInstance().sendRequest(GameApi.search(keyWord, afterCursor, type), object : APBaseErrorObserver<Response<SearchMutation.Data>>() {
            override fun onError(e: ApiException?) {
                view?.onSearchResultError(type, e?.errorMessage)
                view?.initRefreshFinish()
            }

            override fun doNext(response: Response<SearchMutation.Data>?) {
                clearData()
                val search = response?.data?.search()
                val searchBean = search?.games()
                searchResultData.addAll(SearchBean.setSearchData(searchBean?.items()))
                if(searchResultData.isNotEmpty()){
                    view?.onSuccess(isRefresh, searchResultData, keyWord)
                    if(isRefresh){
                        TrackEventHelper.trackEvent("2_1003")
                    }
                }else{
                    // For type 0, no results shows the empty state and logs event 2_1004. Other
                    // types stop loading and pass the empty list to onSuccess instead.
                    if(type == 0){
                        view?.onEmpty(-1)
                        TrackEventHelper.trackEvent("2_1004")
                    }else{
                        view?.dismissLoading()
                        view?.onSuccess(isRefresh, searchResultData, keyWord)
                    }
                }
                val afterCursorStr = searchBean?.afterCursor()
                // Load more is enabled only when the response carries a non-blank cursor for this
                // type.
                if(afterCursorStr.isNullOrBlank()){
                    view?.setEnableLoadMore(false, type)
                }else{
                    view?.setEnableLoadMore(true, type)
                }
                view?.onAfterCursor(afterCursorStr)
            }

            // Both the completion path and the error path end the refresh state through
            // initRefreshFinish.
            override fun onComplete() {
                view?.initRefreshFinish()
            }
        })
    }

    override fun clearData() {
        if(searchResultData.isNotEmpty()){
            searchResultData.clear()
        }
    }
}
