/*
 * Shows a "game downloaded" dialog once a package's download stream reaches COMPLETED. If the
 * current activity allows it, the dialog appears at once; otherwise the game is queued until an
 * activity resumes or another dialog closes. dialogDisposeMap holds one state subscription per
 * package, while dialogQueue and showingList, both locked on dialogQueue, track games that are
 * waiting and games whose dialog was taken from the queue.
 */
package com.velvirio.gamecenter.manager

import com.velvirio.core.base.BaseActivity
import com.velvirio.core.base.callback.ActivityResumedCallback
import com.velvirio.gamecenter.dialog.GameDownloadedDialog
import com.velvirio.gamecenter.downloader.DownloadStream
import com.velvirio.gamecenter.ui.download.DownloadActivity
import com.velvirio.gamecenter.ui.home.bean.GameBean
import com.velvirio.gamecenter.utils.DownloadUtils
import com.velvirio.gamecenter.utils.VaGameHelper
import com.velvirio.gamecenter.va.VAUtils
import io.reactivex.rxjava3.disposables.Disposable

object DownloadedDialogManager : ActivityResumedCallback {

    /**
     * Runs on first access to the object, so resume callbacks start only after the manager is
     * first used.
     */
    init {
        BaseActivity.addResumedCallbackListener(this)
    }

    private val dialogQueue = ArrayList<GameBean>()
    private val showingList = ArrayList<String>()
    private val dialogDisposeMap = HashMap<String, Disposable>()

    fun addGameCompletedListener(game: GameBean) {
        val downloadStream = DownloadUtils.getDownloadStream(game.packageName) ?: return
        synchronized(dialogDisposeMap) {
            // Drops any earlier subscription for the package, so repeated calls do not stack
            // dialogs.
            dialogDisposeMap[game.packageName]?.dispose()
            val disposable = downloadStream.downloadStateSubject.distinctUntilChanged().subscribe { state ->
                if (state == DownloadStream.COMPLETED) {
                    val activity = BaseActivity.currentActivity
                    // There are three cases. The dialog shows now if allowed, it is skipped if the
                    // user is already on this package's DownloadActivity, and otherwise it is
                    // queued.
                    if (activity != null && activity.dialogEnabled(game.packageName)) {
                        VAUtils.uiHandler.post { showDialog(activity, game) }
                    } else if(!(activity is DownloadActivity
                                && activity.pkgName == game.packageName)){
                        enqueue(game)
                    }
                    // Makes the subscription one-shot once COMPLETED has been handled.
                    dialogDisposeMap[game.packageName]?.dispose()
                }
            }
            dialogDisposeMap[game.packageName] = disposable
        }
    }

    private fun showDialog(activity: BaseActivity?, game: GameBean?) {
        // Checks again because the posted runnable may run after the activity has changed.
        if (game == null || activity == null || activity.dialogEnabled(game.packageName).not()) return
        GameDownloadedDialog().apply {
            initView(activity, game)
            show(activity.supportFragmentManager, "GameDownloadedDialog")
            setOpenButtonClickListener {
                VaGameHelper.openVAGame(null, game, activity)
                // Opening a game drops every queued and showing entry.
                clear()
            }
            setCloseListener {
                closeDialog(game.packageName)
                // Chains to the next queued game; when the queue is empty, getNext returns null
                // and showDialog returns early.
                showDialog(activity, getNext())
            }
        }
    }

    fun enqueue(game: GameBean) {
        synchronized(dialogQueue) {
            val bean = dialogQueue.find {
                it.packageName == game.packageName
            }
            // Skips duplicates that are already waiting or already showing.
            if (bean == null && showingList.find { it == game.packageName } == null)
                dialogQueue.add(game)
        }
    }

    /**
     * Takes games in FIFO order and records each one as showing.
     */
    private fun getNext(): GameBean? {
        synchronized(dialogQueue) {
            val item = dialogQueue.removeFirstOrNull()
            if (item != null) {
                showingList.add(item.packageName)
            }
            return item
        }
    }

    private fun closeDialog(packageName: String) {
        synchronized(dialogQueue) {
            showingList.remove(packageName)
        }
    }

    private fun clear() {
        synchronized(dialogQueue) {
            dialogQueue.clear()
            showingList.clear()
        }
    }

    override fun onActivityResumed(activity: BaseActivity?) {
        if (activity != null && dialogQueue.isNotEmpty()) {
            val next = synchronized(dialogQueue) {
                // Only the head is examined, so a head this activity won't accept blocks the queue
                // even when later entries would be accepted.
                dialogQueue.firstOrNull()?.takeIf { activity.dialogEnabled(it.packageName) }?.let { getNext() }
            }
            showDialog(activity, next)
        }
    }
}
