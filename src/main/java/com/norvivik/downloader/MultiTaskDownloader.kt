/*
 * Runs the game downloads for RemoteFileCacheManager. The manager decides when a task starts,
 * pauses or resets, and these hooks start, cancel or wipe the HTTP transfer on a pooled thread.
 * Task status is the shared state: the transfer loop only runs while status is 2, and finish only
 * reports a result then.
 */
package com.norvivik.downloader

import android.app.Application
import android.util.Log
import com.velvirio.core.base.BaseApplication
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors

/**
 * The game downloader: fetches each task's URL over HTTP into its save path, resuming a partial
 * file with a Range request, and reports progress through [RemoteFileCacheManager].
 */
object MultiTaskDownloader : RemoteFileCacheManager<DownloadTask>() {

    private const val TAG = "MultiTaskDownloader"

    override val creator: android.os.Parcelable.Creator<DownloadTask> = DownloadTask.CREATOR

    private val client = OkHttpClient()

    private val executor = Executors.newCachedThreadPool()

    /**
     * Keyed by task, and a task's hash is its download URL, so the URL must not change while a
     * call is registered.
     */
    private val calls = HashMap<DownloadTask, Call>()

    private var installed: Application? = null

    init {
        // The singleton loads its tasks when it is first touched, provided the application object
        // already exists; otherwise init must be called.
        BaseApplication.getInstance()?.let { init(it) }
    }

    /**
     * Loads the saved tasks, once per application; a download cut off by the last process end is
     * shown as paused. Another application (a new process's) stops the old tasks and reads its own.
     */
    @Synchronized
    fun init(app: Application) {
        if (installed === app) return
        if (installed != null) {
            stopAll()
            synchronized(allTaskList) { allTaskList.clear() }
        }
        installed = app
        install(app)
        for (task in getAllTasks())
            // Waiting (1) or downloading (2) tasks from the stored list have no live transfer in
            // this process, so they become paused (3).
            if (task.status == 1 || task.status == 2) task.status = 3
    }

    fun add(task: DownloadTask) = addTask(task)

    fun pause(task: DownloadTask) = pauseTask(task)

    fun getAllTasks(): ArrayList<DownloadTask> = synchronized(allTaskList) { ArrayList(allTaskList) }

    fun stop(id: Int) {
        getAllTasks().firstOrNull { it.gameId == id }?.let { pauseTask(it) }
    }

    fun stopAll() {
        for (task in getAllTasks())
            if (task.status == 1 || task.status == 2) pauseTask(task)
    }

    fun deleteTask(task: DownloadTask, removeFile: Boolean) = remove(task, removeFile)

    fun tryExecuteTask() = refreshMovingTasks()

    fun registerListener(task: DownloadTask, callBack: ITaskUpdateCallBack<DownloadTask>) =
        addOnTaskUpdateListener(task, callBack)

    override fun newTask() = DownloadTask()

    override fun onTaskStarted(task: DownloadTask) {
        if (task.startTime == 0L) task.startTime = System.currentTimeMillis()
        executor.execute { download(task) }
    }

    override fun onTaskPaused(task: DownloadTask) {
        // The call is removed and cancelled under the same lock download uses to register it. So a
        // pause either cancels a registered call, or the pause is seen by the status check before
        // the call is registered.
        synchronized(calls) { calls.remove(task) }?.cancel()
    }

    override fun onTaskReset(task: DownloadTask) {
        onTaskPaused(task)
        task.savePath?.let { File(it).delete() }
        task.progress = 0
        task.currentSize = 0
    }

    private fun download(task: DownloadTask) {
        val url = task.url
        val path = task.savePath
        if (url == null || path == null) {
            finish(task, true)
            return
        }
        val file = File(path)
        file.parentFile?.mkdirs()
        // Bytes already on disk set the resume point; for example, a 4000-byte partial file sends
        // Range bytes=4000-.
        var done = if (file.exists()) file.length() else 0L
        val request = Request.Builder().url(url)
        if (done > 0) request.header("Range", "bytes=$done-")
        val call = client.newCall(request.build())
        synchronized(calls) {
            // If the task stopped downloading before its call was registered, nothing is sent.
            if (task.status != 2) return
            calls[task] = call
        }
        try {
            // A 416 reply for a local file exactly totalSize long means the file is already
            // complete; any other 416 fails the success check below.
            call.execute().use { response ->
                if (response.code() == 416 && done > 0 && done == task.totalSize) {
                    task.progress = 100
                    finish(task, false)
                    return
                }
                val body = response.body()
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()} for $url")
                val append = response.code() == 206
                // A 200 reply means the server ignored the range, so the file is written again
                // from byte 0 rather than appended.
                if (!append) done = 0
                val length = body.contentLength()
                if (length >= 0) task.totalSize = done + length
                FileOutputStream(file, append).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            task.currentSize = done
                            val percent = if (task.totalSize > 0) (done * 100 / task.totalSize).toInt() else 0
                            // Progress stays below 100 inside the loop (5 MB of 20 MB gives 25);
                            // only the end of a full read sets 100.
                            if (percent != task.progress && percent < 100) {
                                task.progress = percent
                                notifyTaskUpdate(task)
                            }
                            // A pause leaves the loop without calling finish, so no completion or
                            // error is reported.
                            if (task.status != 2 || call.isCanceled()) return
                        }
                    }
                }
                if (task.totalSize <= 0) task.totalSize = done
                task.currentSize = done
                task.progress = 100
                finish(task, false)
            }
        } catch (e: IOException) {
            // Cancelling a call makes the read throw IOException; an error is only reported while
            // the task is still downloading and the call was not cancelled.
            if (task.status == 2 && !call.isCanceled()) {
                Log.w(TAG, "download failed: $url", e)
                finish(task, true)
            }
        } finally {
            // Only this call's entry is removed, so a newer call for the same task is left in
            // place.
            synchronized(calls) { if (calls[task] === call) calls.remove(task) }
        }
    }

    private fun finish(task: DownloadTask, error: Boolean) {
        // A task that is no longer downloading gets no report, so a pause that races the end is
        // not turned into done or error.
        if (task.status != 2) return
        notifyTaskComplete(task, error)
        refreshMovingTasks()
    }
}
