/*
 * Declares a binder interface for package and component lookups, together with both ends of its
 * wire protocol. A client gets an IPackageManager from Stub.asInterface. Inside the service's own
 * process that is the Stub implementation itself; elsewhere it is a Proxy that packs each call
 * into a Parcel and sends it under one of the TRANSACTION codes. Stub.onTransact picks the case by
 * code, unpacks the arguments in the order the Proxy wrote them, calls the abstract method a
 * subclass supplies and writes the result back. Each method's wire layout is spelled out twice,
 * once per side, and the two must stay in step.
 */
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
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * The virtual package manager (service "package_manager_service"): the installed games' components.
 * Written as the AIDL tool writes it: Stub is the receiving side, Proxy the calling side.
 */
public interface IPackageManager extends IInterface {
    /**
     * Through a Proxy every method is a blocking remote call that can throw RemoteException when
     * the transaction fails. Object results and object arguments may be null, which the Parcel
     * encoding carries as a 0 marker instead of an object.
     */
    List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags) throws RemoteException;
    ParceledListSlice queryContentProviders(String processName, int uid, int flags) throws RemoteException;
    int getPackageUid(String packageName, int userId) throws RemoteException;
    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags) throws RemoteException;
    ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException;
    /**
     * Unlike the other lookups by component, this one takes no userId, so its request carries only
     * the component and the flags.
     */
    ActivityInfo getActivityInfo(ComponentName component, int flags) throws RemoteException;
    ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException;
    PackageInfo getPackageInfo(String packageName, int flags, int userId) throws RemoteException;
    ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException;
    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;
    ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException;
    int checkSignatures(String pkg1, String pkg2) throws RemoteException;

    /**
     * The service process subclasses Stub and implements the interface methods. All Parcel
     * decoding and reply encoding happens here, so the subclass only returns plain values or null.
     */
    abstract class Stub extends Binder implements IPackageManager {
        /**
         * Every Proxy request starts with this string as its interface token, and enforceInterface
         * checks it on arrival. It is also the key under which attachInterface registers the local
         * object, so both ends must use the identical string.
         */
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IPackageManager";
        /**
         * Codes start at FIRST_CALL_TRANSACTION, which is 1, so queryIntentActivities is 1 and
         * checkSignatures is 1 + 11 = 12. Proxy and Stub match a call to a method only by this
         * number. Renumbering one side without the other sends calls to the wrong case, which then
         * reads the arguments with the wrong layout.
         */
        static final int TRANSACTION_queryIntentActivities = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_queryContentProviders = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getPackageUid = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_resolveIntent = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_resolveContentProvider = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getActivityInfo = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getApplicationInfo = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getPackageInfo = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getServiceInfo = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_resolveService = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getProviderInfo = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_checkSignatures = IBinder.FIRST_CALL_TRANSACTION + 11;

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface find it later.
         * That is how callers in the same process get direct calls instead of a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. When the binder is a local object registered under
         * DESCRIPTOR, it is cast and returned, so calls skip parceling entirely. Any other binder
         * is wrapped in a new Proxy on every call; nothing is cached.
         */
        public static IPackageManager asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPackageManager ? (IPackageManager) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // Stub is itself the Binder, so the local object is its own transport.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_queryIntentActivities: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int says whether an Intent follows: 0 means the caller passed
                    // null, and any other value means the Intent's fields come next. The marker is
                    // read even for null so that resolvedType and flags are taken from the right
                    // position.
                    Intent _intent = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    String _resolvedType = data.readString();
                    int _flags = data.readInt();
                    List<ResolveInfo> result = queryIntentActivities(_intent, _resolvedType, _flags);
                    reply.writeNoException();
                    // writeTypedList records a length of -1 for a null list, so the proxy's
                    // createTypedArrayList gives back null. An empty list comes back as an empty
                    // list.
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_queryContentProviders: {
                    data.enforceInterface(DESCRIPTOR);
                    String _processName = data.readString();
                    int _uid = data.readInt();
                    int _flags = data.readInt();
                    ParceledListSlice result = queryContentProviders(_processName, _uid, _flags);
                    reply.writeNoException();
                    // Object results use the same presence marker as object arguments: 1 followed
                    // by the object's fields, or a lone 0 for null. Every nullable reply below has
                    // this layout, and the proxy reads the marker before deciding whether to build
                    // an object.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPackageUid: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    int _userId = data.readInt();
                    int result = getPackageUid(_packageName, _userId);
                    reply.writeNoException();
                    // A primitive result needs no presence marker; the int is written as it is.
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_resolveIntent: {
                    data.enforceInterface(DESCRIPTOR);
                    // The request layout (marker, Intent, resolvedType, flags) is the same as for
                    // queryIntentActivities, but the reply holds a single nullable ResolveInfo
                    // rather than a list.
                    Intent _intent = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    String _resolvedType = data.readString();
                    int _flags = data.readInt();
                    ResolveInfo result = resolveIntent(_intent, _resolvedType, _flags);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_resolveContentProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    String _name = data.readString();
                    int _flags = data.readInt();
                    // flags are read before userId, the order in which the proxy's
                    // resolveContentProvider writes them.
                    int _userId = data.readInt();
                    ProviderInfo result = resolveContentProvider(_name, _flags, _userId);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getActivityInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // For example, a call to getActivityInfo(null, 0) arrives as marker 0 and then
                    // flags 0. The first readInt yields the null component and the next yields the
                    // flags.
                    ComponentName _component = (0 != data.readInt()) ? ComponentName.CREATOR.createFromParcel(data) : null;
                    int _flags = data.readInt();
                    ActivityInfo result = getActivityInfo(_component, _flags);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getApplicationInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    int _flags = data.readInt();
                    // userId comes after flags in this request, unlike getPackageUid, where it
                    // follows the package name directly.
                    int _userId = data.readInt();
                    ApplicationInfo result = getApplicationInfo(_packageName, _flags, _userId);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPackageInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    int _flags = data.readInt();
                    int _userId = data.readInt();
                    PackageInfo result = getPackageInfo(_packageName, _flags, _userId);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getServiceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName _component = (0 != data.readInt()) ? ComponentName.CREATOR.createFromParcel(data) : null;
                    int _flags = data.readInt();
                    // The layout matches getActivityInfo with one extra int, the userId, read
                    // after the flags.
                    int _userId = data.readInt();
                    ServiceInfo result = getServiceInfo(_component, _flags, _userId);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_resolveService: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent _intent = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    String _resolvedType = data.readString();
                    int _flags = data.readInt();
                    // The prefix is the same as resolveIntent's (marker, Intent, resolvedType,
                    // flags), plus a trailing userId. The two codes differ, so that extra int is
                    // never read for resolveIntent.
                    int _userId = data.readInt();
                    ResolveInfo result = resolveService(_intent, _resolvedType, _flags, _userId);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getProviderInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName _component = (0 != data.readInt()) ? ComponentName.CREATOR.createFromParcel(data) : null;
                    int _flags = data.readInt();
                    // Same request layout as getServiceInfo: marker, component, flags, userId.
                    int _userId = data.readInt();
                    ProviderInfo result = getProviderInfo(_component, _flags, _userId);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_checkSignatures: {
                    data.enforceInterface(DESCRIPTOR);
                    String _pkg1 = data.readString();
                    // The names are read in the order written, so pkg1 and pkg2 reach the
                    // implementation unswapped.
                    String _pkg2 = data.readString();
                    int result = checkSignatures(_pkg1, _pkg2);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    // Codes not defined here go to Binder's own handling, which answers the
                    // standard system transactions and reports any other code as unhandled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The calling side, used when the service lives in another process. Its only state is the
         * remote binder. Every method follows one pattern: obtain request and reply parcels, write
         * the interface token and the arguments, transact, rethrow any remote exception, read the
         * result, and recycle both parcels.
         */
        private static class Proxy implements IPackageManager {
            /**
             * The binder of the remote Stub; every call transacts on it, and asBinder hands it
             * out.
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
            public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags) throws RemoteException {
                // Parcels come from a shared pool. The finally block returns both of them even
                // when transact or readException throws, so a failed call does not leak them.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first, because the stub's enforceInterface reads it
                    // before any argument and rejects the call if it differs from DESCRIPTOR.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence marker the stub reads first: 1 followed by the Intent's
                    // fields, or only 0 for a null intent.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    // Flags 0 makes this a two-way call, so the thread waits until the stub has
                    // filled reply.
                    mRemote.transact(TRANSACTION_queryIntentActivities, data, reply, 0);
                    // Reads the header the stub wrote with writeNoException. If the remote side
                    // reported an exception instead, it is rethrown here before any result is
                    // read.
                    reply.readException();
                    // The result is read out of reply before the finally clause recycles it.
                    return reply.createTypedArrayList(ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice queryContentProviders(String processName, int uid, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(processName);
                    data.writeInt(uid);
                    data.writeInt(flags);
                    mRemote.transact(TRANSACTION_queryContentProviders, data, reply, 0);
                    reply.readException();
                    // A 0 marker means the service returned null; otherwise the slice's contents
                    // follow and are read from reply.
                    return (0 != reply.readInt()) ? (ParceledListSlice) ParceledListSlice.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPackageUid(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The request is just the package name followed by userId, with no flags.
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_getPackageUid, data, reply, 0);
                    reply.readException();
                    // The int result has no marker and is read straight after the exception
                    // header.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    mRemote.transact(TRANSACTION_resolveIntent, data, reply, 0);
                    reply.readException();
                    // The nullable ResolveInfo is decoded only when the stub wrote marker 1.
                    return (0 != reply.readInt()) ? ResolveInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(flags);
                    // flags precede userId, matching the order the stub's resolveContentProvider
                    // case reads them.
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_resolveContentProvider, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt()) ? ProviderInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo getActivityInfo(ComponentName component, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (component != null) {
                        data.writeInt(1);
                        component.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // No userId follows the flags for this call; the stub's getActivityInfo case
                    // reads only these fields.
                    data.writeInt(flags);
                    mRemote.transact(TRANSACTION_getActivityInfo, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt()) ? ActivityInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_getApplicationInfo, data, reply, 0);
                    reply.readException();
                    // A missing application comes back as marker 0 and is returned as null, not as
                    // an exception.
                    return (0 != reply.readInt()) ? ApplicationInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PackageInfo getPackageInfo(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    // Same argument order as getApplicationInfo: package name, flags, userId.
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_getPackageInfo, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt()) ? PackageInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (component != null) {
                        data.writeInt(1);
                        component.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(flags);
                    // userId goes last, after flags, as the getServiceInfo case expects.
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_getServiceInfo, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt()) ? ServiceInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    // The trailing userId is what separates this request from resolveIntent's.
                    // Dropping it would leave the stub reading past the written data.
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_resolveService, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt()) ? ResolveInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (component != null) {
                        data.writeInt(1);
                        component.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // Written in the same order as getServiceInfo: marker, component, flags,
                    // userId.
                    mRemote.transact(TRANSACTION_getProviderInfo, data, reply, 0);
                    reply.readException();
                    return (0 != reply.readInt()) ? ProviderInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // pkg1 is written before pkg2, and the stub reads them back in that order.
                    data.writeString(pkg1);
                    data.writeString(pkg2);
                    mRemote.transact(TRANSACTION_checkSignatures, data, reply, 0);
                    reply.readException();
                    // A bare int comes back after the exception header, with no presence marker.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
