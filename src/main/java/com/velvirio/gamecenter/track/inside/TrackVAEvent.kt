/*
 * Reports game download and launch events to TrackEventHelper. trackGameDownload subscribes once
 * per game id to that package's download state stream, sending 8_1002 on state 4 and 8_1003 on
 * state 5. trackGameLaunch subscribes to VAUtils.launchState and posts each change to uiHandler,
 * sending 8_1004 or 8_1005 with the package name.
 */
package com.velvirio.gamecenter.track.inside

import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.utils.DownloadUtils
import com.velvirio.gamecenter.va.VAUtils

/**
 * 8_1002: 游戏下载
 * 8_1003: 游戏下载成功
 * 8_1004: 游戏启动
 * 8_1005: 游戏关闭
 */
object TrackVAEvent {
    /**
     * Ids of games already subscribed; entries are only added, so each id gets at most one
     * subscription.
     */
    private val track = HashSet<Int>()

    /**
     * 游戏下载
     */
    fun trackGameDownload(game: GameBean) {
        if (track.contains(game.id)) return
        val packageName = game.packageName
        // The installed check runs before the id is recorded, so a skipped game can still be
        // tracked on a later call.
        if (VAUtils.checkPackageInstalled(packageName)) {
            return
        }
        track.add(game.id)
        DownloadUtils.getDownloadStream(packageName)
            .downloadStateSubject
            .subscribe {
                // 5: 下载完成, 4: 开始下载
                if (it == 5) {
                    TrackEventHelper.trackEvent("8_1003", game.id)
                } else if (it == 4) {
                    TrackEventHelper.trackEvent("8_1002", game.id)
                }
            }
    }

    /**
     * 游戏启动/关闭
     */
    fun trackGameLaunch() {
        VAUtils.launchState
            .subscribe {
                VAUtils.uiHandler.post {
                    val map = HashMap<String, Any>()
                    map["packageName"] = it.packageName
                    if (it.launched) {
                        TrackEventHelper.trackEvent("8_1004", map)
                    } else {
                        TrackEventHelper.trackEvent("8_1005", map)
                    }
                }
            }
    }
}
