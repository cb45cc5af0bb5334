/*
 * Carries the installer's calls across a Binder between processes. Stub.asInterface returns the
 * in-process Stub when there is one, and otherwise wraps the binder in a Proxy. Each Proxy method
 * writes the interface token and its arguments into a Parcel, sends them under its own transaction
 * code, then reads the exception header and the result from the reply. Stub.onTransact reads the
 * same fields in the same order, calls the abstract method and writes the result back. A nullable
 * object travels behind an int marker, 1 for present and 0 for null, so both sides must keep field
 * order, markers and codes in step.
 */
package com.norvivik.vm.server.interfaces;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.norvivik.vm.remote.InstalledAppInfo;
import com.norvivik.vm.remote.PackageExtraInfo;
import java.util.List;

/**
 * The virtual installer: install, list and remove games and their extra info (service "installer").
 * Written as the AIDL tool writes it: Stub is the receiving side, Proxy the calling side.
 */
public interface IInstaller extends IInterface {
    /**
     * options may be null; it then crosses the Binder as a lone 0 marker and reaches the
     * implementation as null.
     */
    void installPackage(String path, Bundle options) throws RemoteException;
    /**
     * flags crosses as a plain int and is not interpreted on either side of this interface.
     */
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
        /**
         * Codes follow the declaration order from FIRST_CALL_TRANSACTION; getInstalledApkSize, for
         * example, is FIRST_CALL_TRANSACTION + 8. Inserting a method mid-list shifts every later
         * code and breaks peers built with the old numbering.
         */
        static final int TRANSACTION_installPackage = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getInstalledAppInfo = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getInstalledApps = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_uninstallPackage = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setPackageExtra = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getPackageExtra = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_clearAllInstalledApps = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_clearInstalledAppUsedStorage = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getInstalledApkSize = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getInstalledAppUsedSize = IBinder.FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            // Registering the descriptor lets asInterface find this Stub through
            // queryLocalInterface when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IInstaller asInterface(IBinder obj) {
            if (obj == null) return null;
            // queryLocalInterface returns this Stub only in its own process; elsewhere it gives
            // null, and the binder is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IInstaller ? (IInstaller) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case must read the fields in exactly the order its Proxy method wrote them; one
            // misplaced read shifts every later value.
            switch (code) {
                case TRANSACTION_installPackage: {
                    // A token mismatch throws SecurityException here, before any argument is read
                    // or the implementation is called.
                    data.enforceInterface(DESCRIPTOR);
                    String _path = data.readString();
                    // The marker mirrors the Proxy: 0 gives a null Bundle, any other value means a
                    // Bundle follows in the parcel.
                    Bundle _options = (0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null;
                    installPackage(_path, _options);
                    // The exception header must come before any result, because every Proxy method
                    // calls readException before reading its return value.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getInstalledAppInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    int _flags = data.readInt();
                    InstalledAppInfo result = getInstalledAppInfo(_packageName, _flags);
                    reply.writeNoException();
                    // A null result is sent as a single 0 with no body; for example, an unknown
                    // package returning null reaches the Proxy's readInt as 0, and the caller gets
                    // null.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getInstalledApps: {
                    data.enforceInterface(DESCRIPTOR);
                    int _flags = data.readInt();
                    List<InstalledAppInfo> result = getInstalledApps(_flags);
                    reply.writeNoException();
                    // writeTypedList writes a length and then each element behind its own marker;
                    // a null list is written as length -1, which createTypedArrayList on the Proxy
                    // side turns back into null.
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_uninstallPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    boolean result = uninstallPackage(_packageName);
                    reply.writeNoException();
                    // The boolean crosses as an int, and the Proxy reads any nonzero value as
                    // true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setPackageExtra: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    // Same marker rule as the Bundle above: 0 delivers null to setPackageExtra,
                    // otherwise a PackageExtraInfo is read from the parcel.
                    PackageExtraInfo _info = (0 != data.readInt()) ? PackageExtraInfo.CREATOR.createFromParcel(data) : null;
                    setPackageExtra(_packageName, _info);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPackageExtra: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    PackageExtraInfo result = getPackageExtra(_packageName);
                    reply.writeNoException();
                    // Same marker scheme as getInstalledAppInfo, so a missing extra reaches the
                    // caller as null rather than as an empty object.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_clearAllInstalledApps: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = clearAllInstalledApps();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_clearInstalledAppUsedStorage: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    boolean result = clearInstalledAppUsedStorage(_packageName);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getInstalledApkSize: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    long result = getInstalledApkSize(_packageName);
                    reply.writeNoException();
                    // Sizes cross as 64-bit longs, matching readLong in the Proxy, so values above
                    // the int range are not truncated.
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_getInstalledAppUsedSize: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    long result = getInstalledAppUsedSize(_packageName);
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                default:
                    // Codes this switch does not know go to Binder.onTransact, which handles the
                    // framework's own transactions and otherwise reports the call as unhandled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IInstaller {
            /**
             * The remote binder that every call is sent through; asBinder returns it so the Proxy
             * compares and links like the remote object.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void installPackage(String path, Bundle options) throws RemoteException {
                // Both parcels come from the Parcel pool and are returned in finally, so none
                // leaks when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    // Writes the presence marker before the body; onTransact reads that int first
                    // to decide whether a Bundle follows.
                    if (options != null) {
                        data.writeInt(1);
                        options.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes this a blocking call, so reply holds the receiving side's
                    // answer once transact returns.
                    mRemote.transact(TRANSACTION_installPackage, data, reply, 0);
                    // Rethrows the exception the receiving side reported; with no exception it
                    // consumes the header that writeNoException wrote.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public InstalledAppInfo getInstalledAppInfo(String packageName, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    mRemote.transact(TRANSACTION_getInstalledAppInfo, data, reply, 0);
                    reply.readException();
                    // Reads the marker first: 0 returns null without touching the body, anything
                    // else builds an InstalledAppInfo from the rest of the reply.
                    return (0 != reply.readInt()) ? InstalledAppInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<InstalledAppInfo> getInstalledApps(int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flags);
                    mRemote.transact(TRANSACTION_getInstalledApps, data, reply, 0);
                    reply.readException();
                    // Rebuilds the list from the length and per-element markers that
                    // writeTypedList produced; a length of -1 gives null.
                    return reply.createTypedArrayList(InstalledAppInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean uninstallPackage(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    mRemote.transact(TRANSACTION_uninstallPackage, data, reply, 0);
                    reply.readException();
                    // onTransact wrote 1 or 0, so this comparison restores the implementation's
                    // boolean.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPackageExtra(String packageName, PackageExtraInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_setPackageExtra, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PackageExtraInfo getPackageExtra(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    mRemote.transact(TRANSACTION_getPackageExtra, data, reply, 0);
                    reply.readException();
                    // Mirrors the marker written in onTransact: 0 means the service returned null.
                    return (0 != reply.readInt()) ? PackageExtraInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean clearAllInstalledApps() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_clearAllInstalledApps, data, reply, 0);
                    reply.readException();
                    // Like uninstallPackage, the result is decoded from the int written after
                    // writeNoException.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean clearInstalledAppUsedStorage(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    mRemote.transact(TRANSACTION_clearInstalledAppUsedStorage, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getInstalledApkSize(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    mRemote.transact(TRANSACTION_getInstalledApkSize, data, reply, 0);
                    reply.readException();
                    // The reply holds only the exception header and this long, in that order.
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getInstalledAppUsedSize(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    mRemote.transact(TRANSACTION_getInstalledAppUsedSize, data, reply, 0);
                    reply.readException();
                    // Reads the long that onTransact wrote with writeLong after the exception
                    // header.
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
