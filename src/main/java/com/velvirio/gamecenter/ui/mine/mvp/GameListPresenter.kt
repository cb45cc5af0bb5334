/*
 * Loads the signed-in user's game list through ApolloManager and passes the outcome to the view
 * attached in init. requestGameList sends the query, and its observer picks one of three view
 * callbacks: showGameList when there are items, onEmpty otherwise, or onError with the exception's
 * message. The model from createModule is not used by this request.
 */
package com.velvirio.gamecenter.ui.mine.mvp

import com.apollographql.apollo.api.Response
import com.velvirio.core.http.rxjava.ApiException
import com.velvirio.core.mvp.XBasePresenter
import com.velvirio.gamecenter.GetMyGamesQuery
import com.velvirio.gamecenter.apollo.APBaseErrorObserver
import com.velvirio.gamecenter.apollo.ApolloManager
import app.gamecenter.api.GameApi

class GameListPresenter(view: MyGameListContract.View) :
    XBasePresenter<MyGameListContract.View, MyGameListModel>(), MyGameListContract.Presenter {

    init {
        attachView(view)
    }

    override fun createModule(): MyGameListModel {
        return MyGameListModel()
    }

    override fun requestGameList() {
        ApolloManager.getInstance()
                .sendRequest(GameApi.getMyGames(0, 0,true),
                        object : APBaseErrorObserver<Response<GetMyGamesQuery.Data?>?>() {
                            override fun doNext(response: Response<GetMyGamesQuery.Data?>?) {
                                val games = response?.data?.games()
                                // A null response, null data, null games or a zero-length item
                                // list all go to onEmpty. Only a list with at least one item
                                // reaches showGameList, which gets the whole response rather than
                                // the list.
                                if (games != null && games.items().size > 0) {
                                    view?.showGameList(response)
                                } else {
                                    view?.onEmpty(-1)
                                }
                            }

                            override fun onError(e: ApiException?) {
                                view?.onError(e?.errorMessage)
                            }

                            override fun onComplete() {}
                        })
    }
}
