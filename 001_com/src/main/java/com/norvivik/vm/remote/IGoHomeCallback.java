package com.norvivik.vm.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when the game process is to go back to the host's home.
 * The services run in the app's own process here, so asInterface hands back the local object;
 * a binder from another process is not supported (no Proxy).
 */
public interface IGoHomeCallback extends IInterface {
    void onGoHome() throws RemoteException;

    abstract class Stub extends Binder implements IGoHomeCallback {
        private static final String DESCRIPTOR = "com.norvivik.vm.remote.IGoHomeCallback";

        public Stub() { attachInterface(this, DESCRIPTOR); }

        public static IGoHomeCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IGoHomeCallback ? (IGoHomeCallback) iin : null;
        }

        @Override
        public IBinder asBinder() { return this; }
    }
}
