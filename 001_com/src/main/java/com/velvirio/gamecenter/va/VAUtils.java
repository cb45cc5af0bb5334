package com.velvirio.gamecenter.va;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.norvivik.downloader.DownloadTask;
import com.norvivik.downloader.MultiTaskDownloader;
import com.norvivik.vm.remote.InstallResult;
import com.norvivik.vm.remote.PackageExtraInfo;
import com.velvirio.core.base.BaseApplication;
import com.velvirio.gamecenter.downloader.DownloadStream;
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
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.game.model.InstalledGame;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The app's side of the virtual engine: which process this is, and the games it has installed.
 * The engine (com.norvivik.vm) is not in this build, so installing a game means keeping its
 * downloaded APK under files/packages/PACKAGE/base.apk and recording it in the "va_installed"
 * preferences; the record is what isInstalled, isUpdating and the installed lists read.
 */
public class VAUtils {
    private static final String TAG = "VAUtils";

    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = uiHandler;

    /** Install results, one per install attempt. */
    public static final PublishSubject<InstallResult> runningStateSubject = PublishSubject.create();
    /** Launch attempts: launched is false when the game could not be started. */
    public static final PublishSubject<LaunchState> launchState = PublishSubject.create();

    private static final ExecutorService INSTALLER = Executors.newSingleThreadExecutor();
    private static final Set<String> INSTALLING = Collections.synchronizedSet(new HashSet<>());

    private static SharedPreferences installedPrefs() {
        return BaseApplication.getInstance().getSharedPreferences("va_installed", Context.MODE_PRIVATE);
    }

    private static SharedPreferences gamePrefs() {
        return BaseApplication.getInstance().getSharedPreferences("va_games", Context.MODE_PRIVATE);
    }

