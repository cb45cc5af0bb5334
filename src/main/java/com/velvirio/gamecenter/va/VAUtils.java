/*
 * Installs and runs downloaded games in the virtual engine and reports both through RxJava
 * subjects. installOnDownloaded marks the package in INSTALLING and queues install on one worker
 * thread. install copies the download to base.apk, checks its package name, hands it to
 * VirtualCore, then saves the game's details and PackageExtraInfo and publishes the result.
 * launchApp stamps the open time, starts the game and sets a start mark; RECORD_CLIENT turns the
 * end mark into a play time sent to the server. The listing methods join the engine's installed
 * apps with the saved details.
 */
package com.velvirio.gamecenter.va;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import app.download.dialog.AppConfig;
import com.norvivik.downloader.DownloadTask;
import com.norvivik.downloader.MultiTaskDownloader;
import com.norvivik.vm.callback.IAppLifecycleCallback;
import com.norvivik.vm.client.IRecordClient;
import com.norvivik.vm.core.VirtualCore;
import com.norvivik.vm.ipc.RecordManager;
import com.norvivik.vm.remote.InstallResult;
import com.norvivik.vm.remote.InstalledAppInfo;
import com.norvivik.vm.remote.PackageExtraInfo;
import com.norvivik.vm.remote.PackageInstallRecord;
import com.norvivik.vm.remote.RecordEntry;
import com.norvivik.vm.server.callback.HostCallbackManagerService;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.gamecenter.downloader.DownloadStream;
import com.velvirio.gamecenter.ui.game.PlayGameHelper;
import com.velvirio.gamecenter.ui.gameManagement.ApkData;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.va.data.LaunchState;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.game.model.InstalledGame;
import engine.kit.base.service.ServiceManager2;
import file.utils.FileUtils;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app's side of the virtual engine (VirtualCore): installs the downloaded games into the
 * virtual space, lists, launches and removes them there, and keeps each game's details (the
 * "va_games" preferences, from saveGameInfo) for the lists. The engine keeps each installed
 * game's PackageExtraInfo (id, update date, open time). A game's download lands in
 * files/packages/PACKAGE (getPackageDir), the engine's folder for the package, whose base.apk
 * (getPrivatePackageFilePath) is the engine's copy of the game's APK.
 */
public class VAUtils {
    private static final String TAG = "VAUtils";

    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * mainHandler is the same Handler as uiHandler under a second name.
     */
    public static final Handler mainHandler = uiHandler;

    /** Install results, one per install attempt. */
    public static final PublishSubject<InstallResult> runningStateSubject = PublishSubject.create();
    /** Launch attempts: launched is false when the game could not be started. */
    public static final PublishSubject<LaunchState> launchState = PublishSubject.create();

    /**
     * One worker thread, so installs run one at a time in the order queued; a second game waits
     * for the first one's copy and engine install.
     */
    private static final ExecutorService INSTALLER = Executors.newSingleThreadExecutor();
    /**
     * Holds packages from markInstalling until their install ends or a launch; synchronized
     * because the worker thread removes entries while other threads read them.
     */
    private static final Set<String> INSTALLING = Collections.synchronizedSet(new HashSet<>());

    /** Marks of a game's start and end in the engine's record service; their measure is the play time. */
    private static final String START_MARK = "game_start_time";
    private static final String END_MARK = "game_end_time";
    private static final String PLAY_TIME = "play_time";

    /** The host's record client: a game's end mark measures the play time, which goes to the server. */
    private static final IRecordClient RECORD_CLIENT = new IRecordClient.Stub() {
        @Override
        public void notifyCacheRead() {
        }

        @Override
        public void notifyEntryAdd(RecordEntry entry) {
            // An end mark asks the record service to measure PLAY_TIME from START_MARK to
            // END_MARK; a PLAY_TIME entry is then handled as one finished session.
            if (END_MARK.equals(entry.getName())) {
                RecordManager.INSTANCE.measure(entry.getPackageName(), PLAY_TIME, START_MARK, END_MARK);
            } else if (PLAY_TIME.equals(entry.getName())) {
                JSONObject game = read(gamePrefs(), entry.getPackageName());
                // The session runs from getTime() minus getDuration() to getTime(); e.g. an entry
                // at 1,000,000 ms with a 600,000 ms duration starts at 400,000. A game without
                // saved details sends nothing.
                if (game != null) PlayGameHelper.sendPlayGame(game.optInt("id"), entry.getTime() - entry.getDuration(), entry.getTime());
                // Sent once a session's play time is in, so launched=false also follows a game's
                // end, not only a failed start.
                launchState.onNext(new LaunchState(entry.getPackageName(), false));
            }
        }

        @Override
        public void notifyPackageInstallInfo(PackageInstallRecord record) {
        }
    };

