/*
 * Keeps a floating progress ball in step with the games that are downloading.
 * addGameDownloadingListener watches each game's download state, and those state changes push the
 * game into or out of a shared queue through addGameBean and removeGameBean. The head of that
 * queue sets the ball's icon, its visibility and the progress stream that feeds it. The queue is
 * guarded by its own lock, and view changes are posted to VAUtils.uiHandler. Each time a
 * BaseActivity resumes, the ball and its click handler are bound again from
 * ProgressBallLayout.floatView.
 */
package com.velvirio.gamecenter.manager

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import com.velvirio.core.base.BaseActivity
import com.velvirio.core.base.callback.ActivityResumedCallback
import com.velvirio.core.ui.view.progressball.ProgressBall
import com.velvirio.core.ui.view.progressball.ProgressBallClickListener
import com.velvirio.core.ui.view.progressball.ProgressBallLayout
import com.velvirio.gamecenter.ui.download.DownloadActivity
import com.velvirio.gamecenter.ui.gameManagement.GameManagementActivity
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.utils.DownloadUtils
import com.velvirio.gamecenter.va.VAUtils
import io.reactivex.rxjava3.disposables.Disposable

object ProgressBallManager : ActivityResumedCallback {
    /**
     * Holds the last progress value for packageName, so it can be shown again when the ball
     * reappears for that same game.
     */
    private var lastProgress: Int = 0
    var progressBall: ProgressBall? = null
        set(value) {
            // The outgoing ball is hidden before it is replaced. The posted refresh then makes the
            // new ball match the current queue.
            hideProgressBall()
            field = value
            VAUtils.uiHandler.post { updateProgressBallVisible() }
        }
    /**
     * The package whose progress subscription is active. It changes only when a download stream is
     * found for the head game.
     */
    private var packageName: String? = null
    private var progressDispose: Disposable? = null
    /**
     * Written only by updateScreenSize, from the window's visible display frame.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var isDown = false
    var context: Context? = null

    init {
        // Registration runs when the object is first accessed, so resume callbacks arrive only
        // after that point.
        BaseActivity.addResumedCallbackListener(this)
    }

    /**
     * 更新可见性
     */
    internal fun updateProgressBallVisible() {
        synchronized(downloadingList) {
            if (downloadingList.isNotEmpty()) {
                showProgressBall(downloadingList.first())
            } else {
                hideProgressBall()
            }
        }
    }

    /**
     * 显示悬浮球
     */
    private fun showProgressBall(gameBean: GameBean) {
        progressBall?.visibility = View.VISIBLE
        updateProgressBallImage(gameBean)
        // Stored progress is shown again only if it belongs to this game. A different head game
        // keeps its displayed value until its stream emits.
        if (packageName == gameBean.packageName) {
            updateProgressBallProgress(lastProgress)
        }
    }

    /**
     * 隐藏悬浮球
     */
    private fun hideProgressBall() {
        progressBall?.visibility = View.INVISIBLE
    }

    /**
     * 更新游戏图片
     */
    internal fun updateProgressBallImage(game: GameBean) {
        progressBall?.updateImage(context, game.icon)
    }

