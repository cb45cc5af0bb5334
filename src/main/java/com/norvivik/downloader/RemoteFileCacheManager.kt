/*
 * Keeps a persisted list of download tasks and limits how many run at once, with subclasses doing
 * the actual transfer through the onTask hooks. install must run first: it sets the lateinit
 * persistence file and reloads saved tasks. addTask puts a task into the waiting list, and
 * refreshMovingTasks moves the first waiting task through scheduleTask into startTask while slots
 * are free. Every status change goes through notifyTaskUpdate, which rewrites the whole file and
 * emits the task on a replaying shared flow keyed by download URL. Listeners subscribe to that
 * flow and are called on the main thread.
 */
package com.norvivik.downloader

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 缓存管理器
 *
 * 任务状态：1 等待中，2 下载中，3 暂停，4 完成，5 出错，7 已移除
 */
abstract class RemoteFileCacheManager<T:RemoteFileTask> {

    companion object{
        private val TAG = RemoteFileCacheManager::class.simpleName
    }

    /**
     * 子类的[Parcelable.Creator]，用于从持久化文件读取任务
     */
    abstract val creator: Parcelable.Creator<T>

    /**
     * 持久化文件
     */
    private lateinit var persistenceFile:File

    /**
     * 需要下载的任务列表
     */
    val allTaskList= ArrayList<T>()

    /**
     * key为任务的下载地址，value为任务更新的共享流
     */
    private val taskFlowMap=HashMap<String,MutableSharedFlow<T>>()

    /**
     * 等待中的任务列表，下载中的任务数量达到最大时进入此列表
     */
    private val waitingTaskList=ArrayList<T>()

    /**
     * 下载中的任务列表（长度不超过[MAX_TASK_COUNT]）
     */
    private val movingTaskList=ArrayList<T>()


    /**
     * 同时下载的最大任务数量,默认3
     */
    var MAX_TASK_COUNT = 3
        set(value) {
            // Clamping keeps at least one slot, so setting 0 or -2 gives 1, and isMovingListFull
            // on an empty list (0 >= 1) is false.
            field = if (value < 1) 1 else value
        }

    // 使用主线程的handler
    private val mainLooperHandler = Handler(Looper.getMainLooper())

    /**
     * 从文件读取所有任务
     */
    private fun loadFromFile(){
        // File layout is an Int count followed by that many tasks, matching what saveToFile
        // writes.
        val parcel=Parcel.obtain()
        var fileInputStream: FileInputStream? = null
        try {
            fileInputStream= FileInputStream(persistenceFile)
            val len=persistenceFile.length().toInt()
            val tempData=ByteArray(len)
            // The whole file must arrive in one read; a short read throws before any task is
            // parsed, so nothing is loaded.
            if (fileInputStream.read(tempData)!=len){
                throw IOException("Unable to read ${this::class.simpleName} Persistence file.")
            }
            parcel.unmarshall(tempData, 0, len)
            parcel.setDataPosition(0)
            val count=parcel.readInt()
            // A count of 0 gives an empty range and adds no tasks.
            for (i in 1..count){
                //通过子类提供的Creator创建任务
                val readItem=creator.createFromParcel(parcel)
                allTaskList.add(readItem)
                //创建任务对应的流
                addSharedFlow(readItem)
            }
        }catch (e:Throwable) {
            e.printStackTrace()
        } finally {
            parcel.recycle()
            fileInputStream?.close()
        }
    }


