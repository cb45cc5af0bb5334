package com.norvivik.vm.server.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The engine's debug service (service "debug").
 * The services run in the app's own process here, so asInterface hands back the local object;
 * a binder from another process is not supported (no Proxy).
 */
public interface IDebug extends IInterface {
    void debug() throws RemoteException;

    abstract class Stub extends Binder implements IDebug {
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IDebug";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        public static IDebug asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IDebug ? (IDebug) iin : null;
        }

        @Override
        public IBinder asBinder() { return this; }
    }
}
