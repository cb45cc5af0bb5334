package com.norvivik.vm.server.interfaces;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * The virtual package manager (service "package_manager_service"): the installed games' components.
 * The services run in the app's own process here, so asInterface hands back the local object;
 * a binder from another process is not supported (no Proxy).
 */
public interface IPackageManager extends IInterface {
    List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags) throws RemoteException;
    ParceledListSlice queryContentProviders(String processName, int uid, int flags) throws RemoteException;
    int getPackageUid(String packageName, int userId) throws RemoteException;
    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags) throws RemoteException;
    ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException;
    ActivityInfo getActivityInfo(ComponentName component, int flags) throws RemoteException;
    ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException;
    PackageInfo getPackageInfo(String packageName, int flags, int userId) throws RemoteException;
    ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException;
    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;
    ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException;
    int checkSignatures(String pkg1, String pkg2) throws RemoteException;

    abstract class Stub extends Binder implements IPackageManager {
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IPackageManager";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        public static IPackageManager asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPackageManager ? (IPackageManager) iin : null;
        }

        @Override
        public IBinder asBinder() { return this; }
    }
}
