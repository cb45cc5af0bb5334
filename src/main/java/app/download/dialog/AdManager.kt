/*
 * Keeps a queue of games and shows them one per AlertDialog on the current activity. Games enter
 * the queue from observeGame when a download's control stream reports COMPLETED, or directly
 * through enqueueGame. pollAndShow takes the head only while showing is null. Dismissing the
 * dialog clears showing and polls again, so queued games appear one after another.
 */
package app.download.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.helper.DownloadUtils
import app.helper.GameLauncher
import com.velvirio.core.base.BaseActivity
import com.velvirio.core.base.callback.ActivityResumedCallback
import com.velvirio.gamecenter.downloader.DownloadStream
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.va.VAUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Queue of games to offer in a dialog, one at a time: the channel's ad game at start-up, and each
 * game whose download finishes. A queued game is shown on the next screen that resumes.
 */
object AdManager : ActivityResumedCallback {

    /**
     * Registers for resume callbacks the first time the object is touched, since a Kotlin object
     * is initialized on first access.
     */
    init {
        BaseActivity.addResumedCallbackListener(this)
    }

    private val queue = ArrayList<GameBean>()
    private var showing: String? = null
    private val observed = HashMap<String, Disposable>()

    /** Offers the game once its download completes. */
    fun observeGame(game: GameBean) {
        val packageName = game.packageName ?: return
        synchronized(observed) {
            // Keeps one subscription per package: a repeated call disposes the earlier one, so a
            // completion is offered once.
            observed.remove(packageName)?.dispose()
            val control = DownloadUtils.getProgressSubjects(packageName).controlSubject
            // A completion replayed from before this call is not a new one.
            observed[packageName] = control
                .skip(if (control.value == DownloadStream.COMPLETED) 1L else 0L)
                .filter { it == DownloadStream.COMPLETED }
                .take(1)
                .subscribe {
                    // take(1) already ends the stream, and removing the entry keeps the map from
                    // holding finished subscriptions.
                    synchronized(observed) { observed.remove(packageName)?.dispose() }
                    enqueueGame(game)
                    // The completion arrives on whatever thread the subject emits on, so the
                    // dialog is shown through the UI handler, and only if an activity is current.
                    VAUtils.uiHandler.post { BaseActivity.currentActivity?.let { pollAndShow(it) } }
                }
        }
    }

    fun enqueueGame(game: GameBean) {
        synchronized(queue) {
            // Drops duplicates: a game already showing or already queued under the same package
            // name is not added again.
            if (showing != game.packageName && queue.none { it.packageName == game.packageName })
                queue.add(game)
        }
    }

    /** Shows the next queued game unless a dialog is already up. */
    fun pollAndShow(activity: Activity) {
        if (activity.isFinishing) return
        val game = synchronized(queue) {
            if (showing != null || queue.isEmpty()) return
            // Taking the head and setting showing in one synchronized block keeps two callers from
            // opening two dialogs.
            queue.removeAt(0).also { showing = it.packageName }
        }
        // Picks the message. A finished download or an installed game gets the start prompt;
        // otherwise the subtitle is shown, or the description when the subtitle is null.
        val downloaded = DownloadUtils.isCompleted(game.packageName) || VAUtils.isInstalled(game.packageName)
        AlertDialog.Builder(activity)
            .setTitle(game.name)
            .setMessage(if (downloaded) "已下载完成，现在开始游戏？" else game.subtitle ?: game.description)
            .setPositiveButton("开始游戏") { _, _ -> GameLauncher.launchOrDownload(game) }
            .setNegativeButton("关闭", null)
            .setOnDismissListener {
                synchronized(queue) { showing = null }
                pollAndShow(activity)
            }
            .show()
    }

    override fun onActivityResumed(activity: BaseActivity?) {
        if (activity != null && queue.isNotEmpty()) pollAndShow(activity)
    }
}
