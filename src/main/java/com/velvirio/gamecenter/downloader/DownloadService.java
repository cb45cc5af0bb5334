/*
 * Downloads files through the system DownloadManager into the app's external Downloads folder, one
 * request at a time on the IntentService worker thread. Static starter methods put an optional
 * DownloadCallback into pendingListeners under an app name and send an intent whose data is the
 * URL; handleIntent takes that callback back out, enqueues the download and polls its status until
 * it succeeds or fails. StateMaps.longValues maps each URL to its download id, so a URL already
 * enqueued skips straight to handleDownloaded. On success, URLs containing "apk" go to installApk,
 * which opens the package installer depending on updateType; other URLs have their local path
 * recorded and the static downloadListener notified.
 */
package com.velvirio.gamecenter.downloader;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvirio.core.base.BaseApplication;

import app.download.state.StateMaps;
import app.download.listener.DownloadCallback;
import app.common.center.download.listener.DownloadListener;
import app.helper.TopActivityUtils;
import app.util.LogUtil;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * As an IntentService, each intent is handled in order on one worker thread, so the polling loop
 * in handleIntent holds back later intents until it finishes.
 */
public class DownloadService extends IntentService {
    private static final String TAG = "DownloadService";

    public static final String EXTRA_APP_NAME = "INTENT_EXTENDED_DATA_APP_NAME";
    public static final String EXTRA_UPDATE_TYPE = "INTENT_EXTENDED_DATA_UPDATE_TYPE";
    /**
     * updateType 1 opens the installer only while the app is in the foreground; 2 opens it
     * unconditionally; any other value, including the default 0, opens nothing.
     */
    public static final int UPDATE_TYPE_INSTALL = 1;
    public static final int UPDATE_TYPE_FORCE = 2;

    public static final String EXTRA_STATUS = "EXTENDED_DATA_STATUS";
    public static final String EXTRA_DOWNLOAD_PROCESS = "DOWNLOAD_PROCESS";
    /**
     * Keyed by app name; a second put under the same name before the service reaches the first
     * intent replaces the earlier callback.
     */
    public static Map<String, DownloadCallback> pendingListeners = new HashMap<>();
    /**
     * Shared by every request and overwritten by each starter that takes a listener; it is only
     * notified for URLs without "apk".
     */
    private static DownloadListener downloadListener;

    /**
     * Filled once from BaseApplication in the constructor and used for every file path and
     * installer launch.
     */
    private static  Context appContext;
    private DownloadCallback appDownLoadListener;
    /**
     * These instance fields keep their values between intents handled by the same service
     * instance, so an intent without the extras reuses the previous name and type.
     */
    public String appName = "";
    private int updateType;
    private String localUri;

