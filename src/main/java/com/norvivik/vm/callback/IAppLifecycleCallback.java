package com.norvivik.vm.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAppLifecycleCallback extends IInterface{
    /*
     * 虚拟内核启动成功
     * */
    void onServerStarted() throws RemoteException;

    /**
     * App 进程退出
     * @param appId 游戏ID
     */
    void onAppExist(String appId);

    /*
     * App 安装成功回调
     * */
    void onPackageInstalled(String appId);

    /*
     * App 安装失败回调
     * */
    void onPackageInstallFailed(String appId) throws RemoteException;


    /*
     * App 安装进度通知回调
     * */
    void onPackageInstallProgressChanged(String appId,int progress) throws RemoteException;

    /*
     * App 准备启动回调
     * */
    void onAppLaunched(String appId);

    /*
     * App 启动失败回调
     * */
    void onAppLaunchFailed(String appId);

    /**
     * Binder-side base class for app lifecycle events. It is used through asInterface like the
     * activity callback.
     */
    static abstract class Stub extends Binder implements IAppLifecycleCallback{
        /**
         * The string literals repeated in this class must stay identical to this value. The token
         * check and the descriptor reply both depend on it.
         */
        private static final String DESCRIPTOR = "com.norvivik.vm.callback.IAppLifecycleCallback";
        /**
         * Codes do not follow declaration order, and onAppExist is 7. Peers match calls by number
         * only, so existing values must not change.
         */
        public static final int TRANSACTION_onServerStarted = 1;
        public static final int TRANSACTION_onPackageInstalled = 2;
        public static final int TRANSACTION_onPackageInstallFailed = 3;
        public static final int TRANSACTION_onPackageInstallProgressChanged = 4;
        public static final int TRANSACTION_onAppLaunched = 5;
        public static final int TRANSACTION_onAppLaunchFailed = 6;
        public static final int TRANSACTION_onAppExist = 7;

        public Stub() {
            // Registering the descriptor lets a same-process caller receive this object directly.
            this.attachInterface(this, "com.norvivik.vm.callback.IAppLifecycleCallback");
        }

        /**
         * Null in gives null out. A local Stub is returned as is. Any other binder gets a fresh
         * Proxy.
         */
        public static IAppLifecycleCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.norvivik.vm.callback.IAppLifecycleCallback");
                return (IAppLifecycleCallback)(iin != null && iin instanceof IAppLifecycleCallback ? (IAppLifecycleCallback)iin : new Proxy(obj));
            }
        }

        /**
         * May succeed only once. A null argument returns false and leaves it unset.
         */
        public static boolean setDefaultImpl(IAppLifecycleCallback impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IAppLifecycleCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // Each case checks the token, reads arguments in Proxy's write order, calls the method
            // and writes a success header.
            switch (code){
                case INTERFACE_TRANSACTION:{
                    reply.writeString("com.norvivik.vm.callback.IAppLifecycleCallback");
                    return true;
                }
                case TRANSACTION_onServerStarted:{
                    data.enforceInterface("com.norvivik.vm.callback.IAppLifecycleCallback");
                    // This call carries no payload beyond the interface token.
                    this.onServerStarted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPackageInstalled: {
                    data.enforceInterface("com.norvivik.vm.callback.IAppLifecycleCallback");
                    this.onPackageInstalled(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPackageInstallFailed: {
                    data.enforceInterface("com.norvivik.vm.callback.IAppLifecycleCallback");
                    this.onPackageInstallFailed(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPackageInstallProgressChanged: {
                    data.enforceInterface("com.norvivik.vm.callback.IAppLifecycleCallback");
                    // Left-to-right evaluation reads the string before the int. A proxy call
                    // ("g1", 42) therefore arrives as appId "g1", progress 42.
                    this.onPackageInstallProgressChanged(data.readString(),data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAppLaunched: {
                    data.enforceInterface("com.norvivik.vm.callback.IAppLifecycleCallback");
                    this.onAppLaunched(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAppLaunchFailed: {
                    data.enforceInterface("com.norvivik.vm.callback.IAppLifecycleCallback");
                    this.onAppLaunchFailed(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAppExist: {
                    data.enforceInterface("com.norvivik.vm.callback.IAppLifecycleCallback");
                    this.onAppExist(data.readString());
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes return false, which lets Proxy fall back to the default
                    // implementation.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client side for IAppLifecycleCallback; every call is synchronous.
         */
        public static class Proxy implements IAppLifecycleCallback{
            /**
             * Shared across all Proxy instances.
             */
            public static IAppLifecycleCallback sDefaultImpl;

            private IBinder mRemote;
            public Proxy(IBinder b) {
                mRemote = b;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.norvivik.vm.callback.IAppLifecycleCallback";
            }

            /*
             * 虚拟内核启动成功
             * */
            @Override
            public void onServerStarted() throws RemoteException
            {
                // This method declares RemoteException, so transport failures reach the caller as
                // is, without the rethrow wrapper.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken("com.norvivik.vm.callback.IAppLifecycleCallback");
                    // Flags 0 blocks until the remote returns.
                    boolean status = mRemote.transact(TRANSACTION_onServerStarted, data, reply, 0);
                    // Used only when the remote did not handle the code. Otherwise any exception
                    // recorded in the reply is rethrown here.
                    if (!status && getDefaultImpl() != null){
                        getDefaultImpl().onServerStarted();
                    } else {
                        reply.readException();
                    }
                }finally {
                    // Recycles both parcels on every path, including exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            /*
             * App 安装成功回调
             * */
            @Override
            public void onPackageInstalled(String appId)
            {
                // The interface does not declare RemoteException here, so it is rethrown
                // unchecked.
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try{
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        boolean status = mRemote.transact(TRANSACTION_onPackageInstalled, data, reply, 0);
                        if (!status && getDefaultImpl() != null){
                            getDefaultImpl().onPackageInstalled(appId);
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

            /*
             * App 安装失败回调
             * */
            @Override
            public void onPackageInstallFailed(String appId) throws RemoteException
            {
                // Declares RemoteException, so it is not wrapped.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    boolean status = mRemote.transact(TRANSACTION_onPackageInstallFailed, data, reply, 0);
                    if (!status && getDefaultImpl() != null){
                        getDefaultImpl().onPackageInstallFailed(appId);
                    } else {
                        reply.readException();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /*
             * App 安装进度通知
             * */
            @Override
            public void onPackageInstallProgressChanged(String appId, int percent) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appId);
                    // The int follows the string, matching readString then readInt in onTransact.
                    // The value is passed through with no range check.
                    data.writeInt(percent);
                    boolean status = mRemote.transact(TRANSACTION_onPackageInstallProgressChanged, data, reply, 0);
                    if (!status && getDefaultImpl() != null){
                        getDefaultImpl().onPackageInstallProgressChanged(appId,percent);
                    } else {
                        reply.readException();
                    }
                }finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /*
             * App 准备启动回调
             * */
            @Override
            public void onAppLaunched(String appId)
            {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try{
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        boolean status = mRemote.transact(TRANSACTION_onAppLaunched, data, reply, 0);
                        if (!status && getDefaultImpl() != null){
                            getDefaultImpl().onAppLaunched(appId);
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

            /*
             * App 启动失败回调
             * */
            @Override
            public void onAppLaunchFailed(String appId)
            {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try{
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        boolean status = mRemote.transact(TRANSACTION_onAppLaunchFailed, data, reply, 0);
                        if (!status && getDefaultImpl() != null){
                            getDefaultImpl().onAppLaunchFailed(appId);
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

            /**
             * App进程退出
             * @param appId 游戏ID
             */
            @Override
            public void onAppExist(String appId) {
                // Same pattern as the other unchecked callbacks, using transaction code 7.
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeString(appId);
                        boolean status = mRemote.transact(TRANSACTION_onAppExist, data, reply, 0);
                        if (!status && getDefaultImpl() != null) {
                            getDefaultImpl().onAppExist(appId);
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
                // The erased generic cast rethrows a checked exception without declaring it. This
                // method never returns.
                throw (T) thrown;
            }
        }
    }

    /**
     * No-op implementation of every callback. It can be passed to setDefaultImpl.
     */
    class Default implements IAppLifecycleCallback{
        @Override
        public void onServerStarted(){}

        @Override
        public void onPackageInstalled(String appId){}

        @Override
        public void onPackageInstallFailed(String appId){}

        @Override
        public void onPackageInstallProgressChanged(String appId,int percent){}

        @Override
        public void onAppLaunched(String appId){}

        @Override
        public void onAppLaunchFailed(String appId){}

        @Override
        public void onAppExist(String appId) {

        }

        /**
         * A Default has no backing binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
