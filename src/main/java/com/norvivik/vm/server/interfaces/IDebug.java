/*
 * Carries one call with no arguments and no result across a Binder. asInterface gives a caller
 * either the Stub itself, when it lives in the same process, or a Proxy around the remote binder.
 * The Proxy sends only the interface token under the debug transaction code. The receiving Stub
 * checks that token, runs debug() and writes an empty success reply.
 */
package com.norvivik.vm.server.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The engine's debug service (service "debug").
 * Written as the AIDL tool writes it: Stub is the receiving side, Proxy the calling side.
 */
public interface IDebug extends IInterface {
    void debug() throws RemoteException;

    abstract class Stub extends Binder implements IDebug {
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IDebug";
        /**
         * Proxy and onTransact must agree on this code; a peer built with a different number would
         * fall through to the default branch.
         */
        static final int TRANSACTION_debug = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface return this
            // object for same-process callers, so no Parcel is used.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDebug asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IDebug ? (IDebug) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_debug: {
                    // Throws SecurityException before debug() runs if the token written by the
                    // Proxy does not match DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    debug();
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDebug {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void debug() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_debug, data, reply, 0);
                    // Rethrows on the calling side any exception the receiving side reported
                    // instead of writeNoException.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
