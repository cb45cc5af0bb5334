/*
 * Builds the storage-space list at once on the calling thread. An empty ApkData goes first so that
 * StorageSpaceItem can turn row 0 into the cache entry. The installed-app data from VAUtils
 * follows, and the whole list goes to the view's onSuccess.
 */
package com.velvirio.gamecenter.ui.storageSpace.mvp

import com.velvirio.gamecenter.ui.gameManagement.ApkData
import com.velvirio.gamecenter.va.VAUtils

class StorageSpacePresenter(private var storageSpaceView: StorageSpaceContract.StorageSpaceView) : StorageSpaceContract.StorageSpacePresenter {
    override fun getCollectionData(afterCursor: String?) {
        var data=ArrayList<ApkData>()
        data.add(ApkData())
        data.addAll(VAUtils.getInstalledAppsData());
        storageSpaceView.onSuccess(data)
    }
}
