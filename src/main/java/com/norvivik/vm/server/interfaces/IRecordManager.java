/*
 * Defines the binder contract for recording per-package named marks and measures, clearing them
 * and reading them back, with a Stub that unpacks incoming calls and a Proxy that packs outgoing
 * ones. A caller gets an IRecordManager from Stub.asInterface. In the serving process that is the
 * Stub object itself, so calls are plain method calls. In any other process it is a Proxy around
 * the remote binder. Each Proxy method writes the interface token and then its arguments in
 * declared order, transacts with that method's code and reads the reply. The matching case in
 * onTransact reads the same fields in the same order, calls the implementation and writes the
 * result, so both sides must agree on descriptor, codes and field order.
 */
package com.norvivik.vm.server.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.norvivik.vm.client.IRecordClient;
import com.norvivik.vm.remote.RecordEntry;
import java.util.List;

/**
 * Launch and usage marks of the games (service "record_manager_service").
 * Written as the AIDL tool writes it: Stub is the receiving side, Proxy the calling side.
 */
public interface IRecordManager extends IInterface {
    /**
     * The client crosses as its binder, which lets the server call back into the caller's process.
     * A null client is sent as a null binder and arrives as null.
     */
    void registerRecordClient(IRecordClient client) throws RemoteException;
    /**
     * May return null. The reply carries a presence flag ahead of the entry so that null can cross
     * the process boundary.
     */
    RecordEntry first(String packageName, String name, String entryType) throws RemoteException;
    RecordEntry last(String packageName, String name, String entryType) throws RemoteException;
    void mark(String packageName, String name) throws RemoteException;
    void measure(String packageName, String name, String startMark, String endMark) throws RemoteException;
    void measureFirstAndLast(String packageName, String name, String startMark, String endMark) throws RemoteException;
    void clearMarksByName(String name) throws RemoteException;
    void clearMeasuresByName(String name) throws RemoteException;
    void clearMeasures(String packageName, String name) throws RemoteException;
    void clearMarks(String packageName, String name) throws RemoteException;
    /**
     * Sent back as a typed list: a count followed by each entry. The Proxy rebuilds it as a new
     * list in the calling process.
     */
    List<RecordEntry> getEntries(String packageName, String name, String entryType) throws RemoteException;

    abstract class Stub extends Binder implements IRecordManager {
        /**
         * Interface token that every Proxy request writes first and every Stub case checks before
         * reading arguments. It is also the key under which the Stub registers itself for
         * queryLocalInterface, so both sides must use the identical string.
         */
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IRecordManager";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, so getEntries is
         * FIRST_CALL_TRANSACTION + 10. Inserting or reordering a method shifts every later code. A
         * Proxy and Stub built with different numbering would then run the wrong case.
         */
        static final int TRANSACTION_registerRecordClient = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_first = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_last = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_mark = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_measure = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_measureFirstAndLast = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_clearMarksByName = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_clearMeasuresByName = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_clearMeasures = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_clearMarks = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getEntries = IBinder.FIRST_CALL_TRANSACTION + 10;

