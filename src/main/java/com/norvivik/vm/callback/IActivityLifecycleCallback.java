package com.norvivik.vm.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Activity生命周期的回调
 */
public interface IActivityLifecycleCallback extends IInterface{
    /*
     * Android系统回调了Activity的onCreate方法
     * */
    void callActivityOnCreate(String appId, String activityName);

    /*
     * Android系统回调了Activity的onResume方法
     * */
    void callActivityOnResume(String appId, String activityName);

    /*
     * Android系统回调了Activity的onStart方法
     * */
    void callActivityOnStart(String appId, String activityName);

    /*
     * Android系统回调了Activity的onPause方法
     * */
    void callActivityOnPause(String appId, String activityName);

    /*
     * Android系统回调了Activity的onStop方法
     * */
    void callActivityOnStop(String appId, String activityName);

    /*
     * Android系统回调了Activity的onDestroy方法
     * */
    void callActivityOnDestroy(String appId, String activityName);

    /**
     * Binder-side base class: a service subclasses this and implements the six callbacks, and a
     * client reaches it through asInterface.
     */
    public abstract static class Stub extends Binder implements IActivityLifecycleCallback {
        /**
         * Both ends must use this exact string. Proxy writes it as the interface token and
         * onTransact checks it, so a mismatch rejects every call.
         */
        private static final String DESCRIPTOR = "com.norvivik.vm.callback.IActivityLifecycleCallback";
        /**
         * These numbers are the wire contract with the other process. Renumbering or reusing one
         * sends calls to the wrong method on a peer built with the old values.
         */
        public static final int TRANSACTION_callActivityOnCreate = 1;
        public static final int TRANSACTION_callActivityOnResume = 2;
        public static final int TRANSACTION_callActivityOnStart = 3;
        public static final int TRANSACTION_callActivityOnPause = 4;
        public static final int TRANSACTION_callActivityOnStop = 5;
        public static final int TRANSACTION_callActivityOnDestroy = 6;

