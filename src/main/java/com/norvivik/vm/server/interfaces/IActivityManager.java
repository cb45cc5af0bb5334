/*
 * Defines the binder contract between game processes and ActivityManagerService. Each method has a
 * fixed transaction code. Proxy writes the interface token and the arguments into a parcel, sends
 * it and waits for the reply. Stub.onTransact reads the same values in the same order, calls the
 * implementation and writes the result. Nullable parcelables are preceded by a 1 or 0 presence
 * flag, binders travel as references, and a server-side exception is written into the reply and
 * rethrown by readException on the calling side.
 */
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
import android.os.Parcel;
import android.os.RemoteException;
import com.norvivik.vm.remote.AppRunningProcessInfo;
import com.norvivik.vm.remote.ClientConfig;
import com.norvivik.vm.remote.IGoHomeCallback;
import com.norvivik.vm.remote.PendingResultData;
import java.util.List;

/**
 * The virtual activity manager (service "activity_manager_service"): game processes, activities, services.
 * Written as the AIDL tool writes it: Stub is the receiving side, Proxy the calling side.
 */
public interface IActivityManager extends IInterface {
    /**
     * Registers the callback a game process wants told when it should go home; pid is the key
     * goHome later looks up.
     */
    void registerGoHomeCallback(int pid, IGoHomeCallback callback) throws RemoteException;
    void goHome(int pid) throws RemoteException;
    /**
     * Returns the process assignment for a package, or null when the server does not know the
     * package.
     */
    ClientConfig initProcess(String packageName, String processName, int userId, int type) throws RemoteException;
    boolean isRunning(String packageName) throws RemoteException;
    /**
     * ActivityManagerService answers 0 when the launch was started and -1 when the package could
     * not be given a process.
     */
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
        /**
         * Both sides write or check this exact token, so a Proxy and a Stub built with different
         * strings reject each other's calls.
         */
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IActivityManager";
        /**
         * Codes follow the method order, counting up from FIRST_CALL_TRANSACTION. Caller and
         * callee must agree on every number, so inserting a method in the middle shifts all later
         * codes.
         */
        static final int TRANSACTION_registerGoHomeCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_goHome = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_initProcess = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_isRunning = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_startActivity = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onActivityCreated = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_acquireProviderClient = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getRunningAppProcesses = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_appDoneExecuting = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getCallingActivity = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_checkPermission = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_killAllApps = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_startService = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_bindService = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_unbindService = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_unbindFinished = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_publishService = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_isVAServiceToken = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_addPendingIntent = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_broadcastFinish = IBinder.FIRST_CALL_TRANSACTION + 19;

