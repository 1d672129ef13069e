/*
 * A client-side proxy that makes two calls over a Binder to the interface named in the
 * constructor, each returning the remote binder wrapped as a RemoteObject.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class LoaderProxy extends BaseBinderProxy implements IInterface {
    LoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final RemoteObject requestModule(RemoteObject module, String name, int version, RemoteObject cursor) throws RemoteException {
        // Arguments go in the order module, name, version, cursor, and the remote side must read
        // them in that same order.
        Parcel obtain = obtainData();
        ParcelWriter.writeBinder(obtain, module);
        obtain.writeString(name);
        obtain.writeInt(version);
        ParcelWriter.writeBinder(obtain, cursor);
        Parcel reply = transact(3, obtain);
        RemoteObject readStrongBinder = RemoteObject.Converter.fromBinder(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, so reply must not be
        // used past this point.
        reply.recycle();
        return readStrongBinder;
    }

    public final RemoteObject loadModule(RemoteObject module, String name, int version, RemoteObject cursor) throws RemoteException {
        Parcel obtain = obtainData();
        ParcelWriter.writeBinder(obtain, module);
        obtain.writeString(name);
        obtain.writeInt(version);
        ParcelWriter.writeBinder(obtain, cursor);
        // This has the same layout as requestModule and differs only in sending transaction code
        // 2.
        Parcel reply = transact(2, obtain);
        RemoteObject readStrongBinder = RemoteObject.Converter.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return readStrongBinder;
    }
}