        /**
         * Registering this object under the descriptor makes queryLocalInterface on the same
         * binder return it. In-process callers then skip parceling entirely.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the Stub itself when the binder is local, and
         * otherwise wraps the binder in a new Proxy on every call.
         */
        public static IRecordManager asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IRecordManager ? (IRecordManager) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_registerRecordClient: {
                    // Throws SecurityException when the leading token is not this descriptor,
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // asInterface turns the received binder into a local object or a Proxy, or
                    // null when the caller sent none.
                    IRecordClient _client = IRecordClient.Stub.asInterface(data.readStrongBinder());
                    registerRecordClient(_client);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_first: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in exactly the order the Proxy wrote them: package, name,
                    // then entry type. Swapping two reads would silently pass the wrong strings.
                    String _packageName = data.readString();
                    String _name = data.readString();
                    String _entryType = data.readString();
                    RecordEntry result = first(_packageName, _name, _entryType);
                    reply.writeNoException();
                    // Writes 1 and then the entry, or a lone 0 for null. Proxy.first reads this
                    // int to decide whether an entry follows, so both sides must stay in step.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_last: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    String _name = data.readString();
                    String _entryType = data.readString();
                    RecordEntry result = last(_packageName, _name, _entryType);
                    reply.writeNoException();
                    // Same presence-flag encoding as first, read back by Proxy.last.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_mark: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    String _name = data.readString();
                    mark(_packageName, _name);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_measure: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    String _name = data.readString();
                    // Start mark is read before end mark, matching the order Proxy.measure writes
                    // them.
                    String _startMark = data.readString();
                    String _endMark = data.readString();
                    measure(_packageName, _name, _startMark, _endMark);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_measureFirstAndLast: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    String _name = data.readString();
                    // Same argument layout as measure: package, name, start mark, end mark.
                    String _startMark = data.readString();
                    String _endMark = data.readString();
                    measureFirstAndLast(_packageName, _name, _startMark, _endMark);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearMarksByName: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only the name is sent, with no package, so this call and clearMeasuresByName
                    // take a single string.
                    String _name = data.readString();
                    clearMarksByName(_name);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearMeasuresByName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _name = data.readString();
                    clearMeasuresByName(_name);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearMeasures: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    String _name = data.readString();
                    clearMeasures(_packageName, _name);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearMarks: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    String _name = data.readString();
                    clearMarks(_packageName, _name);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getEntries: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    String _name = data.readString();
                    String _entryType = data.readString();
                    List<RecordEntry> result = getEntries(_packageName, _name, _entryType);
                    reply.writeNoException();
                    // writeTypedList writes the element count and then each entry, or -1 for a
                    // null list. Proxy.getEntries reads this back with createTypedArrayList.
                    reply.writeTypedList(result);
                    return true;
                }
                default:
                    // Binder.onTransact handles the framework's own codes, such as the interface
                    // query, and returns false for anything else.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IRecordManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returning the remote binder means that handing this Proxy to another binder call
                // sends the original server binder, not a new object.
                return mRemote;
            }

            @Override
            public void registerRecordClient(IRecordClient client) throws RemoteException {
                // Both parcels come from the shared pool. They go back in finally, reply first,
                // whether transact succeeds or throws. After recycle they belong to the pool and
                // must not be read.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Must be the first write, because the Stub's enforceInterface checks it
                    // before reading anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(client != null ? client.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerRecordClient, data, reply, 0);
                    // Rethrows any exception the server wrote in place of writeNoException. The
                    // reply payload is read only after this returns.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RecordEntry first(String packageName, String name, String entryType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(name);
                    data.writeString(entryType);
                    mRemote.transact(TRANSACTION_first, data, reply, 0);
                    reply.readException();
                    // A nonzero flag means an entry follows and is rebuilt with the CREATOR. A 0
                    // means the server returned null, and nothing more is read.
                    return (0 != reply.readInt()) ? RecordEntry.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RecordEntry last(String packageName, String name, String entryType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(name);
                    data.writeString(entryType);
                    mRemote.transact(TRANSACTION_last, data, reply, 0);
                    reply.readException();
                    // Same decoding as first: flag, then the entry only when the flag is nonzero.
                    return (0 != reply.readInt()) ? RecordEntry.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void mark(String packageName, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(name);
                    // Only package and name are sent, and nothing is read back beyond the
                    // exception header.
                    mRemote.transact(TRANSACTION_mark, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void measure(String packageName, String name, String startMark, String endMark) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(name);
                    // Start mark is written before end mark, the order the Stub's measure case
                    // reads them.
                    data.writeString(startMark);
                    data.writeString(endMark);
                    mRemote.transact(TRANSACTION_measure, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void measureFirstAndLast(String packageName, String name, String startMark, String endMark) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(name);
                    data.writeString(startMark);
                    data.writeString(endMark);
                    // Same four strings in the same order as measure, under a different
                    // transaction code.
                    mRemote.transact(TRANSACTION_measureFirstAndLast, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearMarksByName(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    // Sends the name alone; the Stub's clearMarksByName case reads a single
                    // string.
                    mRemote.transact(TRANSACTION_clearMarksByName, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearMeasuresByName(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    mRemote.transact(TRANSACTION_clearMeasuresByName, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearMeasures(String packageName, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(name);
                    // Package before name, matching the Stub's clearMeasures case.
                    mRemote.transact(TRANSACTION_clearMeasures, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearMarks(String packageName, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(name);
                    // Package before name, matching the Stub's clearMarks case.
                    mRemote.transact(TRANSACTION_clearMarks, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<RecordEntry> getEntries(String packageName, String name, String entryType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(name);
                    data.writeString(entryType);
                    mRemote.transact(TRANSACTION_getEntries, data, reply, 0);
                    reply.readException();
                    // Returns null when the server sent a null list (count -1). Otherwise it
                    // returns a new ArrayList of entries built with the CREATOR.
                    return reply.createTypedArrayList(RecordEntry.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
