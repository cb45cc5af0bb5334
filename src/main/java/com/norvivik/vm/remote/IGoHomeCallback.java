/*
 * Lets the activity manager call back into a game process with no arguments and no result. A game
 * process passes a Stub to registerGoHomeCallback, and the server side holds a Proxy for it. The
 * Proxy's onGoHome() sends one transaction, and the Stub's onTransact turns it into a local
 * onGoHome() call.
 */
package com.norvivik.vm.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Told when the game process is to go back to the host's home.
 * Written as the AIDL tool writes it: Stub is the receiving side, Proxy the calling side.
 */
public interface IGoHomeCallback extends IInterface {
    void onGoHome() throws RemoteException;

    abstract class Stub extends Binder implements IGoHomeCallback {
        /**
         * Written as the interface token by the Proxy and checked by the Stub; both sides must use
         * the same string.
         */
        private static final String DESCRIPTOR = "com.norvivik.vm.remote.IGoHomeCallback";
        /**
         * The only transaction; codes below FIRST_CALL_TRANSACTION are left for the system.
         */
        static final int TRANSACTION_onGoHome = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            // Ties the descriptor to this object, which is what lets queryLocalInterface in
            // asInterface find it within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Within one process queryLocalInterface returns the Stub itself, so calls go direct;
         * otherwise a Proxy wraps the remote binder. A null binder gives null.
         */
        public static IGoHomeCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IGoHomeCallback ? (IGoHomeCallback) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onGoHome: {
                    // A token mismatch throws SecurityException before onGoHome runs.
                    data.enforceInterface(DESCRIPTOR);
                    onGoHome();
                    reply.writeNoException();
                    return true;
                }
                default:
                    // System codes such as interface queries are handled by Binder; unknown codes
                    // return false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IGoHomeCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onGoHome() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call: the caller waits until the other side has
                    // returned from onGoHome.
                    mRemote.transact(TRANSACTION_onGoHome, data, reply, 0);
                    // Rethrows an exception the Stub wrote into the reply in place of the
                    // no-exception marker.
                    reply.readException();
                } finally {
                    // Runs even when transact or readException throws, so both pooled parcels
                    // always go back.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
