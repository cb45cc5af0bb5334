/*
 * Loads favorite games through Apollo and pushes them to the collection view. Each response
 * replaces the presenter's list with converted GameBean items and shows either the data or the
 * empty state. Load-more is enabled only when a non-blank afterCursor comes back, and that cursor
 * is handed to the view for the next request. Both errors and completion end the refresh
 * indicator.
 */
package com.velvirio.gamecenter.ui.collection.mvp

import com.apollographql.apollo.api.Response
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.mvp.XBasePresenter
import com.velvirio.gamecenter.FavoriteGamesQuery
import com.velvirio.gamecenter.apollo.APBaseErrorObserver
import com.velvirio.gamecenter.apollo.ApolloManager
import app.gamecenter.api.GameApi
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.ui.mine.mvp.MyGameListModel

class CollectionPresenter(view: CollectionContract.CollectionView) : XBasePresenter<CollectionContract.CollectionView, MyGameListModel>(), CollectionContract.CollectionPresenter {

    /**
     * Holds only the latest response because doNext clears it first. The view is given this same
     * list object, so its contents change when the next response arrives.
     */
    private val data = ArrayList<GameBean>()

    init {
        this.attachView(view)
    }

    override fun createModule(): MyGameListModel {
        return MyGameListModel()
    }

    override fun getCollectionData(afterCursor: String?) {
        ApolloManager.getInstance()
            .sendRequest(GameApi.getFavoriteGames(afterCursor),
                object : APBaseErrorObserver<Response<FavoriteGamesQuery.Data>>() {
                    override fun doNext(response: Response<FavoriteGamesQuery.Data>?) {
                        clearData()
                        val data = response?.data?.me()?.favoriteGames()
                        this@CollectionPresenter.data.addAll(GameBean.setCollectionList(data?.items(), -1))
                        if (this@CollectionPresenter.data.size > 0) {
                            getView()?.onSuccess(this@CollectionPresenter.data)
                        } else {
                            getView()?.onEmpty(-1)
                        }
                        val afterCursor = data?.afterCursor()
                        getView()?.setEnableLoadMore(!afterCursor.isNullOrBlank())
                        getView()?.onAfterCursor(afterCursor)
                    }

                    override fun onError(e: ApiException?) {
                        getView()?.onError(e?.errorMessage)
                        getView()?.initRefreshFinish()
                    }

                    override fun onComplete() {
                        getView()?.initRefreshFinish()
                    }

                })
    }

    fun clearData() {
        if (data.isNotEmpty()) {
            data.clear()
        }
    }
}
