/*
 * Parcelable creator that rebuilds getStatusString objects from a parcel of tagged fields: id 1
 * gives an int, id 2 a writeHdr.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class POPODecKeyChallContent implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int value = 0;
        final int write = readTaggedObject.write(parcel);
        writeHdr hdr = null;
        // Reads field headers until dataPosition reaches the bound from write(parcel); fields may
        // come in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < write) {
            final int read = readTaggedObject.read(parcel);
            // Any other id goes to addOnPictureInPictureModeChangedListener; a missing field
            // leaves value at 0 or hdr at null.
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
                    hdr = readTaggedObject.write(parcel, read, writeHdr.CREATOR);
                    continue;
                }
            }
        }
        readTaggedObject.IconCompatParcelizer(parcel, write);
        return new getStatusString(value, hdr);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new getStatusString[n];
    }
}