    /** The installer's progress for a game (its key is the game's APK, in the package's folder) goes with its download's. */
    private static final IAppLifecycleCallback INSTALL_PROGRESS = new IAppLifecycleCallback.Stub() {
        @Override
        public void onServerStarted() {
        }

        @Override
        public void onAppExist(String appId) {
        }

        @Override
        public void onPackageInstalled(String appId) {
        }

        @Override
        public void onPackageInstallFailed(String appId) {
        }

        @Override
        public void onPackageInstallProgressChanged(String appId, int progress) {
            // appId is the APK path, e.g. files/packages/com.x.game/base.apk, whose parent folder
            // name com.x.game keys the download's progress streams; the value is posted so
            // subscribers get it on the main thread.
            DownloadStream stream = app.helper.DownloadUtils.getProgressSubjects(new File(appId).getParentFile().getName());
            uiHandler.post(() -> stream.installProgressSubject.onNext(progress));
        }

        @Override
        public void onAppLaunched(String appId) {
        }

        @Override
        public void onAppLaunchFailed(String appId) {
        }
    };

    static {
        // Runs once when the class loads, so both callbacks are registered before any install or
        // launch made through this class.
        ServiceManager2.INSTANCE.addService("record_manager", RECORD_CLIENT.asBinder());
        HostCallbackManagerService.INSTANCE.addAppLifecycleCallback(TAG, INSTALL_PROGRESS);
    }

    /**
     * Looked up on each call; keyed by package name, each value being the JSON string toJson
     * built.
     */
    private static SharedPreferences gamePrefs() {
        return BaseApplication.getInstance().getSharedPreferences("va_games", Context.MODE_PRIVATE);
    }

