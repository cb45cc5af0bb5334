/*
 * Listener callback that receives a task, typed to a RemoteFileTask subtype, when it is notified.
 */
package com.norvivik.downloader

interface ITaskUpdateCallBack<T :RemoteFileTask> {
    fun onTaskUpdate(task:T)
}