    /**
     * On API 24 and above the file is exposed as a content URI through the FileProvider authority,
     * with a read grant so the installer can open it; older versions pass a plain file URI.
     * NEW_TASK is needed because the context is not an Activity.
     */
    private static void openApkInstaller(Context appContext,File file){
        String filePath = String.valueOf(file);
        int sdkInt = Build.VERSION.SDK_INT;
        LogUtil.logInfo("doInstallApk=="+filePath+"==SDK_INT=="+sdkInt);
        if(sdkInt>=24){
            Uri apkUri = FileProvider.getUriForFile(appContext, "com.velvirio.gamecenter.provider.LCFileProvider", file);
            LogUtil.logInfo("doInstallApk==apkUri=="+apkUri);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            appContext.startActivity(install);
        }else{
            LogUtil.logInfo("doInstallApk==apkUri==");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType( Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            appContext.startActivity(intent);
        }
    }

    private void installApkStub(Context context, File apkFile) {
    }

    /**
     * Returns the stored id for the URL, or 0, which handleIntent treats as "not enqueued yet".
     */
    private long getDownloadId(String apkUrl) {
        if (null != StateMaps.longValues && StateMaps.longValues.containsKey(apkUrl)) {
            return StateMaps.longValues.get(apkUrl);
        }else{
            return 0;
        }
    }


    /**
     * Percent is bytes so far times 100 divided by total size, in long arithmetic before the int
     * cast; for example 512 of 2048 bytes gives 25. Returns 0 when the query finds no row.
     */
    private int queryProgress(DownloadManager downloadManager,long id) {
        int progress = 0;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);

        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int current = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int total = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            progress = (int)(cursor.getLong(current) * 100 / cursor.getLong(total));
        }
        cursor.close();
        return progress;
    }

    private static String getFileName(String appUrl) {
        if (!TextUtils.isEmpty(appUrl)) {

            String temp="";
            if(appUrl.contains("?")){
                temp=appUrl.substring(appUrl.lastIndexOf("/", appUrl.indexOf("?")) + 1, appUrl.indexOf("?"));
            }else {
                temp=appUrl.substring(appUrl.lastIndexOf("/") + 1);
            }
            return temp;
        }
        return null;
    }

    /**
     * Any URL containing "apk" anywhere, query or host included, is treated as a package. The
     * installer is tried only if the file exists at the same name-derived path the download was
     * written to.
     */
    private void handleDownloaded(String url, String filePath) {
        if (url.contains("apk")) {
            LogUtil.logInfo("STATUS_SUCCESSFUL==apk==filePath=="+filePath);
            File destFile = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getFileName(url));
            LogUtil.logInfo("handleDownLoaded==apk==destFile=="+destFile);

            if(destFile.exists()){
                installApk(url);
            }
        } else {
            StateMaps.stringValues.put(url, filePath);
            LogUtil.logInfo("STATUS_SUCCESSFUL==filePath=="+filePath+"==adRewardVideoBean==");
            if (null != downloadListener) {
                downloadListener.onComplete();
            }
        }

    }

    /**
     * The string passed to super names the worker thread.
     */
    public DownloadService() {
        super("DownloadService");
        LogUtil.logInfo("DownloadService==");
        if(appContext ==null){
            appContext = BaseApplication.getInstance();
        }
    }


    @Override
    public void onHandleIntent(Intent intent) {
        handleIntent(intent);
    }

    /**
     * Reads the URL from the intent data, then either reuses an earlier download or enqueues a new
     * one and polls it.
     */
    private void handleIntent(Intent intent) {
        String url = intent.getDataString();
        // updateType is only overwritten when the extra is present.
        if (intent.hasExtra(EXTRA_UPDATE_TYPE)) {
            updateType = intent.getIntExtra(EXTRA_UPDATE_TYPE,0);
        }
        LogUtil.logInfo("onHandleIntent====url=="+url+"==appName=="+appName+"==updateType=="+updateType);
        // Removing the callback means each registered callback is used by one intent only.
        if (intent.hasExtra(EXTRA_APP_NAME)) {
            appName = intent.getStringExtra(EXTRA_APP_NAME);
            appDownLoadListener = pendingListeners.remove(appName);
        }
        long downLoadedID = getDownloadId(url);

        // A stored id means this URL was enqueued before, so no new download starts; for package
        // URLs the path argument is only logged.
        if (downLoadedID != 0) {
            handleDownloaded(url, StateMaps.stringValues.get(url));
        } else {
            LogUtil.logInfo("onHandleIntent=="+"url=="+url+"==appName=="+appName+
                    "==appDownLoadListener=="+appDownLoadListener);
            DownloadManager downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Any leftover file with this name is deleted so the new download lands on the exact
            // path that handleDownloaded and installApk later rebuild from the URL.
            File destFile = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getFileName(url));
            LogUtil.logInfo("destFile=="+destFile.exists());
            if(destFile.exists()){
                destFile.delete();
            }
            request.setDestinationUri(Uri.parse("file://" + destFile.getAbsolutePath()));
            // Package downloads show a notification that stays after completion; other files
            // download without one.
            if(isApkUrl(url)){
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            }else{
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            }
            request.setTitle(getFileName(url));
            request.setDescription("下载中，请稍后");
            request.setAllowedOverRoaming(false);
            request.setShowRunningNotification(true);//开启通知
            request.setVisibleInDownloadsUi(false);
            // For package URLs the callback's onPause is called before the request is enqueued.
            if (isApkUrl(url)) {
                if(appDownLoadListener!=null){
                    appDownLoadListener.onPause(getFileName(url),appName);
                }
            }

            // Storing the id right away lets a later intent for the same URL skip the download.
            downLoadedID = downloadManager.enqueue(request);
            LogUtil.logInfo("onHandleIntent==getDownLoadedID==put=="+downLoadedID);
            StateMaps.longValues.put(url, downLoadedID);

            boolean flag = true;
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downLoadedID);
            // Queries the status each pass; paused and pending only log and loop again, running
            // reports progress, and only success, failure or an exception end the loop.
            while (flag) {
                try {
                    Cursor cursor = downloadManager.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex_status = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int columnIndex_local_uri = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);

                        int status = cursor.getInt(columnIndex_status);
                        localUri = cursor.getString(columnIndex_local_uri);

                        switch (status) {
                            // On success the callback's onStart is called before handleDownloaded.
                            case DownloadManager.STATUS_SUCCESSFUL:
                                LogUtil.logInfo("STATUS_SUCCESSFUL==");
                                if (appDownLoadListener != null) {
                                    appDownLoadListener.onStart(getFileName(url),appName);
                                }
                                handleDownloaded(url, localUri);
                                //下载完成
                                flag = false;
                                break;
                            case DownloadManager.STATUS_PAUSED:
                                LogUtil.logInfo("STATUS_PAUSED==");
                                break;
                            case DownloadManager.STATUS_PENDING:
                                LogUtil.logInfo("STATUS_PENDING==" + "filePath==" + localUri);
                                //下载刚刚开始，并且等待下载，还没开始
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                //下载正在进行中
                                if (appDownLoadListener != null) {
                                    appDownLoadListener.onProgress(appName,queryProgress(downloadManager, downLoadedID));
                                }
                                break;

                            // Removing the id lets a later request for this URL enqueue a fresh
                            // download.
                            case DownloadManager.STATUS_FAILED:
                                LogUtil.logInfo("STATUS_FAILED==");
                                flag = false;
                                StateMaps.longValues.remove(url);
                                if (appDownLoadListener != null) {
                                    appDownLoadListener.onFailed(getFileName(url),appName);
                                }
                                break;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }

                } catch (Exception e) {
                    LogUtil.logInfo("Exception==");
                    flag = false;
                    StateMaps.longValues.remove(url);
                    if (appDownLoadListener != null) {
                        appDownLoadListener.onFailed(getFileName(url),appName);
                    }
                    e.printStackTrace();


                }
            }
        }
    }

    /**
     * True when the text "apk" appears anywhere in a non-empty URL; null or empty gives false.
     */
    private boolean isApkUrl(String url) {
        return !TextUtils.isEmpty(url) ? url.contains("apk") : false;
    }
    /**
     * Checks by name in a fixed shared Download directory path.
     */
    public static boolean isFileDownloaded(String fileName) {
        File file = new File("/storage/emulated/0/Download/", fileName);

        return file.exists();
    }

    /**
     * Returns true for a null context and for API levels outside 26–27; on 26–27 it asks the
     * package manager, and an exception there leaves the result true.
     */
    @SuppressLint("NewApi")
    private static boolean canInstallPackages(Context context) {
        if (context == null) {
            return true;
        }
        boolean canInstallPackages = true;
        int currentVersion = Build.VERSION.SDK_INT;
        LogUtil.logInfo("isHasInstallPermissionWithO==" + currentVersion);
        if (currentVersion >= 26 && currentVersion <= 27) {
            try {
                canInstallPackages = context.getPackageManager().canRequestPackageInstalls();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return canInstallPackages;
    }

    /**
     * Sends no app name, so no callback is used and the service keeps any earlier appName and
     * updateType.
     */
    public static void startDownload(Context context, String url){
        Intent intentDownload = new Intent(context, DownloadService.class);
        intentDownload.setData(Uri.parse(url));
        context.startService(intentDownload);
    }

    /**
     * Sets the shared listener before starting the service, so it is in place when a non-package
     * download completes.
     */
    public static void startDownloadWithListener(Context context, String url, DownloadListener listener){
        LogUtil.logInfo("startDownloadService=="+"url=="+url);
        downloadListener = listener;
        Intent intentDownload = new Intent(context, DownloadService.class);
        intentDownload.setData(Uri.parse(url));
        context.startService(intentDownload);
    }

    /**
     * Registers both the shared listener and a per-name callback, then starts the service with the
     * name as an extra.
     */
    public static void startDownloadWithAppName(Context context, String url, DownloadListener listener,DownloadCallback callback,String appName){
        LogUtil.logInfo("startDownloadService=="+"url=="+url);
        downloadListener = listener;
        pendingListeners.put(appName, callback);
        Intent intentDownload = new Intent(context, DownloadService.class);
        intentDownload.setData(Uri.parse(url));
        intentDownload.putExtra(EXTRA_APP_NAME, appName);
        context.startService(intentDownload);
    }

    /**
     * Carries the update type so that, after the download, installApk decides whether to open the
     * installer.
     */
    public static void startUpdateDownload(Context context, String url, String appName,int updateType, DownloadCallback callback){
        LogUtil.logInfo("startDownloadService====url=="+url+"==appName=="+appName+"==updateType=="+updateType);
        Intent intentDownload = new Intent(context, DownloadService.class);
        pendingListeners.put(appName, callback);
        intentDownload.putExtra(EXTRA_APP_NAME, appName);
        intentDownload.putExtra(EXTRA_UPDATE_TYPE, updateType);
        intentDownload.setData(Uri.parse(url));
        context.startService(intentDownload);
    }

    /**
     * Registers the callback under the name without touching the shared listener or the update
     * type.
     */
    public static void startNamedDownload(Context context, String url, String appName, DownloadCallback onDownloadStackListener) {
        Intent intentDownload = new Intent(context, DownloadService.class);
        pendingListeners.put(appName, onDownloadStackListener);
        intentDownload.putExtra(EXTRA_APP_NAME, appName);
        intentDownload.setData(Uri.parse(url));
        context.startService(intentDownload);
    }

    private void openUnknownSourcesSettings(Context context, File appUpdateFile) {
        if (context == null) {
            return;
        }

        LogUtil.logInfo( "installAPK44==");
        Intent openSourceSettings = new Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);

    }

    /**
     * Rebuilds the file path from the URL's last segment. updateType is reset to 0 after a type 1
     * or 2 attempt, so the next install on this instance needs the type again.
     */
    public void installApk(String url) {
        LogUtil.logInfo("installAPK==");
        File destFile = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getFileName(url));
        if (canInstallPackages(appContext)) {
            LogUtil.logInfo( "installAPK22==");

            LogUtil.logInfo("installAPK====url=="+url+"==appName=="+appName+"==updateType=="+updateType);
            if(updateType== UPDATE_TYPE_INSTALL){
                LogUtil.logInfo("installAPK=="+ TopActivityUtils.isAppInForeground());
                if(TopActivityUtils.isAppInForeground()){
                    openApkInstaller(appContext, destFile);
                }
                updateType=0;
            }else{
                if (updateType== UPDATE_TYPE_FORCE){
                    openApkInstaller(appContext, destFile);
                    updateType=0;
                }
            }
        } else {
            LogUtil.logInfo("installAPK33==");
            // Posted to the main looper because this runs on the IntentService worker thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext,"请设置开启允许安装未知应用",Toast.LENGTH_SHORT).show());
        }
    }


    @Override
    public IBinder onBind(Intent intent) {

        LogUtil.logInfo("onBind==");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        LogUtil.logInfo("onCreate==");
        super.onCreate();
    }




    /**
     * Clearing the shared listener here means a later request needs a starter that sets it again.
     */
    @Override
    public void onDestroy() {
        LogUtil.logInfo("onDestroy==");
        downloadListener=null;
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        LogUtil.logInfo("onStart==");
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logInfo("onStartCommand==");
        return super.onStartCommand(intent, flags, startId);
    }

}
