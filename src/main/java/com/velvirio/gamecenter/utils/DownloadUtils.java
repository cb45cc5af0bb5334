/*
 * Wraps the shared MultiTaskDownloader so game downloads are tracked by package name and their
 * state reaches the UI. install initialises the downloader and fills a static key-to-task map from
 * the tasks it reports. addTask builds a task from a GameBean, queues it and forwards each update
 * to the package's DownloadStream subjects and to the notification. Pause, remove and the
 * cache-path lookup go through the map, while the check methods and the ApkData list query the
 * downloader's own task list. Packages that are already installed are skipped when adding, and
 * their updates are ignored.
 */
package com.velvirio.gamecenter.utils;

import android.app.Application;
import android.util.Log;

import com.norvivik.downloader.DownloadTask;
import com.norvivik.downloader.ITaskUpdateCallBack;
import com.norvivik.downloader.MultiTaskDownloader;
import com.velvirio.gamecenter.downloader.DownloadStream;
import com.velvirio.gamecenter.ui.gameManagement.ApkData;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.va.VAUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DownloadUtils {

    private static final String TAG = "DownloadUtils";

    /**
     * Maps package name to task. install and addTask fill it, and removeTask drops single keys.
     */
    private static final Map<String, DownloadTask> downloadTaskMap = new HashMap<>();

    private static final Map<String, DownloadStream> downloadStreamMap = new HashMap<>();

    /**
     * Until this runs, the map holds only the tasks added by addTask in this process, so map-based
     * lookups for other tasks return null. Each restored task's current state and progress are
     * pushed once into its stream, if one exists, so observers start from those values.
     */
    public static void install(Application application) {
        MultiTaskDownloader.INSTANCE.init(application);
        List<DownloadTask> taskList = MultiTaskDownloader.INSTANCE.getAllTaskList();
        for (DownloadTask task : taskList) {
            downloadTaskMap.put(task.getKey(), task);
            DownloadStream downloadStream = getDownloadStream(task.getKey());
            if (downloadStream != null) {
                downloadStream.downloadStateSubject.onNext(task.getState());
                downloadStream.downloadProgressSubject.onNext(task.getProgress());
            }
        }
    }

    /**
     * Returns null for an unknown key; otherwise returns the file path the task reports.
     */
    public static String getDownloadFileCachePath(String key) {
        DownloadTask task = downloadTaskMap.get(key);
        if (task == null) {
            return null;
        }
        return task.getFilePath();
    }

    public static DownloadTask getDownloadFileTask(String key) {
        return downloadTaskMap.get(key);
    }

    public static void setMaxTaskCount(int count) {
        MultiTaskDownloader.INSTANCE.setMAX_TASK_COUNT(count);
    }

    /**
     * The package name serves as the task key, matching the map key and the stream key. The target
     * file is the private package path that VAUtils gives for that package.
     */
    public static DownloadTask createTaskFromGameBean(GameBean bean) {
        DownloadTask task = new DownloadTask();
        task.setUrl(bean.downloadUrl);
        task.setKey(bean.packageName);
        task.setIcon(bean.icon);
        task.setId(bean.id);
        task.setName(bean.name);
        task.setFileName(VAUtils.getPrivatePackageFilePath(bean.packageName));
        return task;
    }

    /**
     * Does nothing if the package is already installed. Calling it again for the same package puts
     * a new task object in the map and adds that task to the downloader as well.
     */
    public static void addTask(GameBean bean) {
        if (VAUtils.checkPackageInstalled(bean.packageName)) {
            return;
        }
        DownloadTask task = createTaskFromGameBean(bean);
        downloadTaskMap.put(bean.packageName, task);
        MultiTaskDownloader.INSTANCE.add(task);
        // The lambda captures bean, so the stream and notification lookups use bean.packageName,
        // which is the same value as task_.getKey().
        addOnTaskUpdateListener(task, task_ -> {
            if (VAUtils.checkPackageInstalled(task_.getKey())) {
                return;
            }
            DownloadStream downloadStream = DownloadUtils.getDownloadStream(bean.packageName);
            // Without a stream, nothing is forwarded, and that includes the notification update.
            if (downloadStream != null) {
                int state = task_.getState();
                downloadStream.downloadStateSubject.onNext(state);
                downloadStream.downloadProgressSubject.onNext(task_.getProgress());

                NotificationUtil.INSTANCE.updateCurrentSize(bean, task_.getCurrentSize(), task_.getTotalSize());
                // After FAILED or COMPLETED, tryExecuteTask is called. Other states only update
                // the stream and the notification.
                if (state == DownloadStream.FAILED) {
                    tryExecuteTask();
                    Log.d(TAG, bean.name + " 下载失败!");
                } else if (state == DownloadStream.COMPLETED) {
                    tryExecuteTask();
                    Log.d(TAG, bean.name + " 下载完成!");
                }
            }
        });
    }

    public static void pauseTask(String key) {
        DownloadTask task = downloadTaskMap.get(key);
        if (task == null) {
            return;
        }
        MultiTaskDownloader.INSTANCE.pauseTask(task);
    }

    /**
     * Unknown keys are ignored. The map entry is removed first, and then the downloader removes
     * the task.
     */
    public static void removeTask(String key) {
        DownloadTask task = downloadTaskMap.get(key);
        if (task == null) {
            return;
        }
        downloadTaskMap.remove(key);
        boolean needDeleteTaskFile = true;
        if (VAUtils.checkPackageInstalled(key)) {
            //安装完成的数据不需要删除文件
            needDeleteTaskFile = false;
        }
        MultiTaskDownloader.INSTANCE.remove(task, needDeleteTaskFile);
    }

    /**
     * Searches the downloader's full task list rather than the map, so it also sees tasks the map
     * does not hold. Returns true only for a matching key whose state is 4.
     */
    public static boolean checkTaskDownloaded(String key) {
        List<DownloadTask> taskList = MultiTaskDownloader.INSTANCE.getAllTaskList();
        for (DownloadTask task : taskList) {
            if (Objects.equals(task.getKey(), key) && task.getState() == 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when any task with this key has state 1 or 2. Every task with the key is
     * checked.
     */
    public static boolean checkTaskRunning(String key) {
        List<DownloadTask> taskList = MultiTaskDownloader.INSTANCE.getAllTaskList();
        for (DownloadTask task : taskList) {
            if (Objects.equals(task.getKey(), key)) {
                int state = task.getState();
                if (state == 1 || state == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void tryExecuteTask() {
        MultiTaskDownloader.INSTANCE.tryExecuteTask();
    }

    public static void addOnTaskUpdateListener(DownloadTask task, ITaskUpdateCallBack<DownloadTask> listener) {
        MultiTaskDownloader.INSTANCE.addOnTaskUpdateListener(task, listener);
    }

    /**
     * Streams come from app.helper.DownloadUtils, a different class with the same simple name, and
     * are keyed by package name. A null key returns null before that lookup is made.
     */
    public static DownloadStream getDownloadStream(String key) {
        if (key == null) {
            return null;
        }
        return app.helper.DownloadUtils.getProgressSubjects(key);
    }

    /**
     * Copies every task the downloader lists into a new ApkData, whatever the task's state. A
     * fresh list is built on each call.
     */
    public static ArrayList<ApkData> getDownloadingGameData() {
        List<DownloadTask> tasks = MultiTaskDownloader.INSTANCE.getAllTaskList();
        ArrayList<ApkData> result = new ArrayList<>();
        for (DownloadTask task : tasks) {
            ApkData apk = new ApkData();
            apk.packageName = task.getKey();
            apk.id = task.getId();
            apk.iconUrl = task.getIcon();
            apk.apkSize = task.getTotalSize();
            apk.currentSize = task.getCurrentSize();
            apk.name = task.getName();
            apk.downloadUrl = task.getUrl();
            apk.state = task.getState();
            apk.startTime = task.getStartTime();
            result.add(apk);
        }
        return result;
    }

}
