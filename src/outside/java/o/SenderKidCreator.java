/*
 * Rebuilds a SenderKid from a Parcel by reading tagged field headers until the end position given
 * by the object header. Fields 1, 2 and 5 are read as strings, any other field is skipped, and the
 * end position is checked before the object is built.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SenderKidCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SenderKid[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // All three fields start as empty strings, so a field absent from the parcel yields ""
        // rather than null.
        String field2 = "";
        String field1 = field2;
        String field5 = field1;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field5 = ParcelReader.readString(parcel, readHeader);
                    }
                } else {
                    field2 = ParcelReader.readString(parcel, readHeader);
                }
            } else {
                field1 = ParcelReader.readString(parcel, readHeader);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The constructor takes field 5 first, then fields 1 and 2.
        return new SenderKid(field5, field1, field2);
    }
}
