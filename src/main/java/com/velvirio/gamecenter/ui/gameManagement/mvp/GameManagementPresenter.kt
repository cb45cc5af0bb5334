/*
 * Builds the game management list by merging download tasks with sandbox-installed apps. It
 * forwards live download state and progress to the screen through a static view reference that
 * each new presenter overwrites.
 */
package com.velvirio.gamecenter.ui.gameManagement.mvp

import com.velvirio.gamecenter.ui.gameManagement.ApkData
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.utils.DownloadUtils
import com.velvirio.gamecenter.va.VAUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GameManagementPresenter(private val gameManagementView: GameManagementContract.GameManagementView) :
    GameManagementContract.GameManagementPresenter {
    companion object {
        /**
         * Static so the companion can reach the most recently created presenter's view; each new
         * presenter replaces it, and detachView clears it when that screen is destroyed.
         */
        private var view: GameManagementContract.GameManagementView? = null
        /**
         * Holds the package names that already have a state and progress subscription, so each
         * package is subscribed at most once. A name is added only after a stream was found and
         * subscribed, so a call made with no view or no stream can be retried later.
         */
        private var list: MutableList<String> = ArrayList<String>()
        fun addGameDownloadingListener(gameBean: GameBean) {
            if (list.indexOf(gameBean.packageName) == -1) {
                if (view != null) {
                    val downloadStream = DownloadUtils.getDownloadStream(gameBean.packageName)
                    if (downloadStream != null) {
                        // combineLatest emits only after both subjects have emitted, then on each
                        // change. The lambda reads the static view at emission time, so updates
                        // reach the current screen or are dropped when none is attached.
                        Observable.combineLatest(downloadStream.downloadStateSubject.distinctUntilChanged(),
                            downloadStream.downloadProgressSubject.distinctUntilChanged(),
                            BiFunction<Int, Int, Unit> { state, progress ->
                                view?.updateGameInfo(gameBean.packageName, state, progress) ?: Unit
                            })?.subscribe()
                        list.add(gameBean.packageName)
                    }
                }
            }
        }
    }

    init {
        view = gameManagementView
    }

    fun detachView() {
        // Clears the view only if no newer presenter has replaced it, so destroying an old screen
        // leaves a newer one connected.
        if (view === gameManagementView) view = null
    }

    override fun getCollectionData(afterCursor: String) {
        // 下载任务中的游戏
        val downloadingGameData = DownloadUtils.getDownloadingGameData()
        // 虚拟沙盒安装的应用
        val installedAppsData = VAUtils.getInstalledAppsData()
        // 过滤重复应用数据
        installedAppsData.forEach { vapp ->
            val index = downloadingGameData.indexOfFirst {
                it.packageName == vapp.packageName
            }
            if (index != -1) {
                downloadingGameData.removeAt(index)
            }
        }
        downloadingGameData.addAll(installedAppsData)
        // 重新排序
        downloadingGameData.sort()
        gameManagementView.onSuccess(downloadingGameData)
    }
}
