/*
 * Parcelable creator that rebuilds getFailInfo objects from a parcel of tagged fields: id 1 gives
 * an int, id 2 a setMarginFraction, id 3 a BERGenerator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class POPODecKeyRespContent implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int value = 0;
        final int write = readTaggedObject.write(parcel);
        BERGenerator generator = null;
        setMarginFraction fraction = null;
        // Reads field headers until dataPosition reaches the bound from write(parcel); a repeated
        // id overwrites the earlier value.
        while (parcel.dataPosition() < write) {
            final int read = readTaggedObject.read(parcel);
            // Any other id goes to addOnPictureInPictureModeChangedListener; missing fields leave
            // 0 or null.
            switch (readTaggedObject.IconCompatParcelizer(read)) {
                default: {
                    readTaggedObject.addOnPictureInPictureModeChangedListener(parcel, read);
                    continue;
                }
                case 1: {
                    value = readTaggedObject.addOnContextAvailableListener(parcel, read);
                    continue;
                }
                case 2: {
                    fraction = readTaggedObject.write(parcel, read, setMarginFraction.CREATOR);
                    continue;
                }
                case 3: {
                    generator = readTaggedObject.write(parcel, read, BERGenerator.CREATOR);
                    continue;
                }
            }
        }
        readTaggedObject.IconCompatParcelizer(parcel, write);
        // Constructor order is value, fraction, generator, which matches ids 1, 2 and 3.
        return new getFailInfo(value, fraction, generator);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new getFailInfo[n];
    }
}
