/*
 * Binder interface for Room's multi-instance invalidation service. Stub unpacks incoming
 * transactions and Proxy packs outgoing calls. Codes 1 and 2 carry a callback binder plus a name
 * or id and expect a reply, while code 3 sends an id and a string array one-way. Both sides must
 * write and read arguments in the same order under the same descriptor.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface clearAllTables extends IInterface {
    void IconCompatParcelizer(int id, String[] names) throws RemoteException;

    int RemoteActionCompatParcelizer(assertNotSuspendingTransaction callback, String name) throws RemoteException;

    void write(assertNotSuspendingTransaction callback, int id) throws RemoteException;

    public static abstract class Stub extends Binder implements clearAllTables {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        /**
         * A null binder gives null, and a local object that implements the interface is returned
         * as is, with no parceling. Any other binder is wrapped in a Proxy.
         */
        public static clearAllTables asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
            if (queryLocalInterface != null && (queryLocalInterface instanceof clearAllTables)) {
                return (clearAllTables) queryLocalInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 registers a callback under a name and replies with an int, code 2 takes a
            // callback and an id and sends an empty reply, and code 3 is the one-way id-and-names
            // call. Unknown codes go to Binder.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        // INTERFACE_TRANSACTION
                        if (code != 1598968902) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                        return true;
                    }
                    // enforceInterface checks the descriptor token written by the Proxy before any
                    // argument is read, and throws SecurityException on a mismatch.
                    data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    // No reply is written, because the call arrives one-way and there may be no
                    // reply parcel.
                    IconCompatParcelizer(data.readInt(), data.createStringArray());
                    return true;
                }
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                write(assertNotSuspendingTransaction.write.read(data.readStrongBinder()), data.readInt());
                // writeNoException must come before the result, so that the Proxy's readException
                // finds the status header first.
                reply.writeNoException();
                return true;
            }
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            int result = RemoteActionCompatParcelizer(assertNotSuspendingTransaction.write.read(data.readStrongBinder()), data.readString());
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }

        static class Proxy implements clearAllTables {
            /**
             * Fallback the Proxy uses when a transact call returns false; it stays null until
             * something assigns it.
             */
            public static clearAllTables sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int RemoteActionCompatParcelizer(assertNotSuspendingTransaction callback, String name) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(name);
                    // transact returns false when the remote onTransact did not handle the code;
                    // only then, and only if a default is set, is the call handled locally.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().RemoteActionCompatParcelizer(callback, name);
                    }
                    // readException rethrows any exception the service wrote; the int result
                    // follows it in the reply.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void write(assertNotSuspendingTransaction callback, int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeInt(id);
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().write(callback, id);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void IconCompatParcelizer(int id, String[] names) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeInt(id);
                    // The argument order must match the reads in onTransact for code 3: the id
                    // first, then the array.
                    data.writeStringArray(names);
                    // One-way call, no reply expected.
                    if (this.remote.transact(3, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    // Reached only when the one-way transact returned false and a default
                    // implementation exists.
                    Stub.getDefaultImpl().IconCompatParcelizer(id, names);
                } finally {
                    data.recycle();
                }
            }
        }

        public static clearAllTables getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
