package com.norvivik.vm.server.interfaces;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.norvivik.vm.remote.AppRunningProcessInfo;
import com.norvivik.vm.remote.ClientConfig;
import com.norvivik.vm.remote.IGoHomeCallback;
import com.norvivik.vm.remote.PendingResultData;
import java.util.List;

/**
 * The virtual activity manager (service "activity_manager_service"): game processes, activities, services.
 * The services run in the app's own process here, so asInterface hands back the local object;
 * a binder from another process is not supported (no Proxy).
 */
public interface IActivityManager extends IInterface {
    void registerGoHomeCallback(int pid, IGoHomeCallback callback) throws RemoteException;
    void goHome(int pid) throws RemoteException;
    ClientConfig initProcess(String packageName, String processName, int userId, int type) throws RemoteException;
    boolean isRunning(String packageName) throws RemoteException;
    int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String resultWho, int requestCode, int userId) throws RemoteException;
    void onActivityCreated(IBinder record, IBinder token, int taskId) throws RemoteException;
    IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException;
    List<AppRunningProcessInfo> getRunningAppProcesses(String packageName, int userId) throws RemoteException;
    void appDoneExecuting(String packageName, int userId) throws RemoteException;
    ComponentName getCallingActivity(int userId, IBinder token) throws RemoteException;
    int checkPermission(boolean isExt, String permission, int pid, int uid) throws RemoteException;
    void killAllApps() throws RemoteException;
    ComponentName startService(IBinder caller, Intent service, String resolvedType, int userId) throws RemoteException;
    int bindService(IBinder caller, IBinder token, Intent service, String resolvedType, IServiceConnection connection, int flags, int userId) throws RemoteException;
    boolean unbindService(IServiceConnection connection, int userId) throws RemoteException;
    void unbindFinished(IBinder token, Intent service, boolean doRebind, int userId) throws RemoteException;
    void publishService(IBinder token, Intent intent, IBinder service, int userId) throws RemoteException;
    boolean isVAServiceToken(IBinder token) throws RemoteException;
    void addPendingIntent(IBinder binder, String packageName) throws RemoteException;
    void broadcastFinish(PendingResultData res) throws RemoteException;

    abstract class Stub extends Binder implements IActivityManager {
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IActivityManager";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        public static IActivityManager asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IActivityManager ? (IActivityManager) iin : null;
        }

        @Override
        public IBinder asBinder() { return this; }
    }
}
