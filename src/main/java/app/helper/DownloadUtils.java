/*
 * Wraps the shared MultiTaskDownloader singleton so that game entries (GameBean) become queued
 * DownloadTask objects. Each task's state and progress are pushed into a per-package
 * DownloadStream that observers can subscribe to. Lookups by package name read the local TASKS
 * map, while checks by state or game id scan the downloader's own task list, so the two views
 * agree only after addTask or restoreTasks has filled TASKS. restoreTasks calls the downloader's
 * init before reading its tasks.
 */
package app.helper;

import android.app.Application;
import android.util.Log;

import com.norvivik.downloader.DownloadTask;
import com.norvivik.downloader.MultiTaskDownloader;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.norvivik.vm.remote.PackageExtraInfo;
import com.velvirio.gamecenter.va.VAUtils;

import com.norvivik.downloader.ITaskUpdateCallBack;
import com.velvirio.gamecenter.downloader.DownloadStream;
import app.track.GameReporter;
import app.game.model.InstalledGame;
import app.packagecache.PackageExtraCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DownloadUtils {
    private static final String TAG = "DownloadUtils";

    /**
     * Holds tasks by package name. Entries are added in addTask and restoreTasks and dropped in
     * removeTaskInternal, and a second addTask for the same package replaces the earlier entry.
     * Unlike PROGRESS_SUBJECTS, access to this map is not synchronized.
     */
    private static final Map<String, DownloadTask> TASKS = new HashMap<>();
    /**
     * Holds one stream per package name, created on first request by either getProgressSubjects
     * method; this class never removes entries.
     */
    private static final Map<String, DownloadStream> PROGRESS_SUBJECTS = new HashMap<>();

    public static void registerTaskListener(final DownloadTask downloadTask, final ITaskUpdateCallBack<DownloadTask> listener) {
        final MultiTaskDownloader mtd = MultiTaskDownloader.INSTANCE;
        mtd.registerListener(downloadTask, listener);
    }

    public static void addTask(final GameBean bean) {
        // An installed package is skipped unless it is being updated, so updates are downloaded
        // again.
        if (VAUtils.isInstalled(bean.packageName) && !VAUtils.isUpdating(bean.packageName)) {
            return;
        }
        Log.d(TAG, "addTask: url: " + bean.downloadUrl);
        final DownloadTask task = createTask(bean);
        // createTask falls back to downloadUrl when there is no app entry. If that is null too,
        // this returns before the task is recorded or queued.
        if (task.getUrl() == null) return;
        final MultiTaskDownloader mtd = MultiTaskDownloader.INSTANCE;
        // The task is stored before it is queued, so getTask and getSavePath can find it as soon
        // as the downloader starts reporting.
        TASKS.put(bean.packageName, task);
        mtd.addTask(task);
        // The callback keeps the original task and bean and runs on each update, not only when the
        // download ends.
        registerTaskListener(task, finishedTask -> {

            finishedTask.getPackageName();
            // Copies the reported size only while the stored size is still 0, so getTaskSize
            // returns the real size after the first report.
            if (task.getTotalSize() == 0) {
                task.setTotalSize(finishedTask.getTotalSize());
            }
            // getProgressSubjects creates the stream if it is missing, so this is null only when
            // the package name is null.
            DownloadStream progressSubject = getProgressSubjects(bean.packageName);
            if (progressSubject != null) {
                int state = finishedTask.getState();
                progressSubject.controlSubject.onNext(state);
                progressSubject.downloadStateSubject.onNext(state);
                progressSubject.downloadProgressSubject.onNext(finishedTask.getProgress());
                // Reports the game on every update that reaches this point.
                GameReporter.INSTANCE.reportGame(bean);
                // 5: 下载失败, 4: 下载完成
                if (state == 5) {
                    // Both outcomes call tryExecuteTask so the downloader can start the next
                    // waiting task.
                    mtd.tryExecuteTask();
                    Log.d(TAG, bean.name + " 下载失败!");
                } else if (state == 4) {
                    mtd.tryExecuteTask();
                    Log.d(TAG, bean.name + " 下载完成!");
                }
            }
        });
    }


    /**
     * Scans the downloader's full list rather than TASKS, so it also sees tasks that are not
     * stored locally.
     */
    public static boolean isCompleted(String packageName) {
        final MultiTaskDownloader mtd = MultiTaskDownloader.INSTANCE;
        ArrayList<DownloadTask> tasks = mtd.getAllTasks();
        for (DownloadTask downloadTask : tasks) {
            if (Objects.equals(downloadTask.getPackageName(), packageName)) {
                if (downloadTask.getState() == 4) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 资源是否正在下载
     */
    public static boolean isActive(String packageName) {
        final MultiTaskDownloader mtd = MultiTaskDownloader.INSTANCE;
        ArrayList<DownloadTask> tasks = mtd.getAllTasks();
        for (DownloadTask downloadTask : tasks) {
            if (Objects.equals(downloadTask.getPackageName(), packageName)) {
                int state = downloadTask.getState();
                // Treats only states 1 and 2 as active; any other state, or no matching task,
                // returns false.
                if (state == 1 || state == 2) {
                    return true;
                }
            }
        }
        return false;
    }


    public static DownloadTask createTask(final GameBean bean) {
        DownloadTask task = new DownloadTask();
        GameBean.AppApk apk = bean.getApp();
        if (apk != null) {
            // The URL from the app entry takes priority over bean.downloadUrl.
            task.setUrl(apk.getUrl());
        } else {
            Log.e(TAG, "createTaskFromGameBean: game name: " + bean.name + " app is null.");
            task.setUrl(bean.downloadUrl);
        }
        task.setPackageName(bean.packageName);
        task.setIcon(bean.icon);
        task.setGameId(bean.id);
        task.setGameName(bean.name);
        task.setSaveDir(VAUtils.getPackageDir(bean.packageName));
        return task;
    }


    public static String getSavePath(String packageName) {
        // Returns null when the package was never added or restored, or has been removed.
        DownloadTask task = TASKS.get(packageName);
        if (task == null) {
            return null;
        }
        return task.getSavePath();
    }

    public static Long getTaskSize(String packageName) {
        DownloadTask task = TASKS.get(packageName);
        if (task == null) {
            // An unknown package gives 0L, which is the same value as a task whose size is not yet
            // known.
            return 0L;
        }
        return task.getTotalSize();
    }

    public static DownloadTask getTask(String packageName) {
        DownloadTask task = TASKS.get(packageName);
        if (task == null) {
            return null;
        }
        return task;
    }

    /**
     * 返回下载进度观察实例
     *
     * @param packageName 包名
     * @return 下载进度观察实例
     */
    public static DownloadStream getProgressSubjects(String packageName) {
        if (packageName == null) {
            return null;
        }
        // Checking and inserting under the lock keeps two threads from creating separate streams
        // for one package.
        synchronized (PROGRESS_SUBJECTS) {
            if (!PROGRESS_SUBJECTS.containsKey(packageName)) {
                PROGRESS_SUBJECTS.put(packageName, new DownloadStream());
            }
        }
        return PROGRESS_SUBJECTS.get(packageName);
    }

    /**
     * 返回下载进度观察实例
     *
     * @return 下载进度观察实例
     */
    public static DownloadStream getProgressSubjectsById(int id) {
        // Uses the first task whose game id matches, then falls through to the same per-package
        // stream as getProgressSubjects.
        DownloadTask downloadTask = findTaskById(id);
        String packageName = downloadTask != null ? downloadTask.getPackageName() : null;
        if (packageName == null) {
            return null;
        }
        synchronized (PROGRESS_SUBJECTS) {
            if (!PROGRESS_SUBJECTS.containsKey(packageName)) {
                PROGRESS_SUBJECTS.put(packageName, new DownloadStream());
            }
        }
        return PROGRESS_SUBJECTS.get(packageName);
    }


    public static ArrayList<InstalledGame> getAllTaskInfos() {
        ArrayList<DownloadTask> tasks = MultiTaskDownloader.INSTANCE.getAllTasks();
        ArrayList<InstalledGame> datas = new ArrayList<>();
        for (DownloadTask task : tasks) {
            InstalledGame game = new InstalledGame();
            game.packageName = task.getPackageName();
            game.id = task.getGameId();
            game.icon = task.getIcon();
            game.size = task.getTotalSize();
            // The progress value is stored in installTime and the download state in sortType.
            game.installTime = task.getProgress();
            game.name = task.getGameName();
            game.appUrl = task.getUrl();
            game.sortType = task.getState();
            game.playTime = task.getPlayTime();
            // For a package being updated, the download state is replaced by SORT_NORMAL_TYPE and
            // cached update and play-time data is added when present.
            if (VAUtils.isUpdating(game.packageName)) {
                game.sortType = InstalledGame.SORT_NORMAL_TYPE;
                final PackageExtraInfo extraInfo = PackageExtraCache.INSTANCE.getPackageExtraInfo(game.packageName);
                if (extraInfo != null) {
                    game.updateDate = extraInfo.getUpdateDate();
                    game.totalPlayTime = extraInfo.getTotalPlayTime();
                }
            }
            datas.add(game);
        }
        return datas;
    }

    public static DownloadTask findTaskById(int id) {
        ArrayList<DownloadTask> tasks = MultiTaskDownloader.INSTANCE.getAllTasks();
        for (DownloadTask task : tasks) {
            // Returns the first match in the downloader's list order.
            if (task.getGameId() == id) {
                return task;
            }
        }
        return null;
    }

    public static boolean hasTaskById(int id) {
        ArrayList<DownloadTask> tasks = MultiTaskDownloader.INSTANCE.getAllTasks();
        for (DownloadTask task : tasks) {
            if (task.getGameId() == id) {
                return true;
            }
        }
        return false;
    }

    public static void restoreTasks(Application application) {
        MultiTaskDownloader mtd = MultiTaskDownloader.INSTANCE;
        // The downloader must be initialised before getAllTasks is read. Each restored task is
        // then stored locally and its current state and progress are pushed to its stream.
        mtd.init(application);
        for (DownloadTask task : mtd.getAllTasks()) {
            TASKS.put(task.getPackageName(), task);
            DownloadStream progressSubject = DownloadUtils.getProgressSubjects(task.getPackageName());
            if (progressSubject != null) {
                progressSubject.controlSubject.onNext(task.getState());
                progressSubject.downloadStateSubject.onNext(task.getState());
                progressSubject.downloadProgressSubject.onNext(task.getProgress());
            }
        }
    }

    public static void pauseTask(String packageName) {
        DownloadTask task = TASKS.get(packageName);
        // Does nothing for a package that is not in TASKS.
        if (task == null) return;
        MultiTaskDownloader.INSTANCE.pause(task);
    }

    public static void removeTask(String packageName) {
        removeTaskInternal(packageName, true);
    }

    public static void removeTaskInternal(String packageName, boolean uninstallVA) {
        if (uninstallVA) {
            // Package info is removed even when TASKS has no entry for this package.
            VAUtils.removePackageInfo(packageName);
        }

        DownloadTask task = TASKS.get(packageName);
        if (task == null) return;
        TASKS.remove(packageName);

        boolean cleanInfo;
        // The downloader's stored task info is cleaned only when the package is no longer
        // installed.
        if (VAUtils.isInstalled(packageName)) {
            cleanInfo = false;
        } else {
            cleanInfo = true;
        }
        MultiTaskDownloader.INSTANCE.remove(task, cleanInfo);
    }


    public static void stopTaskById(int id) {
        // Stops the download by id without touching TASKS, so the package's entry stays in the
        // map.
        MultiTaskDownloader.INSTANCE.stop(id);
    }

    public static void stopAllTasks() {
        MultiTaskDownloader.INSTANCE.stopAll();
    }
}
