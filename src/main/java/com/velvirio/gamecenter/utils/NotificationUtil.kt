/*
 * Shows and updates one ongoing download notification per game id, drawn from a custom RemoteViews
 * layout. showNotification builds the notification and stores it and its RemoteViews under the
 * same id. addGameDownloadingListener then sets the name and icon and subscribes to the package's
 * download stream. On each state or progress change it edits the stored views and posts them again
 * through resetNotification. The subscriptions are kept per package name in disposeMap and
 * disposed when listening restarts or the download reaches state 4, 5 or 6, which also cancels the
 * notification and drops its stored entries.
 */
package com.velvirio.gamecenter.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.bumptech.glide.request.target.NotificationTarget
import com.velvirio.core.utils.GlideUtils
import com.velvirio.gamecenter.application.App
import com.velvirio.gamecenter.R
import com.velvirio.gamecenter.ui.gameManagement.GameManagementActivity
import com.velvirio.gamecenter.ui.home.bean.GameBean

import io.reactivex.rxjava3.disposables.Disposable

object NotificationUtil {


    /**
     * Fetched once from the application context when the object is first used.
     */
    var notificationManager: NotificationManager =
        App.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    //消息列表
    var notifications: MutableMap<Int, Notification> = mutableMapOf()

    //自定义视图列表
    var mRemoteViewsList: MutableMap<Int, RemoteViews> = mutableMapOf()
    /**
     * Null when the id was never shown or has been cancelled; every caller skips its update in
     * that case.
     */
    fun getRemoteViews(id: Int): RemoteViews? {
        return mRemoteViewsList[id]
    }

    /**
     * Re-posts under the same id so that edits made to the stored RemoteViews show up in the
     * shade. It does nothing if no notification is stored for the id, for example after
     * cancelNotificationById.
     */
    private fun resetNotification(id: Int) {
        notifications[id]?.let {
            it.contentView = getRemoteViews(id)
            notificationManager.notify(id, it)
        }
    }

    /**
     * Clearing both maps makes later updates for this id no-ops and lets
     * showNotification(gameBean) build a fresh notification.
     */
    fun cancelNotificationById(id: Int) {
        notificationManager.cancel(id)
        notifications.remove(id)
        mRemoteViewsList.remove(id)
    }

    fun showNotification(notificationId: Int, channelId: String) {
        val packageName = App.appContext.packageName//包名
        val remoteViews = RemoteViews(packageName, R.layout.notification_downloading)
        remoteViews.setImageViewResource(R.id.notification_downloading_game_icon,R.mipmap.ic_launcher)
        // Progress starts at 0 of a maximum of 100; stream progress values are later applied
        // against the same maximum.
        remoteViews.setTextViewText(R.id.notification_downloading_progress_value, "0MB/0MB")
        remoteViews.setProgressBar(R.id.notification_downloading_progressBar, 100, 0, false)
        val notification: Notification?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//兼容8.0
            val channelName: CharSequence = App.appContext.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel = NotificationChannel(channelId, channelName, importance)

            notificationChannel.description = "通知栏"
            //关闭指示灯，关闭震动
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)

            //将点击通知后的事件通过pendingIntent 和 flag 跳转至应用需要呈现的activity
            val pendingIntent = PendingIntent.getActivity(App.appContext,1,
                Intent(App.appContext, GameManagementActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE,
            )
            // The same RemoteViews serves as both the collapsed and the expanded layout, so a
            // single edit updates both. setOngoing keeps the user from swiping it away.
            notification = NotificationCompat.Builder(App.appContext,channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setCustomBigContentView(remoteViews)
                    .setCustomContentView(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setOngoing(true)
                    .setChannelId(notificationChannel.id)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .build()
        }  else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 26 the channel id is only passed to the builder; no channel is created.
            val pendingIntent = PendingIntent.getActivity(App.appContext,1,
                Intent(App.appContext, GameManagementActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE,
            )
            notification = NotificationCompat.Builder(App.appContext, channelId)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)//设置状态栏内的小图标
                .setContentIntent(pendingIntent)
                .setCustomBigContentView(remoteViews)
                .setCustomContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .build()
        } else {
            notification = null
        }

        notificationManager.notify(notificationId, notification)
        // Both maps share the id key, and resetNotification and getRemoteViews depend on that
        // pairing.
        notifications[notificationId] = notification!!
        mRemoteViewsList[notificationId] = remoteViews
    }


