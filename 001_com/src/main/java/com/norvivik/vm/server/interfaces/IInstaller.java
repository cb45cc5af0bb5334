package com.norvivik.vm.server.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.Bundle;
import com.norvivik.vm.remote.InstalledAppInfo;
import com.norvivik.vm.remote.PackageExtraInfo;
import java.util.List;

/**
 * The virtual installer: install, list and remove games and their extra info (service "installer").
 * The services run in the app's own process here, so asInterface hands back the local object;
 * a binder from another process is not supported (no Proxy).
 */
public interface IInstaller extends IInterface {
    void installPackage(String path, Bundle options) throws RemoteException;
    InstalledAppInfo getInstalledAppInfo(String packageName, int flags) throws RemoteException;
    List<InstalledAppInfo> getInstalledApps(int flags) throws RemoteException;
    boolean uninstallPackage(String packageName) throws RemoteException;
    void setPackageExtra(String packageName, PackageExtraInfo info) throws RemoteException;
    PackageExtraInfo getPackageExtra(String packageName) throws RemoteException;
    boolean clearAllInstalledApps() throws RemoteException;
    boolean clearInstalledAppUsedStorage(String packageName) throws RemoteException;
    long getInstalledApkSize(String packageName) throws RemoteException;
    long getInstalledAppUsedSize(String packageName) throws RemoteException;

    abstract class Stub extends Binder implements IInstaller {
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IInstaller";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        public static IInstaller asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IInstaller ? (IInstaller) iin : null;
        }

        @Override
        public IBinder asBinder() { return this; }
    }
}