        public Stub() {
            // Ties the descriptor to this object, which is what lets queryLocalInterface in
            // asInterface hand back the Stub within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives the Stub itself when the binder lives in this process, so calls skip parceling;
         * otherwise the binder is wrapped in a Proxy. A null binder gives null.
         */
        public static IActivityManager asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IActivityManager ? (IActivityManager) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every case first checks the interface token, which throws SecurityException on a
            // mismatch. It then reads arguments in the order the matching Proxy method wrote them.
            // The no-exception marker is written before any result, so readException on the caller
            // side meets it first.
            switch (code) {
                case TRANSACTION_registerGoHomeCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    int _pid = data.readInt();
                    // A null binder becomes a null callback, which ActivityManagerService ignores.
                    IGoHomeCallback _callback = IGoHomeCallback.Stub.asInterface(data.readStrongBinder());
                    registerGoHomeCallback(_pid, _callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_goHome: {
                    data.enforceInterface(DESCRIPTOR);
                    int _pid = data.readInt();
                    goHome(_pid);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_initProcess: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    String _processName = data.readString();
                    int _userId = data.readInt();
                    int _type = data.readInt();
                    // A present result is preceded by 1 and a null one is sent as a single 0;
                    // Proxy.initProcess reads that flag to decide whether a ClientConfig follows.
                    ClientConfig result = initProcess(_packageName, _processName, _userId, _type);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    boolean result = isRunning(_packageName);
                    reply.writeNoException();
                    // Booleans go back as 1 or 0.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_startActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each parcelable argument was written as a presence flag followed by the
                    // object, so each flag is read right before its object. Reading them out of
                    // turn would shift every later value.
                    Intent _intent = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    ActivityInfo _info = (0 != data.readInt()) ? ActivityInfo.CREATOR.createFromParcel(data) : null;
                    // resultTo is a plain binder with no flag; it may be null.
                    IBinder _resultTo = data.readStrongBinder();
                    Bundle _options = (0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null;
                    String _resultWho = data.readString();
                    int _requestCode = data.readInt();
                    int _userId = data.readInt();
                    // The int result is written after the no-exception marker, where
                    // Proxy.startActivity reads it.
                    int result = startActivity(_intent, _info, _resultTo, _options, _resultWho, _requestCode, _userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_onActivityCreated: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two binder references and an int, read in the order the Proxy wrote them.
                    IBinder _record = data.readStrongBinder();
                    IBinder _token = data.readStrongBinder();
                    int _taskId = data.readInt();
                    onActivityCreated(_record, _token, _taskId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_acquireProviderClient: {
                    data.enforceInterface(DESCRIPTOR);
                    int _userId = data.readInt();
                    // The provider info may be absent, which the sender signals with a 0 flag.
                    ProviderInfo _info = (0 != data.readInt()) ? ProviderInfo.CREATOR.createFromParcel(data) : null;
                    IBinder result = acquireProviderClient(_userId, _info);
                    reply.writeNoException();
                    // A null binder result is written as it is; the caller reads it back as null.
                    reply.writeStrongBinder(result);
                    return true;
                }
                case TRANSACTION_getRunningAppProcesses: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    int _userId = data.readInt();
                    List<AppRunningProcessInfo> result = getRunningAppProcesses(_packageName, _userId);
                    reply.writeNoException();
                    // writeTypedList writes the count and then each element with its own presence
                    // flag. A null list is written as -1, which createTypedArrayList on the caller
                    // side turns back into null.
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_appDoneExecuting: {
                    data.enforceInterface(DESCRIPTOR);
                    String _packageName = data.readString();
                    int _userId = data.readInt();
                    appDoneExecuting(_packageName, _userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCallingActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    int _userId = data.readInt();
                    IBinder _token = data.readStrongBinder();
                    ComponentName result = getCallingActivity(_userId, _token);
                    reply.writeNoException();
                    // A null ComponentName goes back as a single 0; a present one goes back as 1
                    // followed by the component.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_checkPermission: {
                    data.enforceInterface(DESCRIPTOR);
                    // isExt arrives as an int, and any non-zero value counts as true.
                    boolean _isExt = (0 != data.readInt());
                    String _permission = data.readString();
                    int _pid = data.readInt();
                    int _uid = data.readInt();
                    int result = checkPermission(_isExt, _permission, _pid, _uid);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_killAllApps: {
                    data.enforceInterface(DESCRIPTOR);
                    // The call carries nothing beyond the token and returns no result.
                    killAllApps();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startService: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _caller = data.readStrongBinder();
                    // The service intent may be null, in which case only a 0 flag stands in its
                    // place.
                    Intent _service = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    String _resolvedType = data.readString();
                    int _userId = data.readInt();
                    ComponentName result = startService(_caller, _service, _resolvedType, _userId);
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_bindService: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _caller = data.readStrongBinder();
                    IBinder _token = data.readStrongBinder();
                    Intent _service = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    String _resolvedType = data.readString();
                    // The connection arrives as a binder and is wrapped through
                    // IServiceConnection.Stub.asInterface; a null binder stays null.
                    IServiceConnection _connection = IServiceConnection.Stub.asInterface(data.readStrongBinder());
                    int _flags = data.readInt();
                    int _userId = data.readInt();
                    int result = bindService(_caller, _token, _service, _resolvedType, _connection, _flags, _userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_unbindService: {
                    data.enforceInterface(DESCRIPTOR);
                    IServiceConnection _connection = IServiceConnection.Stub.asInterface(data.readStrongBinder());
                    int _userId = data.readInt();
                    boolean result = unbindService(_connection, _userId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_unbindFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _token = data.readStrongBinder();
                    Intent _service = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    // doRebind, like the other booleans, arrives as 1 or 0.
                    boolean _doRebind = (0 != data.readInt());
                    int _userId = data.readInt();
                    unbindFinished(_token, _service, _doRebind, _userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_publishService: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _token = data.readStrongBinder();
                    Intent _intent = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    // The published service binder comes after the flagged intent and may be null.
                    IBinder _service = data.readStrongBinder();
                    int _userId = data.readInt();
                    publishService(_token, _intent, _service, _userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isVAServiceToken: {
                    data.enforceInterface(DESCRIPTOR);
                    // The token may be null; the answer goes back as 1 or 0.
                    IBinder _token = data.readStrongBinder();
                    boolean result = isVAServiceToken(_token);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_addPendingIntent: {
                    data.enforceInterface(DESCRIPTOR);
                    // A binder and a package name, with no result written back.
                    IBinder _binder = data.readStrongBinder();
                    String _packageName = data.readString();
                    addPendingIntent(_binder, _packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_broadcastFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    // PendingResultData is read through its own CREATOR after the presence flag,
                    // so its field order must match its writeToParcel.
                    PendingResultData _res = (0 != data.readInt()) ? PendingResultData.CREATOR.createFromParcel(data) : null;
                    broadcastFinish(_res);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes not listed here go to Binder, which answers system codes such as
                    // interface queries and returns false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IActivityManager {
            /**
             * Every call goes through this remote binder; asBinder hands it back so the proxy can
             * itself be sent across binder.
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
            public void registerGoHomeCallback(int pid, IGoHomeCallback callback) throws RemoteException {
                // Parcels come from the pool and are recycled in finally, so they go back even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    // A null callback is sent as a null binder, which the Stub turns back into
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 make the call wait for the reply that readException and any result
                    // read depend on.
                    mRemote.transact(TRANSACTION_registerGoHomeCallback, data, reply, 0);
                    // Rethrows any exception the server wrote in place of the no-exception marker;
                    // otherwise it just moves past the marker.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void goHome(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    // ActivityManagerService calls onGoHome in the target process before it
                    // returns, so this call waits for that as well.
                    mRemote.transact(TRANSACTION_goHome, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ClientConfig initProcess(String packageName, String processName, int userId, int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(processName);
                    data.writeInt(userId);
                    data.writeInt(type);
                    // Two strings and then two ints, in the order the Stub reads them.
                    mRemote.transact(TRANSACTION_initProcess, data, reply, 0);
                    reply.readException();
                    // A 0 flag means the server returned null; otherwise a ClientConfig follows.
                    return (0 != reply.readInt()) ? ClientConfig.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isRunning(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    mRemote.transact(TRANSACTION_isRunning, data, reply, 0);
                    reply.readException();
                    // Any non-zero int reads as true.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String resultWho, int requestCode, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Each parcelable argument gets a 1 followed by its contents, or just a 0 when
                    // null, matching the flag the Stub reads before each one.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // resultTo goes as a plain binder between info and options, with no flag.
                    data.writeStrongBinder(resultTo);
                    if (options != null) {
                        data.writeInt(1);
                        options.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(resultWho);
                    data.writeInt(requestCode);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_startActivity, data, reply, 0);
                    reply.readException();
                    // The result int follows the no-exception marker; ActivityManagerService
                    // answers 0 for started and -1 for failed.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onActivityCreated(IBinder record, IBinder token, int taskId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // record and token are written as binder references, so the server receives
                    // handles to the same objects.
                    data.writeStrongBinder(record);
                    data.writeStrongBinder(token);
                    data.writeInt(taskId);
                    mRemote.transact(TRANSACTION_onActivityCreated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    // info is optional and flagged like the other parcelables.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_acquireProviderClient, data, reply, 0);
                    reply.readException();
                    // Null when the server has no provider binder to give.
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<AppRunningProcessInfo> getRunningAppProcesses(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_getRunningAppProcesses, data, reply, 0);
                    reply.readException();
                    // A new list built from the reply, or null if the server wrote a null list.
                    return reply.createTypedArrayList(AppRunningProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void appDoneExecuting(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_appDoneExecuting, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ComponentName getCallingActivity(int userId, IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    data.writeStrongBinder(token);
                    mRemote.transact(TRANSACTION_getCallingActivity, data, reply, 0);
                    reply.readException();
                    // Returns null when the server sent a 0 flag.
                    return (0 != reply.readInt()) ? ComponentName.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int checkPermission(boolean isExt, String permission, int pid, int uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // isExt goes as 1 or 0.
                    data.writeInt(isExt ? 1 : 0);
                    data.writeString(permission);
                    data.writeInt(pid);
                    data.writeInt(uid);
                    mRemote.transact(TRANSACTION_checkPermission, data, reply, 0);
                    reply.readException();
                    // The server's permission result, passed through unchanged.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void killAllApps() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token is sent.
                    mRemote.transact(TRANSACTION_killAllApps, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ComponentName startService(IBinder caller, Intent service, String resolvedType, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // caller goes first as a binder, then the flagged intent, then the type string
                    // and the user id.
                    data.writeStrongBinder(caller);
                    if (service != null) {
                        data.writeInt(1);
                        service.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(resolvedType);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_startService, data, reply, 0);
                    reply.readException();
                    // A 0 flag means no component came back.
                    return (0 != reply.readInt()) ? ComponentName.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int bindService(IBinder caller, IBinder token, Intent service, String resolvedType, IServiceConnection connection, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The order is caller, token, flagged intent, type, connection, flags and
                    // userId; the Stub reads in the same order.
                    data.writeStrongBinder(caller);
                    data.writeStrongBinder(token);
                    if (service != null) {
                        data.writeInt(1);
                        service.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(resolvedType);
                    // The connection is sent as its binder, or null when no connection is given.
                    data.writeStrongBinder(connection != null ? connection.asBinder() : null);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_bindService, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean unbindService(IServiceConnection connection, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(connection != null ? connection.asBinder() : null);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_unbindService, data, reply, 0);
                    reply.readException();
                    // True for any non-zero reply.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unbindFinished(IBinder token, Intent service, boolean doRebind, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    if (service != null) {
                        data.writeInt(1);
                        service.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // doRebind goes as 1 or 0 after the flagged intent.
                    data.writeInt(doRebind ? 1 : 0);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_unbindFinished, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void publishService(IBinder token, Intent intent, IBinder service, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The service binder goes after the flagged intent and may be null.
                    data.writeStrongBinder(service);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_publishService, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isVAServiceToken(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    mRemote.transact(TRANSACTION_isVAServiceToken, data, reply, 0);
                    reply.readException();
                    // True for any non-zero reply.
                    return (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addPendingIntent(IBinder binder, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // No result is read, but the call still waits for the reply, so a server
                    // exception reaches the caller.
                    data.writeStrongBinder(binder);
                    data.writeString(packageName);
                    mRemote.transact(TRANSACTION_addPendingIntent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void broadcastFinish(PendingResultData res) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // res is flagged and then written through its own writeToParcel, which the
                    // Stub reverses with PendingResultData.CREATOR.
                    if (res != null) {
                        data.writeInt(1);
                        res.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_broadcastFinish, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
