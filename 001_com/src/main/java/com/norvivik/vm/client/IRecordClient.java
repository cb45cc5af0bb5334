package com.norvivik.vm.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.norvivik.vm.remote.PackageInstallRecord;
import com.norvivik.vm.remote.RecordEntry;

/**
 * The host side of the record service: told of every new mark or measure and install record.
 * The services run in the app's own process here, so asInterface hands back the local object;
 * a binder from another process is not supported (no Proxy).
 */
public interface IRecordClient extends IInterface {
    void notifyCacheRead() throws RemoteException;
    void notifyEntryAdd(RecordEntry entry) throws RemoteException;
    void notifyPackageInstallInfo(PackageInstallRecord record) throws RemoteException;

    abstract class Stub extends Binder implements IRecordClient {
        private static final String DESCRIPTOR = "com.norvivik.vm.client.IRecordClient";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        public static IRecordClient asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IRecordClient ? (IRecordClient) iin : null;
        }

        @Override
        public IBinder asBinder() { return this; }
    }
}
