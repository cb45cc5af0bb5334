/*
 * Sets out the MVP contract for the collection screen. The presenter requests favorites by cursor,
 * and the view receives the games, the load-more switch, the next cursor and a refresh-finished
 * signal.
 */
package com.velvirio.gamecenter.ui.collection.mvp

import com.velvirio.core.mvp.XContract
import com.velvirio.gamecenter.ui.home.bean.GameBean

interface CollectionContract {

    interface CollectionModel : XContract.Model

    interface CollectionView : XContract.View {
        fun initRefreshFinish()
        fun onSuccess(data: List<GameBean>)
        fun setEnableLoadMore(isEnable: Boolean)
        fun onAfterCursor(afterCursor: String?)
    }

    interface CollectionPresenter : XContract.Presenter {
        fun getCollectionData(afterCursor: String?)
    }

}