    /**
     * Builds a notification only when none is stored for the game id, so repeated calls keep the
     * existing views and progress. The package name becomes the channel id.
     */
    fun showNotification( gameBean: GameBean) {
        if (notifications[gameBean.id] == null) {
            showNotification(gameBean.id, gameBean.packageName)
        }
    }

    /**
     * Maps a package name to the subscriptions currently updating that package's notification.
     */
    val disposeMap = HashMap<String, ArrayList<Disposable>>()

    /**
     * getRemoteViews returns null only if no notification exists, so the call to
     * showNotification(gameBean) first is what lets the rest run.
     */
    fun addGameDownloadingListener(gameBean: GameBean) {
        val id = gameBean.id
        showNotification(gameBean)
        getRemoteViews(id)?.let {
            it.setTextViewText(R.id.notification_downloading_game_name,gameBean.name)
            // The Glide target puts the loaded bitmap into the icon ImageView of these views and
            // re-notifies notifications[id] under id.
            val target: NotificationTarget = NotificationTarget(
                App.appContext,
                R.id.notification_downloading_game_icon,  // this is the ImageView in the layout
                it,
                notifications[id],  // the content of the notification
                id
            )

            // The launcher icon is the placeholder shown until the game icon loads.
            GlideUtils.loadBitmap(
                App.appContext,
                gameBean.icon,
                R.mipmap.ic_launcher,
                target
            )
            //取消该包已有的监听，没有则新建监听列表
            synchronized(disposeMap) {
                // Disposes earlier subscriptions for the package but keeps the list, so a second
                // call does not stack duplicate updaters. If there is no list, an empty one is
                // created, which the non-null access below depends on.
                disposeMap[gameBean.packageName]?.let { pool ->
                    clearDisposeArray(pool)
                } ?: let {
                    disposeMap[gameBean.packageName] = arrayListOf()
                }
            }
            // With no stream for the package, only the name and icon are set.
            DownloadUtils.getDownloadStream(gameBean.packageName)?.let { downloadStream ->
                val disposable1 =
                    downloadStream.downloadStateSubject.distinctUntilChanged().subscribe { state ->
                        if (state == 1) {
                            // Only the text is edited here; it appears the next time something
                            // calls resetNotification.
                            it.setTextViewText(R.id.notification_downloading_tip, "准备中")
                        } else if (state == 2) {
                            it.setTextViewText(R.id.notification_downloading_tip, "正在加载")
                            resetNotification(gameBean.id)
                        } else if (state == 3) {
                            it.setTextViewText(R.id.notification_downloading_tip, "暂停中")
                            resetNotification(gameBean.id)
                        } else if (state == 6 || state == 5 || state == 4) {
                            // Cancels the notification and then disposes both of this package's
                            // subscriptions, this one included, so no further updates arrive.
                            cancelNotificationById(gameBean.id)
                            disposeMap[gameBean.packageName]?.let { pool ->
                                clearDisposeArray(pool)
                            }
                        }
                    }
                // Each progress value is used directly out of 100 (45 shows 45%) and is posted at
                // once.
                val disposable3 = downloadStream.downloadProgressSubject.subscribe { progress ->
                    it.setProgressBar(
                        R.id.notification_downloading_progressBar,
                        100,
                        progress,
                        false
                    )
                    resetNotification(gameBean.id)
                }
                disposeMap[gameBean.packageName]!!.let { list ->
                    list.add(disposable1)
                    list.add(disposable3)
                }
            }
        }
    }

    /**
     * Integer division truncates to whole MB: 5,767,168 of 10,485,760 bytes shows as 5MB/10MB.
     */
    fun updateCurrentSize(gameBean: GameBean,currentSize:Long,totalSize:Long) {
        getRemoteViews(gameBean.id)?.let {
            it.setTextViewText(
                R.id.notification_downloading_progress_value,
                "${currentSize / 1024 / 1024}MB/${totalSize / 1024 / 1024}MB"
            )
            resetNotification(gameBean.id)
        }
    }
    /**
     * Empties the list front to back, disposing each entry; the list itself stays in disposeMap
     * for reuse.
     */
    private fun clearDisposeArray(pool: ArrayList<Disposable>) {
        while (pool.isNotEmpty()) {
            // 从队列中移除并返回第一个Disposable对象
            val disposable = pool.removeFirst()
            // 调用dispose()方法
            disposable.dispose()
        }
    }
}