    /**
     * Null for a null package, a missing entry or a stored string that is not valid JSON, so
     * callers treat unreadable details as absent.
     */
    private static JSONObject read(SharedPreferences prefs, String packageName) {
        String json = packageName == null ? null : prefs.getString(packageName, null);
        if (json == null) return null;
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * appUrl prefers the app's url and falls back to downloadUrl when getApp() is null; a failed
     * put is ignored and the object keeps the fields already added.
     */
    private static JSONObject toJson(GameBean bean) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", bean.id);
            json.put("name", bean.name);
            json.put("icon", bean.icon);
            json.put("packageName", bean.packageName);
            json.put("appUrl", bean.getApp() != null ? bean.getApp().getUrl() : bean.downloadUrl);
            json.put("updateDate", bean.updateDate);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static String getPackageDir(String packageName) {
        // e.g. com.x.game gives packages/com.x.game under the app's internal files directory.
        return new File(new File(BaseApplication.getInstance().getFilesDir(), "packages"), packageName).getPath();
    }

    public static String getPrivatePackageFilePath(String packageName) {
        return new File(getPackageDir(packageName), "base.apk").getPath();
    }

    public static boolean isInstalled(String packageName) {
        // A null package answers false without asking the engine.
        return packageName != null && VirtualCore.INSTANCE.isAppInstalled(packageName);
    }

    public static boolean checkPackageInstalled(String packageName) {
        // Gives the same answer as isInstalled.
        return isInstalled(packageName);
    }

    /** True when a newer version than the installed one is known (its update date is later). */
    public static boolean isUpdating(String packageName) {
        PackageExtraInfo installed = getPackageExtra(packageName);
        JSONObject known = read(gamePrefs(), packageName);
        // Both the engine's extra and the saved details must exist; e.g. a saved updateDate of
        // 1700 against an installed 1600 gives true, equal dates false. A record without
        // updateDate reads as 0.
        if (installed == null || known == null) return false;
        return known.optLong("updateDate") > installed.getUpdateDate();
    }

    /** Remembers the game's latest details, whose update date decides isUpdating. */
    public static void saveGameInfo(GameBean bean) {
        if (bean == null || bean.packageName == null) return;
        // Overwrites the package's previous record.
        gamePrefs().edit().putString(bean.packageName, toJson(bean).toString()).apply();
    }

    public static void markInstalling(String packageName) {
        // null is never added, so isInstalling(null) is false.
        if (packageName != null) INSTALLING.add(packageName);
    }

    public static boolean isInstalling(String packageName) {
        return INSTALLING.contains(packageName);
    }

    public static void queueInstall(GameBean bean) {
        // Has the same effect as installOnDownloaded.
        installOnDownloaded(bean);
    }

    /** Installs the finished download of the game into the virtual space on a worker thread; the result goes to runningStateSubject. */
    public static void installOnDownloaded(GameBean bean) {
        if (bean == null || bean.packageName == null) return;
        // Marked before queuing, so isInstalling is already true while the game waits behind
        // another install.
        markInstalling(bean.packageName);
        INSTALLER.execute(() -> {
            InstallResult result = install(bean);
            // Removed on success and failure alike, before the result is published, so subscribers
            // already see isInstalling false.
            INSTALLING.remove(bean.packageName);
            if (result.success) {
                // The game now starts from the virtual space; its finished download task goes.
                uiHandler.post(() -> app.helper.DownloadUtils.removeTaskInternal(bean.packageName, false));
            }
            // Published on the worker thread; subscribers that touch views must switch threads
            // themselves.
            runningStateSubject.onNext(result);
        });
    }

    private static InstallResult install(GameBean bean) {
        String packageName = bean.packageName;
        String source = null;
        // Takes the save path of a task for this package in state 4; when several match, the last
        // one in getAllTasks order wins.
        for (DownloadTask task : MultiTaskDownloader.INSTANCE.getAllTasks()) {
            if (packageName.equals(task.getPackageName()) && task.getState() == 4) {
                source = task.getSavePath();
            }
        }
        File target = new File(getPrivatePackageFilePath(packageName));
        // With no such task, a base.apk already at the target is installed as it stands.
        if (source == null && !target.exists()) {
            return InstallResult.makeFailure(packageName, "no downloaded file");
        }
        try {
            // The copy is skipped when the download was saved straight to base.apk; canonical
            // paths match the same file reached through different spellings or links.
            if (source != null && !new File(source).getCanonicalPath().equals(target.getCanonicalPath())) {
                copy(new File(source), target);
            }
        } catch (IOException e) {
            return InstallResult.makeFailure(packageName, e.getMessage());
        }
        PackageInfo info = BaseApplication.getInstance().getPackageManager().getPackageArchiveInfo(target.getPath(), 0);
        // A name mismatch fails the install; an APK the package manager cannot parse (info null)
        // goes to the engine unchecked.
        if (info != null && info.packageName != null && !info.packageName.equals(packageName)) {
            return InstallResult.makeFailure(packageName, "package name in APK is " + info.packageName);
        }
        // The preset failure stands if the callback never fires; the one-element array lets the
        // lambda replace it.
        InstallResult[] result = {InstallResult.makeFailure(packageName, "the virtual engine did not answer")};
        // The engine's installer runs in this process, so the callback comes before installPackage returns.
        VirtualCore.INSTANCE.installPackage(target.getPath(), r -> result[0] = r, null, AppConfig.INSTANCE.isOverwriteAds(packageName));
        // Fills in the package name when the engine's result lacks it, so subscribers can match
        // each result to its game.
        if (result[0].packageName == null) result[0].packageName = packageName;
        if (result[0].success) {
            // Details and extra are saved only on success, both with bean.updateDate, so
            // isUpdating stays false until saveGameInfo stores a later date.
            saveGameInfo(bean);
            PackageExtraInfo extra = new PackageExtraInfo();
            extra.setId(bean.id);
            extra.setAppId(bean.id);
            extra.setPackageName(packageName);
            extra.setUpdateDate(bean.updateDate);
            // The extra carries the APK's versionName, or null when the APK could not be parsed.
            extra.setExtra(info != null ? info.versionName : null);
            VirtualCore.INSTANCE.setPackageExtra(packageName, extra);
            Log.d(TAG, "installed " + packageName + " from " + target);
        }
        return result[0];
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        // The package folder is created first when missing; an existing target file is
        // overwritten, copied in 16 KiB chunks.
        if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    public static void startGame2(GameBean bean) {
        // Has the same effect as launchApp.
        launchApp(bean);
    }

    /**
     * Starts an installed game in the virtual space: the engine resolves its launcher activity and
     * starts it in a stub process. launchState reports whether it started; its start is marked
     * in the engine's records, for the play time.
     */
    public static void launchApp(GameBean bean) {
        String packageName = bean.packageName;
        // Launching drops any install mark for the package.
        INSTALLING.remove(packageName);
        boolean launched = false;
        PackageExtraInfo extra = getPackageExtra(packageName);
        // Without the engine's extra no launch is tried and launched stays false.
        if (extra != null) {
            // The open time is stored before the launch attempt, so it changes even when
            // launchApplication returns false.
            extra.setOpenTime(System.currentTimeMillis());
            VirtualCore.INSTANCE.setPackageExtra(packageName, extra);
            launched = VirtualCore.INSTANCE.launchApplication(packageName);
            // The start mark is set only after a launch that succeeded, so a failed launch leaves
            // no mark to measure.
            if (launched) RecordManager.INSTANCE.mark(packageName, START_MARK);
        }
        launchState.onNext(new LaunchState(packageName, launched));
    }

    /** What the engine keeps for an installed game, or null when it is not installed. */
    public static PackageExtraInfo getPackageExtra(String packageName) {
        // A null package answers null without asking the engine.
        return packageName == null ? null : VirtualCore.INSTANCE.getPackageExtra(packageName);
    }

    /**
     * Uninstalls the game from the virtual space, which deletes its package folder and data; a
     * download that was never installed leaves its file in that folder, which goes too.
     */
    public static void removePackageInfo(String packageName) {
        if (packageName == null) return;
        VirtualCore.INSTANCE.uninstallPackage(packageName);
        FileUtils.INSTANCE.deleteRecursively(new File(getPackageDir(packageName)));
    }

    /** The installed games, each with the details saveGameInfo kept (an empty record when none). */
    private static ArrayList<JSONObject> installedRecords() {
        ArrayList<JSONObject> records = new ArrayList<>();
        List<InstalledAppInfo> apps = VirtualCore.INSTANCE.getInstalledApps(0);
        // A null answer from the engine gives an empty list.
        if (apps == null) return records;
        for (InstalledAppInfo app : apps) {
            JSONObject record = read(gamePrefs(), app.packageName);
            // Games installed without saved details still appear, carrying only the fields put
            // below.
            if (record == null) record = new JSONObject();
            PackageExtraInfo extra = getPackageExtra(app.packageName);
            try {
                record.put("packageName", app.packageName);
                // size is the length of the APK at getApkPath1; a missing file gives 0.
                record.put("size", new File(app.getApkPath1()).length());
                record.put("installTime", app.installTime);
                // openTime is 0 when the engine keeps no extra.
                record.put("openTime", extra != null ? extra.getOpenTime() : 0);
            } catch (JSONException ignored) {
            }
            records.add(record);
        }
        return records;
    }

    /** The installed games for the game-management and storage screens. */
    public static ArrayList<ApkData> getInstalledAppsData() {
        ArrayList<ApkData> list = new ArrayList<>();
        for (JSONObject record : installedRecords()) {
            // apkSize is the APK's length and currentSize equals it, so the row reads as a
            // finished download; storageSize counts the whole package folder. Missing strings read
            // as empty, missing numbers as 0.
            ApkData data = new ApkData();
            data.id = record.optInt("id");
            data.name = record.optString("name");
            data.iconUrl = record.optString("icon");
            data.packageName = record.optString("packageName");
            data.downloadUrl = record.optString("appUrl");
            data.apkSize = record.optLong("size");
            data.currentSize = data.apkSize;
            data.storageSize = folderSize(new File(getPackageDir(data.packageName)));
            data.state = DownloadStream.COMPLETED;
            data.startTime = record.optLong("installTime");
            list.add(data);
        }
        return list;
    }

    public static ArrayList<InstalledGame> buildInstalledAppList() {
        ArrayList<InstalledGame> list = new ArrayList<>();
        for (JSONObject record : installedRecords()) {
            InstalledGame game = new InstalledGame();
            game.id = record.optInt("id");
            game.name = record.optString("name");
            game.icon = record.optString("icon");
            game.packageName = record.optString("packageName");
            game.appUrl = record.optString("appUrl");
            // size here is the package folder's total, not the APK alone as in
            // getInstalledAppsData.
            game.size = folderSize(new File(getPackageDir(game.packageName)));
            game.installTime = record.optLong("installTime");
            game.updateDate = record.optLong("updateDate");
            game.lastOpenTime = record.optLong("openTime");
            list.add(game);
        }
        return list;
    }

    private static long folderSize(File file) {
        // Sums file lengths recursively; a missing path or unreadable folder counts 0, e.g. a 50
        // MB base.apk beside a folder of 10 MB gives 60 MB.
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) size += folderSize(child);
        }
        return size;
    }

    /** Stops the games started in the virtual space and drops the pending install marks. */
    public static void release() {
        // Clears the marks first, so isInstalling is false for every package even while an install
        // is still queued.
        INSTALLING.clear();
        VirtualCore.INSTANCE.killAllApps();
    }

    /**
     * The main process is the one named after the package; games run in processes with a suffix.
     */
    public static boolean isMainProcess() {
        // Compares the name of the process with this pid to the package name, e.g. com.x.app is
        // main and com.x.app:p0 is not; when the process cannot be found or the list is
        // unavailable it answers true.
        Context context = BaseApplication.getInstance();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        return true;
    }
}
