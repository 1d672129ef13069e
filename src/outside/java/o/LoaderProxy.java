package o;

import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.Parcel;
import android.os.RemoteException;

public final class LoaderProxy extends BaseBinderProxy implements IInterface {
    LoaderProxy(IBinder binder) {
        // The descriptor is the interface token for this remote binder and has to match the remote
        // side.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * The write order (module, name, version, cursor) and transaction code 3 must match what the
     * remote loader expects.
     */
    public final IObjectWrapper requestModule(IObjectWrapper module, String name, int version, IObjectWrapper cursor) throws RemoteException {
        Parcel obtain = obtainData();
        ParcelWriter.writeBinder(obtain, module);
        obtain.writeString(name);
        obtain.writeInt(version);
        ParcelWriter.writeBinder(obtain, cursor);
        Parcel reply = transact(3, obtain);
        IObjectWrapper readStrongBinder = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before the reply parcel is recycled, because a recycled parcel can no
        // longer be read.
        reply.recycle();
        return readStrongBinder;
    }

    public final IObjectWrapper loadModule(IObjectWrapper module, String name, int version, IObjectWrapper cursor) throws RemoteException {
        Parcel obtain = obtainData();
        ParcelWriter.writeBinder(obtain, module);
        obtain.writeString(name);
        obtain.writeInt(version);
        ParcelWriter.writeBinder(obtain, cursor);
        // Same layout as requestModule, but sent as transaction code 2.
        Parcel reply = transact(2, obtain);
        IObjectWrapper readStrongBinder = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return readStrongBinder;
    }
}
