/*
 * Defines a single Binder call that takes a method number and a Bundle and returns a Bundle, in
 * the shape AIDL generates. Stub is the receiving side: it decodes the parcel in onTransact and
 * hands it to the subclass's call. Proxy is the sending side: it writes the same layout, transacts
 * and reads the reply. asInterface picks between them, returning the local object when the binder
 * lives in this process.
 */
package com.norvivik.vm.client;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IIPCCall extends IInterface {
    /**
     * Default implementation for IIPCCall.
     */
    class Default implements IIPCCall {
        /**
         * Returns null for every method number, the same result a caller sees when the remote
         * sends back no Bundle.
         */
        @Override
        public Bundle call(int method, Bundle bundle) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IIPCCall {
        private static final String DESCRIPTOR = "com.norvivik.vm.client.IIPCCall";
        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object again within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IIPCCall interface,
         * generating a proxy if needed.
         */
        public static IIPCCall asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A same-process binder yields the Stub itself, so calls run directly with no
            // parceling; any other binder gets a new Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IIPCCall))) {
                return ((IIPCCall) iin);
            }
            return new IIPCCall.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Same value as IBinder.FIRST_CALL_TRANSACTION; Proxy and onTransact must agree on it.
         */
        static final int TRANSACTION_call = 1;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query with the interface name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_call: {
                    // Throws SecurityException if the parcel's leading token is not this
                    // interface's descriptor.
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    Bundle _arg1;
                    // After the token comes the method int, then a 1/0 flag saying whether a
                    // Bundle follows. For example, method 3 with no Bundle arrives as 3, 0.
                    if ((0 != data.readInt())) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    Bundle _result = this.call(_arg0, _arg1);
                    // The reply holds the exception header, then the same presence flag and
                    // Bundle.
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's own handling, which returns false; Proxy treats
                    // false as the cue to try the default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IIPCCall {
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }
            @Override
            public IBinder asBinder() {
                return mRemote;
            }
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override
            public Bundle call(int method , Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(method);
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A false status means the remote did not handle the code. Only then, and only
                    // if a default is set, the call is answered locally instead of reading the
                    // reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_call, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().call(method, bundle);
                    }
                    // Rethrows an exception the remote wrote into the reply header before the
                    // payload is read.
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Both parcels are recycled on every path, including the early
                    // default-implementation return.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            /**
             * Process-wide fallback shared by every Proxy; written only through setDefaultImpl.
             */
            public static IIPCCall sDefaultImpl;
        }

        /**
         * Sets the default implementation of IIPCCall.
         */
        public static boolean setDefaultImpl(IIPCCall impl) {
            // Once a non-null default is set it cannot be replaced. A null argument sets nothing
            // and returns false. So setDefaultImpl(null) then setDefaultImpl(a) returns true, and
            // a later setDefaultImpl(b) throws.
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if ((impl != null)) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Get the default implementation of IIPCCall.
         */
        public static IIPCCall getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Implemented by Stub subclasses; method numbers and Bundle contents are agreed between the
     * two sides, not checked here.
     */
    Bundle call(int method, Bundle bundle) throws RemoteException;
}
