package com.norvivik.vm.server.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The engine's service registry, handed out by the BinderProvider.
 * The services run in the app's own process here, so asInterface hands back the local object;
 * a binder from another process is not supported (no Proxy).
 */
public interface IServiceFetcher extends IInterface {
    IBinder getService(String name) throws RemoteException;
    void addService(String name, IBinder service) throws RemoteException;
    void removeService(String name) throws RemoteException;

    abstract class Stub extends Binder implements IServiceFetcher {
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IServiceFetcher";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        public static IServiceFetcher asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IServiceFetcher ? (IServiceFetcher) iin : null;
        }

        @Override
        public IBinder asBinder() { return this; }
    }
}