        /**
         * Registering the descriptor lets queryLocalInterface return this object directly to
         * callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A local Stub is returned as is, with no parceling. Any
         * other binder is wrapped in a new Proxy on every call.
         */
        public static IActivityLifecycleCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof IActivityLifecycleCallback) ? (IActivityLifecycleCallback) iin : new Proxy(binder);
            }
        }

        /**
         * Allowed only once while unset. Passing null returns false and leaves the slot empty, so
         * a later call can still succeed.
         */
        public static boolean setDefaultImpl(IActivityLifecycleCallback impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IActivityLifecycleCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Unpacks a call written by Proxy and dispatches it to the matching callback on this
         * object.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Descriptor queries are answered without checking an interface token.
                case INTERFACE_TRANSACTION:{
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_callActivityOnCreate:{
                    // Rejects parcels whose leading token is not DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so appId is read before
                    // activityName, matching the order Proxy writes them.
                    this.callActivityOnCreate(data.readString(), data.readString());
                    // Writes the success header that Proxy's readException expects. An exception
                    // thrown by the callback skips this line.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_callActivityOnResume:{
                    data.enforceInterface(DESCRIPTOR);
                    this.callActivityOnResume(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_callActivityOnStart:{
                    data.enforceInterface(DESCRIPTOR);
                    this.callActivityOnStart(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_callActivityOnPause:{
                    data.enforceInterface(DESCRIPTOR);
                    this.callActivityOnPause(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_callActivityOnStop:{
                    data.enforceInterface(DESCRIPTOR);
                    this.callActivityOnStop(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_callActivityOnDestroy:{
                    data.enforceInterface(DESCRIPTOR);
                    this.callActivityOnDestroy(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                // Unknown codes go to Binder, which returns false for them. That false result is
                // what triggers the default-implementation fallback in Proxy.
                default:{
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client side: turns each callback into a transaction on the remote binder.
         */
        public static class Proxy implements IActivityLifecycleCallback {
            /**
             * Shared by every Proxy instance and set through Stub.setDefaultImpl.
             */
            public static IActivityLifecycleCallback sDefaultImpl;

            private IBinder mRemote;

            public Proxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Payload order is token, appId, activityName, and it must mirror the reads in
             * onTransact.
             */
            @Override
            public void callActivityOnCreate(String appId, String activityName){
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try{
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        data.writeString(activityName);
                        // Flags 0 makes a synchronous call, so this blocks until the remote side
                        // returns.
                        boolean status = mRemote.transact(Stub.TRANSACTION_callActivityOnCreate, data, reply, 0);
                        // Falls back to the default implementation only when the remote did not
                        // handle the code. With no default set, readException runs on the empty
                        // reply.
                        if (!status && Stub.getDefaultImpl() != null){
                            Stub.getDefaultImpl().callActivityOnCreate(appId, activityName);
                        } else {
                            // Rethrows on this side any exception the remote reported in its reply
                            // header.
                            reply.readException();
                        }
                    }finally {
                        // Both parcels go back to the pool even when transact or readException
                        // throws.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    // The interface method declares no RemoteException, so it is rethrown
                    // unchecked and keeps its original type.
                    throw rethrow(e);
                }
            }

            @Override
            public void callActivityOnResume(String appId, String activityName)
            {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try{
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        data.writeString(activityName);

                        boolean status = mRemote.transact(Stub.TRANSACTION_callActivityOnResume, data, reply, 0);
                        if (!status && Stub.getDefaultImpl() != null){
                            Stub.getDefaultImpl().callActivityOnResume(appId, activityName);
                        } else {
                            reply.readException();
                        }
                    }finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void callActivityOnStart(String appId, String activityName)
            {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try{
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        data.writeString(activityName);

                        boolean status = mRemote.transact(TRANSACTION_callActivityOnStart, data, reply, 0);
                        if (!status && getDefaultImpl() != null){
                            getDefaultImpl().callActivityOnStart(appId, activityName);
                        } else {
                            reply.readException();
                        }
                    }finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void callActivityOnPause(String appId, String activityName)
            {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try{
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        data.writeString(activityName);

                        boolean status = mRemote.transact(TRANSACTION_callActivityOnPause, data, reply, 0);
                        if (!status && getDefaultImpl() != null){
                            getDefaultImpl().callActivityOnPause(appId, activityName);
                        } else {
                            reply.readException();
                        }
                    }finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void callActivityOnStop(String appId, String activityName)
            {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try{
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        data.writeString(activityName);

                        boolean status = mRemote.transact(TRANSACTION_callActivityOnStop, data, reply, 0);
                        if (!status && getDefaultImpl() != null){
                            getDefaultImpl().callActivityOnStop(appId, activityName);
                        } else {
                            reply.readException();
                        }
                    }finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void callActivityOnDestroy(String appId, String activityName)
            {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try{
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        data.writeString(activityName);

                        boolean status = mRemote.transact(TRANSACTION_callActivityOnDestroy, data, reply, 0);
                        if (!status && getDefaultImpl() != null){
                            getDefaultImpl().callActivityOnDestroy(appId, activityName);
                        } else {
                            reply.readException();
                        }
                    }finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e) {
                    throw rethrow(e);
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The unchecked cast is erased at runtime, so the original exception propagates
                // unchanged. This method never returns normally.
                throw (T) thrown;
            }
        }
    }

    /**
     * No-op implementation, usable as a base or as a default implementation.
     */
    class Default implements IActivityLifecycleCallback {
        @Override
        public void callActivityOnCreate(String appId, String activityName){}

        @Override
        public void callActivityOnResume(String appId, String activityName){}

        @Override
        public void callActivityOnStart(String appId, String activityName){}

        @Override
        public void callActivityOnPause(String appId, String activityName){}

        @Override
        public void callActivityOnStop(String appId, String activityName){}

        @Override
        public void callActivityOnDestroy(String appId, String activityName){}

        /**
         * A Default is not backed by any binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
