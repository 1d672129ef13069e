/*
 * Binder interface through which a caller fetches an Account from another component. Stub serves
 * the call on the owning side. asInterface gives callers either the local object or a proxy.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface { 
    Account getAccount() throws RemoteException;

    abstract class Stub extends BinderBase implements AccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        public static AccountAccessor asInterface(IBinder ibinder) {
            // A null binder yields null rather than a proxy.
            if (ibinder == null) {
                return null;
            }
            // If the binder lives in this process, the local implementation is returned directly
            // and no parceling happens.
            IInterface queryLocalInterface = ibinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(ibinder);
        }

        @Override
        public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only transaction code 2 is served; returning false leaves every other code
            // unhandled.
            if (code != 2) {
                return false;
            }
            Account parcelable = getAccount();
            // The reply starts with a no-exception marker, so a caller's readException passes
            // before the account is read.
            reply.writeNoException();
            ParcelWriter.writeAccount(reply, parcelable);
            return true;
        }
    }
}
