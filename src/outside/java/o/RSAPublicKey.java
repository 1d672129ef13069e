/*
 * Writes and reads a PublicKeyDataObject whose only parcelled field, number 2, holds its bundle.
 * writeToParcel passes the start value from its opening call back to its closing call.
 * createFromParcel finds where the object ends, walks the fields up to that point, then checks the
 * position.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RSAPublicKey implements Parcelable.Creator<PublicKeyDataObject> {
    static void writeToParcel(PublicKeyDataObject publicKeyDataObject, Parcel parcel, int flags) {
        int start = getTagNo.RemoteActionCompatParcelizer(parcel);
        getTagNo._access$001_2(parcel, 2, publicKeyDataObject.read, false);
        getTagNo.write(parcel, start);
    }
    
    @Override
    public PublicKeyDataObject createFromParcel(Parcel parcel) {
        // The parcel position where this object's fields stop, so the loop never reads past it.
        int end = readTaggedObject.write(parcel);
        Bundle bundle = null;
        // Field 2 holds the bundle; every other field is skipped.
        while (parcel.dataPosition() < end) {
            int header = readTaggedObject.read(parcel);
            if (readTaggedObject.IconCompatParcelizer(header) != 2) {
                // Any field number other than 2 is passed with its header to this call, which
                // moves the loop past it.
                readTaggedObject.addOnPictureInPictureModeChangedListener(parcel, header);
            } else {
                bundle = readTaggedObject.RemoteActionCompatParcelizer(parcel, header);
            }
        }
        readTaggedObject.IconCompatParcelizer(parcel, end);
        // If the parcel holds no field 2, the object is built with a null bundle.
        return new PublicKeyDataObject(bundle);
    }

    @Override
    public PublicKeyDataObject[] newArray(int size) {
        return new PublicKeyDataObject[size];
    }
}