    private static JSONObject read(SharedPreferences prefs, String packageName) {
        String json = packageName == null ? null : prefs.getString(packageName, null);
        if (json == null) return null;
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject toJson(GameBean bean) {
        JSONObject o = new JSONObject();
        try {
            o.put("id", bean.id);
            o.put("name", bean.name);
            o.put("icon", bean.icon);
            o.put("packageName", bean.packageName);
            o.put("appUrl", bean.getApp() != null ? bean.getApp().getUrl() : bean.downloadUrl);
            o.put("updateDate", bean.updateDate);
        } catch (JSONException ignored) {
        }
        return o;
    }

    public static String getPackageDir(String packageName) {
        return new File(new File(BaseApplication.getInstance().getFilesDir(), "packages"), packageName).getPath();
    }

    public static String getPrivatePackageFilePath(String packageName) {
        return new File(getPackageDir(packageName), "base.apk").getPath();
    }

    public static boolean isInstalled(String packageName) {
        JSONObject record = read(installedPrefs(), packageName);
        return record != null && new File(record.optString("apk")).exists();
    }

    public static boolean checkPackageInstalled(String packageName) {
        return isInstalled(packageName);
    }

    /** True when a newer version than the installed one is known (its update date is later). */
    public static boolean isUpdating(String packageName) {
        JSONObject installed = read(installedPrefs(), packageName);
        JSONObject known = read(gamePrefs(), packageName);
        if (installed == null || known == null) return false;
        return known.optLong("updateDate") > installed.optLong("updateDate");
    }

    /** Remembers the game's latest details, whose update date decides isUpdating. */
    public static void saveGameInfo(GameBean bean) {
        if (bean == null || bean.packageName == null) return;
        gamePrefs().edit().putString(bean.packageName, toJson(bean).toString()).apply();
    }

    public static void markInstalling(String packageName) {
        if (packageName != null) INSTALLING.add(packageName);
    }

    public static boolean isInstalling(String packageName) {
        return INSTALLING.contains(packageName);
    }

    public static void queueInstall(GameBean bean) {
        installOnDownloaded(bean);
    }

    /** Installs the finished download of the game on a worker thread; the result goes to runningStateSubject. */
    public static void installOnDownloaded(GameBean bean) {
        if (bean == null || bean.packageName == null) return;
        markInstalling(bean.packageName);
        INSTALLER.execute(() -> {
            InstallResult result = install(bean);
            INSTALLING.remove(bean.packageName);
            if (result.success) {
                DownloadStream stream = app.helper.DownloadUtils.getProgressSubjects(bean.packageName);
                uiHandler.post(() -> stream.installProgressSubject.onNext(100));
            }
            runningStateSubject.onNext(result);
        });
    }

    private static InstallResult install(GameBean bean) {
        String packageName = bean.packageName;
        String source = null;
        for (DownloadTask task : MultiTaskDownloader.INSTANCE.getAllTasks()) {
            if (packageName.equals(task.getPackageName()) && task.getState() == 4) {
                source = task.getSavePath();
            }
        }
        File target = new File(getPrivatePackageFilePath(packageName));
        if (source == null && !target.exists()) {
            return InstallResult.makeFailure(packageName, "no downloaded file");
        }
        try {
            if (source != null && !new File(source).getCanonicalPath().equals(target.getCanonicalPath())) {
                copy(new File(source), target);
            }
            PackageInfo info = BaseApplication.getInstance().getPackageManager().getPackageArchiveInfo(target.getPath(), 0);
            if (info != null && info.packageName != null && !info.packageName.equals(packageName)) {
                return InstallResult.makeFailure(packageName, "package name in APK is " + info.packageName);
            }
            boolean update = installedPrefs().contains(packageName);
            JSONObject record = toJson(bean);
            record.put("apk", target.getPath());
            record.put("size", target.length());
            record.put("installTime", System.currentTimeMillis());
            if (info != null) record.put("versionName", info.versionName);
            installedPrefs().edit().putString(packageName, record.toString()).commit();
            saveGameInfo(bean);
            Log.d(TAG, "installed " + packageName + " at " + target);
            return new InstallResult(packageName, true, update, null);
        } catch (IOException | JSONException e) {
            return InstallResult.makeFailure(packageName, e.getMessage());
        }
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    public static void startGame2(GameBean bean) {
        launchApp(bean);
    }

    /**
     * Starts an installed game. Without the engine a game can only run when the system itself has
     * its package; otherwise launchState reports it as not launched.
     */
    public static void launchApp(GameBean bean) {
        String packageName = bean.packageName;
        INSTALLING.remove(packageName);
        JSONObject record = read(installedPrefs(), packageName);
        boolean launched = false;
        if (record != null) {
            try {
                record.put("openTime", System.currentTimeMillis());
                installedPrefs().edit().putString(packageName, record.toString()).apply();
            } catch (JSONException ignored) {
            }
            Context context = BaseApplication.getInstance();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                launched = true;
            }
        }
        launchState.onNext(new LaunchState(packageName, launched));
    }

    /** What the app recorded for an installed game, or null when it is not installed. */
    public static PackageExtraInfo getPackageExtra(String packageName) {
        JSONObject record = read(installedPrefs(), packageName);
        if (record == null) return null;
        PackageExtraInfo info = new PackageExtraInfo();
        info.setId(record.optInt("id"));
        info.setAppId(record.optInt("id"));
        info.setPackageName(packageName);
        info.setOpenTime(record.optLong("openTime"));
        info.setUpdateDate(record.optLong("updateDate"));
        info.setExtra(record.optString("versionName", null));
        return info;
    }

    /** Forgets the installed game and deletes its package folder. */
    public static void removePackageInfo(String packageName) {
        if (packageName == null) return;
        installedPrefs().edit().remove(packageName).commit();
        File dir = new File(getPackageDir(packageName));
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) file.delete();
        }
        dir.delete();
    }

    private static ArrayList<JSONObject> installedRecords() {
        ArrayList<JSONObject> records = new ArrayList<>();
        for (Map.Entry<String, ?> entry : installedPrefs().getAll().entrySet()) {
            JSONObject record = read(installedPrefs(), entry.getKey());
            if (record != null && new File(record.optString("apk")).exists()) records.add(record);
        }
        return records;
    }

    /** The installed games for the game-management and storage screens. */
    public static ArrayList<ApkData> getInstalledAppsData() {
        ArrayList<ApkData> list = new ArrayList<>();
        for (JSONObject record : installedRecords()) {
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
            game.size = folderSize(new File(getPackageDir(game.packageName)));
            game.installTime = record.optLong("installTime");
            game.updateDate = record.optLong("updateDate");
            game.lastOpenTime = record.optLong("openTime");
            list.add(game);
        }
        return list;
    }

    private static long folderSize(File file) {
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) size += folderSize(child);
        }
        return size;
    }

    /** Stops what games were started; without the engine only the pending install marks are dropped. */
    public static void release() {
        INSTALLING.clear();
    }

    /**
     * The main process is the one named after the package; games run in processes with a suffix.
     */
    public static boolean isMainProcess() {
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
