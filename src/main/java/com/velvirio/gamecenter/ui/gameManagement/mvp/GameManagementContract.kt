/*
 * Contract between the game management screen and its presenter: the presenter loads the list, and
 * the view receives the list, paging signals, refresh completion and per-package state and
 * progress updates.
 */
package com.velvirio.gamecenter.ui.gameManagement.mvp

import com.velvirio.core.mvp.XContract
import com.velvirio.gamecenter.ui.gameManagement.ApkData

interface GameManagementContract {
    interface GameManagementPresenter : XContract.Presenter {
        fun getCollectionData(afterCursor: String)
    }

    interface GameManagementView : XContract.View {
        fun onSuccess(data: List<ApkData>)
        fun onNoLoadMoreData()
        fun onAfterCursor(afterCursor: String)
        fun initRefreshFinish()
        fun updateGameInfo(packageName: String, state: Int, progress: Int)
    }
}
