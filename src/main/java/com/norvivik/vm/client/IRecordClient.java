/*
 * Declares three host callbacks and their binder plumbing. A caller gets a Proxy from asInterface,
 * which writes the descriptor token and any record into a Parcel and transacts with a fixed code.
 * The host's Stub checks the token in onTransact, rebuilds the record and calls its own
 * implementation. Calls are synchronous: the proxy passes flag 0 and reads any exception from the
 * reply. Within one process, asInterface returns the local Stub itself, so no parceling happens.
 */
package com.norvivik.vm.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.norvivik.vm.remote.PackageInstallRecord;
import com.norvivik.vm.remote.RecordEntry;

/**
 * The host side of the record service: told of every new mark or measure and install record.
 * Written as the AIDL tool writes it: Stub is the receiving side, Proxy the calling side.
 */
public interface IRecordClient extends IInterface {
    void notifyCacheRead() throws RemoteException;
    void notifyEntryAdd(RecordEntry entry) throws RemoteException;
    void notifyPackageInstallInfo(PackageInstallRecord record) throws RemoteException;

    abstract class Stub extends Binder implements IRecordClient {
        private static final String DESCRIPTOR = "com.norvivik.vm.client.IRecordClient";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order. Proxy and Stub read
         * these same constants, and any peer must use identical codes or calls reach the wrong
         * method.
         */
        static final int TRANSACTION_notifyCacheRead = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_notifyEntryAdd = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_notifyPackageInstallInfo = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface in this process is an
         * IRecordClient is returned as is; any other binder, such as one from another process, is
         * wrapped in a Proxy.
         */
        public static IRecordClient asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IRecordClient ? (IRecordClient) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_notifyCacheRead: {
                    // enforceInterface throws SecurityException when the token is not DESCRIPTOR,
                    // so a transaction meant for another interface with the same code is refused.
                    data.enforceInterface(DESCRIPTOR);
                    notifyCacheRead();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyEntryAdd: {
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int is the presence flag written by the Proxy: 0 means null,
                    // anything else means a parceled RecordEntry follows.
                    RecordEntry _entry = (0 != data.readInt()) ? RecordEntry.CREATOR.createFromParcel(data) : null;
                    notifyEntryAdd(_entry);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyPackageInstallInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    PackageInstallRecord _record = (0 != data.readInt()) ? PackageInstallRecord.CREATOR.createFromParcel(data) : null;
                    notifyPackageInstallInfo(_record);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes, including framework codes such as INTERFACE_TRANSACTION, are
                    // left to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IRecordClient {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void notifyCacheRead() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_notifyCacheRead, data, reply, 0);
                    // Rethrows on this side any exception recorded in the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyEntryAdd(RecordEntry entry) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence flag the Stub checks: 1 followed by the entry's fields,
                    // or 0 alone for a null entry.
                    if (entry != null) {
                        data.writeInt(1);
                        entry.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_notifyEntryAdd, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyPackageInstallInfo(PackageInstallRecord record) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (record != null) {
                        data.writeInt(1);
                        record.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_notifyPackageInstallInfo, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