    /**
     * 更新进度条订阅
     */
    private fun updateProgressSubscribe() {
        // The old subscription is dropped first, so at most one progress stream drives the ball.
        // If the head game has no stream, the method returns with nothing subscribed.
        progressDispose?.dispose()
        synchronized(downloadingList) {
            if (downloadingList.isNotEmpty()) {
                val bean = downloadingList.first()
                val downloadStream = DownloadUtils.getDownloadStream(bean.packageName) ?: return
                packageName = bean.packageName
                progressDispose = downloadStream.downloadProgressSubject.subscribe {
                    synchronized(downloadingList) {
                        // Progress may arrive off the UI handler, so the view update is posted to
                        // it.
                        VAUtils.uiHandler.post {
                            updateProgressBallProgress(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新进度条进度
     */
    internal fun updateProgressBallProgress(progress: Int) {
        lastProgress = progress
        progressBall?.updateProgress(progress)
    }

    /**
     * 移动悬浮球调用
     */
    fun onProgressBallMove(isMove: Boolean) {
        VAUtils.uiHandler.post {
            if (isMove) {
                // 127 out of 255 roughly halves the paint opacity while the ball is being dragged.
                progressBall?.setPaintAlpha(127)
            } else {
                progressBall?.setPaintAlpha(255)
            }
        }
    }

    /**
     * 添加需要监听的下载游戏
     */
    fun addGameDownloadingListener(game: GameBean) {
        val downloadStream = DownloadUtils.getDownloadStream(game.packageName) ?: return
        synchronized(dialogDisposeMap) {
            // A second call for the same package disposes the earlier state subscription, so only
            // one remains per package.
            if (dialogDisposeMap[game.packageName] != null) {
                dialogDisposeMap[game.packageName]?.dispose()
            }
            val disposable = downloadStream.downloadStateSubject
                .distinctUntilChanged()
                .subscribe {
                    // State 2 queues the game and states 3, 5, 6 and 7 remove it. State 4 removes
                    // it and also ends this subscription. Any other value is ignored.
                    if (it == 2) {
                        addGameBean(game)
                    } else if (it == 5 || it == 7 || it == 6 || it == 3) {
                        removeGameBean(game)
                    } else if (it == 4) {
                        removeGameBean(game)
                        dialogDisposeMap[game.packageName]?.dispose()
                    }
                }
            dialogDisposeMap[game.packageName] = disposable
        }
    }

    /**
     * 添加游戏到队列中
     */
    internal fun addGameBean(game: GameBean) {
        synchronized(downloadingList) {
            // Duplicates are detected through GameBean equality, and a game already queued leaves
            // everything unchanged.
            if (!downloadingList.contains(game)) {
                downloadingList.add(game)
                // The visibility refresh is posted, but the progress subscription is switched
                // right away under the lock.
                VAUtils.uiHandler.post { updateProgressBallVisible() }
                updateProgressSubscribe()
            }
        }
    }

    /**
     * 从队列中移除
     */
    internal fun removeGameBean(game: GameBean) {
        synchronized(downloadingList) {
            if (downloadingList.contains(game)) {
                downloadingList.remove(game)
            }
            // The refresh and resubscribe run even if the game was not queued. They bring the ball
            // into line with the new head or hide it.
            VAUtils.uiHandler.post {
                synchronized(downloadingList) {
                    if (downloadingList.isNotEmpty()) {
                        updateProgressBallImage(downloadingList.first())
                    }
                }
                updateProgressBallVisible()
            }
            updateProgressSubscribe()
        }
    }

    /**
     * 更新屏幕大小
     */
    fun updateScreenSize(activity: Activity) {
        val rect = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rect)
        screenWidth = rect.width()
        screenHeight = rect.height()
    }

    /**
     * Queue order matters: the first entry drives the ball, and the last entry is opened when only
     * one game is queued.
     */
    private val downloadingList = ArrayList<GameBean>()
    /**
     * One download-state subscription per package name.
     */
    private val dialogDisposeMap = HashMap<String, Disposable>()
    override fun onActivityResumed(activity: BaseActivity) {
        // Setting progressBall goes through its setter, which hides the previous ball and posts a
        // refresh.
        progressBall = ProgressBallLayout.floatView?.mProgressBall
        ProgressBallLayout.floatView?.setClickListener(object : ProgressBallClickListener {
            override fun onClick() {
                synchronized(downloadingList) {
                    if (downloadingList.isNotEmpty()) {
                        // With two or more queued games the management screen opens; with exactly
                        // one, its download screen opens. An empty queue does nothing.
                        if (downloadingList.size > 1) {
                            GameManagementActivity.startGameManagementActivity(BaseActivity.currentActivity)
                        } else {
                            DownloadActivity.startGameManagementActivity(
                                BaseActivity.currentActivity,
                                downloadingList.last()
                            )
                        }
                    }
                }
            }
        })
    }
}
