package com.norvivik.vm.server.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.norvivik.vm.client.IRecordClient;
import com.norvivik.vm.remote.RecordEntry;
import java.util.List;

/**
 * Launch and usage marks of the games (service "record_manager_service").
 * The services run in the app's own process here, so asInterface hands back the local object;
 * a binder from another process is not supported (no Proxy).
 */
public interface IRecordManager extends IInterface {
    void registerRecordClient(IRecordClient client) throws RemoteException;
    RecordEntry first(String packageName, String name, String entryType) throws RemoteException;
    RecordEntry last(String packageName, String name, String entryType) throws RemoteException;
    void mark(String packageName, String name) throws RemoteException;
    void measure(String packageName, String name, String startMark, String endMark) throws RemoteException;
    void measureFirstAndLast(String packageName, String name, String startMark, String endMark) throws RemoteException;
    void clearMarksByName(String name) throws RemoteException;
    void clearMeasuresByName(String name) throws RemoteException;
    void clearMeasures(String packageName, String name) throws RemoteException;
    void clearMarks(String packageName, String name) throws RemoteException;
    List<RecordEntry> getEntries(String packageName, String name, String entryType) throws RemoteException;

    abstract class Stub extends Binder implements IRecordManager {
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IRecordManager";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        public static IRecordManager asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IRecordManager ? (IRecordManager) iin : null;
        }

        @Override
        public IBinder asBinder() { return this; }
    }
}
