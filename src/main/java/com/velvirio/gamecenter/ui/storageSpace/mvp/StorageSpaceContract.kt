/*
 * Pairs a storage-space view with its presenter. The presenter fetches list data for an optional
 * cursor. The view gets callbacks for results, end of data, the next cursor and a finished
 * refresh.
 */
package com.velvirio.gamecenter.ui.storageSpace.mvp

import com.velvirio.core.mvp.XContract
import com.velvirio.gamecenter.ui.gameManagement.ApkData

interface StorageSpaceContract {
    interface StorageSpaceView : XContract.View {
        /**
         * 成功回调。
         */
        fun onSuccess(data: List<ApkData>)

        fun onNoLoadMoreData()

        fun onAfterCursor(afterCursor: String?)

        fun initRefreshFinish()

    }

    interface StorageSpacePresenter : XContract.Presenter {

        fun getCollectionData(afterCursor: String?)
    }
}
