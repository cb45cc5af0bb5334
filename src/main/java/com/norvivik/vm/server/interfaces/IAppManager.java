/*
 * Exposes two integer queries, a server process id and a uid, across a Binder boundary. Callers
 * get an instance from Stub.asInterface. That returns the local Stub when the binder lives in the
 * same process, and otherwise a Proxy that packs each call into a Parcel and sends it with
 * transact. The server side subclasses Stub, whose onTransact maps the call code to the matching
 * method and writes the int back. Proxy.sDefaultImpl is one static fallback shared by every Proxy,
 * used only when transact reports the code was not handled.
 */
package com.norvivik.vm.server.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAppManager extends IInterface {
    abstract class Stub extends Binder implements IAppManager {
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.IAppManager";
        /**
         * Codes 1 and 2 must match both the case labels in onTransact and the codes Proxy passes
         * to transact; changing one side alone routes calls to the wrong method.
         */
        public static final int TRANSACTION_getServerPid = 1;
        public static final int TRANSACTION_getServerUid = 2;

        /**
         * Registers this object under the descriptor, so queryLocalInterface on the same binder
         * finds it and asInterface skips the Proxy.
         */
        public Stub() { this.attachInterface(this, "com.norvivik.vm.server.interfaces.IAppManager"); }

        public static IAppManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.norvivik.vm.server.interfaces.IAppManager");
                // A local object that is not an IAppManager is also wrapped in a Proxy.
                return (IAppManager)(iin != null && iin instanceof IAppManager ? (IAppManager)iin : new Proxy(obj));
            }
        }

        public IBinder asBinder() { return this; }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Consumes the interface token that Proxy writes first; a parcel without the
                    // matching descriptor makes this throw instead of running the method.
                    data.enforceInterface("com.norvivik.vm.server.interfaces.IAppManager");
                    int serverPid = this.getServerPid();
                    // The reply holds an exception header followed by the int, the order in which
                    // Proxy reads them with readException and readInt.
                    reply.writeNoException();
                    reply.writeInt(serverPid);
                    return true;
                case 2:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.IAppManager");
                    int serverUid = this.getServerUid();
                    reply.writeNoException();
                    reply.writeInt(serverUid);
                    return true;
                case 1598968902:
                    // This code answers with the descriptor alone, skipping the token check and
                    // exception header the other cases use.
                    reply.writeString("com.norvivik.vm.server.interfaces.IAppManager");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Stores the fallback once per process. With nothing stored, passing null returns false
         * and stores nothing, while passing x stores x and returns true. Any later call throws
         * IllegalStateException, even with null.
         */
        public static boolean setDefaultImpl(IAppManager impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IAppManager getDefaultImpl() { return Proxy.sDefaultImpl; }

        public static class Proxy implements IAppManager {
            public static IAppManager sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() { return this.mRemote; }

            public String getInterfaceDescriptor() { return "com.norvivik.vm.server.interfaces.IAppManager"; }

            public int getServerPid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.IAppManager");
                    // Flag 0 makes a two-way call that waits for the reply. A false result means
                    // the remote did not handle code 1; only then, and only if a fallback is set,
                    // the value comes from the fallback.
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    if (!_status && IAppManager.Stub.getDefaultImpl() != null) {
                        return IAppManager.Stub.getDefaultImpl().getServerPid();
                    } else {
                        // Rethrows an exception the server side recorded in the reply, before the
                        // int is read.
                        _reply.readException();
                        return _reply.readInt();
                    }
                } finally {
                    // Runs on every path, the fallback return included, so both pooled parcels are
                    // released.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public int getServerUid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.IAppManager");
                    boolean _status = this.mRemote.transact(2, _data, _reply, 0);
                    if (!_status && IAppManager.Stub.getDefaultImpl() != null) {
                        return IAppManager.Stub.getDefaultImpl().getServerUid();
                    } else {
                        _reply.readException();
                        return _reply.readInt();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Fallback that answers 0 for both ids and has no binder.
     */
    class Default implements IAppManager {
        public Default() {}

        public IBinder asBinder() {
            return null;
        }

        public int getServerPid() {
            return 0;
        }

        public int getServerUid() {
            return 0;
        }
    }

    int getServerPid() throws RemoteException;

    int getServerUid() throws RemoteException;
}
