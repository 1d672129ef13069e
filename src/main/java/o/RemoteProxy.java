/*
 * Client-side base for calling a remote Binder interface. Subclasses take a request parcel stamped
 * with the interface descriptor and send it with transactVoid or transact. Both methods recycle
 * the request parcel.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
{ 
    private final IBinder binder;
    private final String descriptor;

    protected final Parcel obtainParcelWithToken()
    { 
        Parcel obtain;
        obtain = Parcel.obtain();
        // The descriptor token lets the receiving side check which interface the call is meant
        // for.
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    protected final void transactVoid(int i, Parcel parcel)
    throws RemoteException
    { 
        Parcel parcel1 = Parcel.obtain();
        try {
            binder.transact(i, parcel, parcel1, 0);
            // readException rethrows any exception the remote side wrote into the reply; both
            // parcels are recycled whatever the outcome.
            parcel1.readException();
        } finally {
            parcel.recycle();
            parcel1.recycle();
        }
    }

    // The returned reply parcel is left for the caller to recycle.
    protected final Parcel transact(int i, Parcel parcel)
    throws RemoteException
    {
        Parcel parcel1 = Parcel.obtain();
        try {
            binder.transact(i, parcel, parcel1, 0);
            parcel1.readException();
        } catch (RuntimeException e) {
            // On failure the reply is recycled here, since the caller never receives it; on
            // success it is returned unrecycled.
            parcel1.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return parcel1;
    }

    public RemoteProxy(IBinder ibinder, String s)
    { 
        binder = ibinder;
        descriptor = s;
    }

    @Override
    public final IBinder asBinder()
    { 
        return binder;
    }
}
