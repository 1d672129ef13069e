/*
 * Parcelable creator that rebuilds setTransactionID objects from a parcel holding a run of tagged
 * fields. Fields may come in any order; an absent field keeps its default of 0 or null, and a
 * repeated id overwrites the earlier value.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PKIMessage implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int first = 0;
        final int write = readTaggedObject.write(parcel);
        Intent intent = null;
        int second = 0;
        // The loop stops once dataPosition reaches the bound returned by write(parcel).
        while (parcel.dataPosition() < write) {
            final int read = readTaggedObject.read(parcel);
            // Id 1 fills the first int, 2 the second and 3 the Intent; any other id goes to
            // addOnPictureInPictureModeChangedListener and reading goes on.
            switch (readTaggedObject.IconCompatParcelizer(read)) {
                default: {
                    readTaggedObject.addOnPictureInPictureModeChangedListener(parcel, read);
                    continue;
                }
                case 1: {
                    first = readTaggedObject.addOnContextAvailableListener(parcel, read);
                    continue;
                }
                case 2: {
                    second = readTaggedObject.addOnContextAvailableListener(parcel, read);
                    continue;
                }
                case 3: {
                    intent = readTaggedObject.write(parcel, read, Intent.CREATOR);
                    continue;
                }
            }
        }
        readTaggedObject.IconCompatParcelizer(parcel, write);
        return new setTransactionID(first, second, intent);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new setTransactionID[n];
    }
}
