/*
 * Carries thirteen notifications over Binder: server start, package install success, failure and
 * progress, app launch success and failure, onAppExist, and six activity lifecycle events that
 * each name a package and an activity. Stub.asInterface returns the local Stub in-process, and
 * otherwise a Proxy that writes the interface token and then the arguments into a Parcel and sends
 * them under a numbered code. The Stub's onTransact reads them back in the same order and calls
 * the matching method. Every method returns void, so each reply carries only an exception header.
 * Three methods declare RemoteException; the other ten do not, and their Proxy versions rethrow it
 * unchecked through sneakyThrow.
 */
package com.norvivik.vm.server.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallbackManager extends IInterface {
    abstract class Stub extends Binder implements ICallbackManager {
        /**
         * The Stub registers under this string and each Proxy writes it as the first item of every
         * request; enforceInterface compares the two, so every literal copy in this file must stay
         * identical to it.
         */
        private static final String DESCRIPTOR = "com.norvivik.vm.server.interfaces.ICallbackManager";
        /**
         * Codes 1 to 13 are the codes Proxy passes to transact and the labels onTransact switches
         * on; both sides must keep the same numbering, and a new method needs a code not yet used
         * here.
         */
        public static final int TRANSACTION_onServerStarted = 1;
        public static final int TRANSACTION_onPackageInstalled = 2;
        public static final int TRANSACTION_onPackageInstallFailed = 3;
        public static final int TRANSACTION_onPackageInstallProgressChanged = 4;
        public static final int TRANSACTION_onAppLaunched = 5;
        public static final int TRANSACTION_onAppLaunchFailed = 6;
        public static final int TRANSACTION_onAppExist = 7;
        public static final int TRANSACTION_callActivityOnCreate = 8;
        public static final int TRANSACTION_callActivityOnResume = 9;
        public static final int TRANSACTION_callActivityOnStart = 10;
        public static final int TRANSACTION_callActivityOnPause = 11;
        public static final int TRANSACTION_callActivityOnStop = 12;
        public static final int TRANSACTION_callActivityOnDestroy = 13;

        /**
         * attachInterface ties this object to the descriptor so that queryLocalInterface on this
         * binder returns it, letting in-process callers skip parceling.
         */
        public Stub() { this.attachInterface(this, "com.norvivik.vm.server.interfaces.ICallbackManager"); }

        public static ICallbackManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                // A matching local object is called directly; anything else, including a local
                // object of another type, is wrapped in a Proxy that marshals each call.
                return (ICallbackManager)(iin != null && iin instanceof ICallbackManager ? (ICallbackManager)iin : new Proxy(obj));
            }
        }

        public IBinder asBinder() { return this; }

        /**
         * Each case consumes the token with enforceInterface before reading arguments, then reads
         * them in the exact order Proxy wrote them and calls the method on this object.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onServerStarted:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    // No arguments follow the token for this code, so nothing more is read.
                    this.onServerStarted();
                    // Only this empty header goes into the reply, since the method returns
                    // nothing; Proxy's readException then finds no exception.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPackageInstalled:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    // A null written by the sender comes back as null here and is passed on
                    // unchecked.
                    String installedPackageName = data.readString();
                    this.onPackageInstalled(installedPackageName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPackageInstallFailed:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String failedPackageName = data.readString();
                    this.onPackageInstallFailed(failedPackageName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPackageInstallProgressChanged:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String progressPackageName = data.readString();
                    // The int follows the string in the parcel, so reading it first would misread
                    // both values; progress is passed on with no range check.
                    int progress = data.readInt();
                    this.onPackageInstallProgressChanged(progressPackageName, progress);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onAppLaunched:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String launchedPackageName = data.readString();
                    this.onAppLaunched(launchedPackageName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onAppLaunchFailed:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String launchFailedPackageName = data.readString();
                    this.onAppLaunchFailed(launchFailedPackageName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onAppExist:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String existPackageName = data.readString();
                    this.onAppExist(existPackageName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_callActivityOnCreate:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String createPackageName = data.readString();
                    // Package name is read before activity name in every lifecycle case, matching
                    // the write order in the Proxy methods.
                    String createActivityName = data.readString();
                    this.callActivityOnCreate(createPackageName, createActivityName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_callActivityOnResume:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String resumePackageName = data.readString();
                    String resumeActivityName = data.readString();
                    this.callActivityOnResume(resumePackageName, resumeActivityName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_callActivityOnStart:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String startPackageName = data.readString();
                    String startActivityName = data.readString();
                    this.callActivityOnStart(startPackageName, startActivityName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_callActivityOnPause:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String pausePackageName = data.readString();
                    String pauseActivityName = data.readString();
                    this.callActivityOnPause(pausePackageName, pauseActivityName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_callActivityOnStop:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String stopPackageName = data.readString();
                    String stopActivityName = data.readString();
                    this.callActivityOnStop(stopPackageName, stopActivityName);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_callActivityOnDestroy:
                    data.enforceInterface("com.norvivik.vm.server.interfaces.ICallbackManager");
                    String destroyPackageName = data.readString();
                    String destroyActivityName = data.readString();
                    this.callActivityOnDestroy(destroyPackageName, destroyActivityName);
                    reply.writeNoException();
                    return true;
                // This code answers with the descriptor alone, skipping the token check and the
                // exception header used by the other cases.
                case 1598968902:
                    reply.writeString("com.norvivik.vm.server.interfaces.ICallbackManager");
                    return true;
                default:
                    // Unknown codes fall through to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * One fallback per process. With nothing stored, setDefaultImpl(null) returns false and
         * stores nothing, and setDefaultImpl(x) stores x and returns true. Any later call throws
         * IllegalStateException, even with null.
         */
        public static boolean setDefaultImpl(ICallbackManager impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static ICallbackManager getDefaultImpl() { return Proxy.sDefaultImpl; }

        public static class Proxy implements ICallbackManager {
            /**
             * Static, so one value serves every Proxy of this interface and is what
             * Stub.getDefaultImpl returns.
             */
            public static ICallbackManager sDefaultImpl;
            /**
             * The remote binder every call is sent through; asBinder hands back this same object
             * rather than the Proxy.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() { return this.mRemote; }

            public String getInterfaceDescriptor() { return "com.norvivik.vm.server.interfaces.ICallbackManager"; }

            /**
             * Declares RemoteException, so failures from transact or readException reach the
             * caller directly.
             */
            public void onServerStarted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                    // Flag 0 makes a two-way call that blocks for the reply. A false result means
                    // the remote did not handle the code; only then, and only if a fallback is
                    // set, the call runs on the fallback instead.
                    boolean _status = this.mRemote.transact(TRANSACTION_onServerStarted, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onServerStarted();
                        // Returning here skips reading the reply, because the remote side did not
                        // handle this code.
                        return;
                    }

                    // Rethrows an exception the remote side recorded in the reply; with none
                    // recorded it returns and the call is complete.
                    _reply.readException();
                } finally {
                    // Runs on every path, the fallback return included, so both pooled parcels are
                    // released.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Has no throws clause, so a RemoteException from transact or readException is caught
             * by the outer try and passed to sneakyThrow. That rethrows the same object unchecked:
             * callers are not forced to catch it but may still receive it.
             */
            public void onPackageInstalled(String packageName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    // The inner finally recycles the parcels before the outer catch runs, so both
                    // are released when the exception is rethrown.
                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        // Written right after the token, in the slot onTransact reads with
                        // readString.
                        _data.writeString(packageName);
                        boolean _status = this.mRemote.transact(TRANSACTION_onPackageInstalled, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onPackageInstalled(packageName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    // sneakyThrow never returns; throwing its declared result only satisfies the
                    // compiler's flow check.
                    throw sneakyThrow(e);
                }

            }

            /**
             * Same request shape as onPackageInstalled, but this one declares RemoteException, so
             * no rethrow wrapper is needed.
             */
            public void onPackageInstallFailed(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                    _data.writeString(packageName);
                    boolean _status = this.mRemote.transact(TRANSACTION_onPackageInstallFailed, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPackageInstallFailed(packageName);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onPackageInstallProgressChanged(String packageName, int progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                    _data.writeString(packageName);
                    // Progress goes after the package name; onTransact depends on this order to
                    // decode both values.
                    _data.writeInt(progress);
                    boolean _status = this.mRemote.transact(TRANSACTION_onPackageInstallProgressChanged, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPackageInstallProgressChanged(packageName, progress);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Like onPackageInstalled: one string argument, with RemoteException rethrown
             * unchecked.
             */
            public void onAppLaunched(String packageName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        _data.writeString(packageName);
                        boolean _status = this.mRemote.transact(TRANSACTION_onAppLaunched, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onAppLaunched(packageName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }

            }

            /**
             * Sends the package name under code 6; when the fallback is used, it gets the same
             * argument.
             */
            public void onAppLaunchFailed(String packageName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        _data.writeString(packageName);
                        boolean _status = this.mRemote.transact(TRANSACTION_onAppLaunchFailed, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onAppLaunchFailed(packageName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }

            }

            /**
             * Code 7 carries only the package name; the remote side runs onAppExist with it.
             */
            public void onAppExist(String packageName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        _data.writeString(packageName);
                        boolean _status = this.mRemote.transact(TRANSACTION_onAppExist, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onAppExist(packageName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }

            }

            /**
             * The six lifecycle methods share this shape. Each sends two strings, package then
             * activity, under codes 8 to 13, and rethrows RemoteException unchecked.
             */
            public void callActivityOnCreate(String packageName, String activityName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        _data.writeString(packageName);
                        // The activity name must follow the package name, because the Stub reads
                        // them by position; swapping these writes would swap the two values on
                        // arrival.
                        _data.writeString(activityName);
                        boolean _status = this.mRemote.transact(TRANSACTION_callActivityOnCreate, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().callActivityOnCreate(packageName, activityName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }

            }

            /**
             * Same two-string request as callActivityOnCreate, sent under the resume code.
             */
            public void callActivityOnResume(String packageName, String activityName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        _data.writeString(packageName);
                        _data.writeString(activityName);
                        boolean _status = this.mRemote.transact(TRANSACTION_callActivityOnResume, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().callActivityOnResume(packageName, activityName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }

            }

            /**
             * Identical layout to the other lifecycle calls; only the code differs.
             */
            public void callActivityOnStart(String packageName, String activityName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        _data.writeString(packageName);
                        _data.writeString(activityName);
                        boolean _status = this.mRemote.transact(TRANSACTION_callActivityOnStart, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().callActivityOnStart(packageName, activityName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }

            }

            /**
             * The package and activity names are sent under the pause code in the usual order.
             */
            public void callActivityOnPause(String packageName, String activityName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        _data.writeString(packageName);
                        _data.writeString(activityName);
                        boolean _status = this.mRemote.transact(TRANSACTION_callActivityOnPause, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().callActivityOnPause(packageName, activityName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }

            }

            /**
             * Same request as the other lifecycle calls, under the stop code.
             */
            public void callActivityOnStop(String packageName, String activityName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        _data.writeString(packageName);
                        _data.writeString(activityName);
                        boolean _status = this.mRemote.transact(TRANSACTION_callActivityOnStop, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().callActivityOnStop(packageName, activityName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }

            }

            /**
             * Uses the last code, 13; the Stub's destroy case reads the two names back in this
             * order.
             */
            public void callActivityOnDestroy(String packageName, String activityName) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();

                    try {
                        _data.writeInterfaceToken("com.norvivik.vm.server.interfaces.ICallbackManager");
                        _data.writeString(packageName);
                        _data.writeString(activityName);
                        boolean _status = this.mRemote.transact(TRANSACTION_callActivityOnDestroy, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().callActivityOnDestroy(packageName, activityName);
                            return;
                        }

                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                }

            }

            // Rethrows a checked exception from a method that does not declare it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the original checked exception leaves
                // the method unwrapped; the RuntimeException return type is never produced.
                throw (T) thrown;
            }
        }
    }

    /**
     * Every method does nothing and asBinder returns null, so an instance can be registered with
     * setDefaultImpl to take unhandled calls with no effect.
     */
    class Default implements ICallbackManager {
        public Default() {}

        public IBinder asBinder() {
            return null;
        }

        public void onServerStarted() {
        }

        public void onPackageInstalled(String packageName) {
        }

        public void onPackageInstallFailed(String packageName) {
        }

        public void onPackageInstallProgressChanged(String packageName, int progress) {
        }

        public void onAppLaunched(String packageName) {
        }

        public void onAppLaunchFailed(String packageName) {
        }

        public void onAppExist(String packageName) {
        }

        public void callActivityOnCreate(String packageName, String activityName) {
        }

        public void callActivityOnResume(String packageName, String activityName) {
        }

        public void callActivityOnStart(String packageName, String activityName) {
        }

        public void callActivityOnPause(String packageName, String activityName) {
        }

        public void callActivityOnStop(String packageName, String activityName) {
        }

        public void callActivityOnDestroy(String packageName, String activityName) {
        }
    }

    /**
     * Only this method, onPackageInstallFailed and onPackageInstallProgressChanged declare
     * RemoteException; the others can still deliver it through Proxy, unchecked.
     */
    void onServerStarted() throws RemoteException;

    void onPackageInstalled(String packageName);

    void onPackageInstallFailed(String packageName) throws RemoteException;

    void onPackageInstallProgressChanged(String packageName, int progress) throws RemoteException;

    void onAppLaunched(String packageName);

    void onAppLaunchFailed(String packageName);

    void onAppExist(String packageName);

    /**
     * The lifecycle callbacks take the package first and the activity second, the same order the
     * parcel uses.
     */
    void callActivityOnCreate(String packageName, String activityName);

    void callActivityOnResume(String packageName, String activityName);

    void callActivityOnStart(String packageName, String activityName);

    void callActivityOnPause(String packageName, String activityName);

    void callActivityOnStop(String packageName, String activityName);

    void callActivityOnDestroy(String packageName, String activityName);
}