    /**
     * 保存列表数据到文件
     */
    private fun saveToFile() {
        val parcel = Parcel.obtain()
        var fileOutputStream: FileOutputStream? = null
        try {
            // The list is locked so the size and the written tasks match, and so that one save
            // writes the file at a time.
            synchronized(allTaskList) {
                // Opening the stream truncates the file, so each save replaces the file with the
                // full current list.
                fileOutputStream= FileOutputStream(persistenceFile)
                parcel.writeInt(allTaskList.size)
                for (task in allTaskList)
                    task.writeToParcel(parcel, 0)
                val output = parcel.marshall()
                fileOutputStream!!.write(output)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            parcel.recycle()
            fileOutputStream?.close()
        }
    }

    /**
     * 放进等待队列
     */
    private fun moveToWaiting(task: T){
        val target=findTask(task)?:return
        //已完成或已在等待中的任务不处理
        if (target.status==4||target.status==1)
            return
        synchronized(movingTaskList){
            movingTaskList.remove(target)
            if (!waitingTaskList.contains(target))
                waitingTaskList.add(target)
            // Paused (3) and error (5) tasks also end up here with status 1, which is how they
            // re-enter the queue.
            target.status = 1
        }
        notifyTaskUpdate(target)
    }

    /**
     * 开始下载任务
     */
    abstract fun onTaskStarted(task: T)

    /**
     * 暂停下载任务
     */
    abstract fun onTaskPaused(task: T)

    /**
     * 重置任务
     */
    abstract fun onTaskReset(task: T)

    /**
     * 生成新的任务
     */
    abstract fun newTask():T

    /**
     * 为任务创建共享流并发送当前任务
     */
    private fun addSharedFlow(task:T){
        // An existing flow is reused so listeners already collecting it keep receiving updates;
        // replay = 1 lets a later subscriber get the latest task at once.
        if (!taskFlowMap.containsKey(task.downloadUrl))
            taskFlowMap[task.downloadUrl!!]= MutableSharedFlow(replay = 1)
        // emit is a suspend call, so it runs in a coroutine on GlobalScope.
        GlobalScope.launch{
            taskFlowMap[task.downloadUrl!!]!!.emit(task)
        }
    }


    /**
     * 判断任务是否处于等待或下载中状态
     */
    private fun isActive(task: T): Boolean {
        return (task.status==1)||(task.status==2)
    }

    /**
     * 开始下载任务
     */
    private fun startTask(task: T){
        val target=findTask(task)?:return
        synchronized(movingTaskList){
            //已完成或已在下载中的任务不处理
            if (target.status==4||target.status==2)
                return
            if (waitingTaskList.contains(target))
                waitingTaskList.remove(target)
            movingTaskList.add(target)
            target.status = 2
        }
        // The subclass hook and the save-and-emit run after the lock is released.
        onTaskStarted(target)
        notifyTaskUpdate(target)
    }

    /**
     * 安排任务，根据最大数量限制决定任务状态
     */
    private fun scheduleTask(task: T){
        val target=findTask(task)?:return
        val full = synchronized(movingTaskList) {
            //已在下载列表中则不处理
            if (movingTaskList.contains(target))
                return
            isMovingListFull()
        }
        // The task is moved outside the movingTaskList lock, because saving takes allTaskList.
        when {
            // With MAX_TASK_COUNT 3, three running tasks send the target to waiting; with two
            // running it starts.
            full -> moveToWaiting(target)
            else-> startTask(target)
        }
    }

    /**
     * 查找指定任务
     */
    private fun findTask(task: T):T?{
        // Matching uses T's equals, so callers may pass an equal copy and get the stored instance
        // back.
        return allTaskList.firstOrNull{ it==task}
    }

    /**
     * 判断movingTaskList空间是否满了
     */
    private fun isMovingListFull(): Boolean {
        return movingTaskList.size >= MAX_TASK_COUNT
    }

    /**
     * 从所有任务列表移除指定任务
     */
    private fun notifyTaskRemoved(task: T){
        synchronized(allTaskList) {
            allTaskList.remove(task)
            saveToFile()
            //移除任务时，所有观察此任务的对象都需要被通知
            synchronized(taskFlowMap){
                // The last emit carries the removed task (status 7 when called from remove) before
                // the key is dropped, so observers see the final state.
                if (taskFlowMap.containsKey(task.downloadUrl)){
                    val shareFlow=taskFlowMap[task.downloadUrl!!]
                    GlobalScope.launch{
                        shareFlow?.emit(task)
                    }
                    // After this, addOnTaskUpdateListener for the URL does nothing until a task
                    // with that URL is added again.
                    taskFlowMap.remove(task.downloadUrl)
                }
            }
        }
    }


    /**
     * 暂停下载任务
     */
    fun pauseTask(task: T){
        val target=findTask(task)?:return
        if (target.status==4)
            return
        // Trace for a downloading task: moveToWaiting drops it from movingTaskList and sets 1,
        // then this branch takes it out of waiting and sets 3. An already paused task goes 3 to 1
        // to 3 and gets onTaskPaused again.
        moveToWaiting(target)
        if (isActive(target)){
            if (waitingTaskList.contains(target))
                waitingTaskList.remove(target)
            target.status = 3
            onTaskPaused(target)
            notifyTaskUpdate(target)
        }
        // The freed slot may let the first waiting task start.
        refreshMovingTasks()
    }

    /**
     * 从磁盘和内存移除任务
     */
    @JvmOverloads
    fun remove(task: T,removeFile:Boolean=false){
        val target=findTask(task)?:return
        synchronized(allTaskList) {
            // Pausing first frees the task's slot and calls onTaskPaused before the task is
            // dropped.
            pauseTask(target)
            waitingTaskList.remove(target)
            // Status 7 is set before notifyTaskRemoved so the final emit carries it.
            target.status = 7
            if (removeFile)
                FileManager.removeFile(target.fileName)
            notifyTaskRemoved(target)
        }
    }

    fun remove(tasks:ArrayList<T>,removeFile: Boolean = false){
        for (item in tasks)
            remove(item,removeFile)
    }

    /**
     * 清空列表
     */
    fun clearAllTasks(){
        // Each remove takes the head out of allTaskList through notifyTaskRemoved, so the loop
        // ends; downloaded files are kept because removeFile defaults to false.
        while (allTaskList.isNotEmpty())
            remove(allTaskList[0])
    }

    /**
     * 刷新[movingTaskList]
     * 1.移除不在下载中的任务

     * 2.如果列表空间仍然足够，移入等待中的任务到安排列表
     */
    fun refreshMovingTasks(){
        synchronized(movingTaskList) {

            // The index only advances when nothing is removed, because a removal shifts the next
            // task into index i.
            var i=0
            while (i<movingTaskList.size){
                if (movingTaskList[i].status!=2)
                    movingTaskList.remove(movingTaskList[i])
                else
                    i++
            }
        }
        //未满且有等待任务时，移入第一个等待任务
        if (!isMovingListFull()&&waitingTaskList.isNotEmpty())
            // At most one waiting task is scheduled per call, the oldest in waiting order.
            scheduleTask(waitingTaskList.first())
    }

    /**
     * 添加任务
     */
    fun addTask(task: T){
        synchronized(allTaskList) {
            val target=findTask(task)
            if (target==null){
                if (task.fileName== null)
                    // A file name is generated from the task name only when the caller gave none.
                    task.fileName = FileManager.generateFileName(task.name)
                //添加到任务列表
                allTaskList.add(task)
                // createTime is set only for new tasks; updates to existing ones keep the
                // original.
                task.createTime = System.currentTimeMillis()
                //创建任务对应的流
                addSharedFlow(task)
                // A new task reaches the queue as waiting, and refreshMovingTasks starts it at
                // once if a slot is free.
                moveToWaiting(task)
                refreshMovingTasks()
            }else{
                //任务已存在，进度为100时标记为完成
                if (target.progress==100)
                    target.status = 4
                //更新下载进度等信息
                target.update(task)
                // Waiting, paused and error tasks are queued again; completed and running ones are
                // left in place.
                if (target.status!=4&&target.status!=2) {
                    //未完成且未在下载中的任务重新进入等待队列
                    moveToWaiting(target)
                    refreshMovingTasks()
                }else{
                    //已完成或下载中的任务只通知更新
                    notifyTaskUpdate(target)
                }
            }
        }
    }

    fun addTasks(tasks: ArrayList<T>) {
        for (task in tasks)
            addTask(task)
    }

    /**
     * 判断是否已存在相同下载地址的任务
     */
    fun containsTask(task: T): Boolean {
        // A null URL never matches. Unlike findTask, this compares only download URLs.
        task.downloadUrl?:return false
        return allTaskList.firstOrNull{ it.downloadUrl==task.downloadUrl }!=null
    }

    /**
     * 添加对任务的监听
     */
    fun addOnTaskUpdateListener(task: T,callBack: ITaskUpdateCallBack<T>){
        // Nothing is attached for a task whose URL has no flow, that is, one that was never added
        // or loaded.
        if (taskFlowMap.containsKey(task.downloadUrl)){
            GlobalScope.launch{
                //在主线程回调任务更新
                taskFlowMap[task.downloadUrl]!!.onEach {
                    // Collection runs off the main thread, so each callback is posted to the main
                    // looper.
                    mainLooperHandler.post{
                        callBack.onTaskUpdate(it)
                    }
                }
                    .launchIn(this)
            }
        }
    }

    /**
     * 通知任务更新
     */
    fun notifyTaskUpdate(task: T?=null){
        task?:return
        val target=findTask(task)?:return
        //更新任务信息后立即更新文件数据
        // Outside the taskFlowMap lock: saveToFile takes allTaskList, which addTask holds while it
        // starts a task and notifies, so holding both here in the other order would deadlock.
        saveToFile()
        // The stored instance is emitted, not the argument, so observers always see the managed
        // object.
        synchronized(taskFlowMap) {
            if (taskFlowMap.containsKey(target.downloadUrl)){
                val shareFlow=taskFlowMap[target.downloadUrl!!]
                GlobalScope.launch{
                    shareFlow?.emit(target)
                }
            }
        }
    }

    /**
     * 任务完成时通知(需要手动调用)
     */
    fun notifyTaskComplete(task: T,error: Boolean=false) {
        // The task stays in movingTaskList until the next refreshMovingTasks drops it because its
        // status is no longer 2.
        synchronized(movingTaskList) {
            if (!error) {
                task.status = 4
            } else {
                task.status = 5
            }
        }
        //更新任务信息到本地
        notifyTaskUpdate(task)
    }

    /**
     * 初始化
     */
    @JvmOverloads
    fun install(app: Application,persistenceFileName:String="remote.ini"){

        // FileManager must be set up before getParcelFile resolves the persistence file.
        FileManager.install(context = app.applicationContext)

        //获取持久化文件
        persistenceFile=FileManager.getParcelFile(persistenceFileName)

        //从文件读取列表数据
        if (persistenceFile.exists()) loadFromFile()
    }
}
