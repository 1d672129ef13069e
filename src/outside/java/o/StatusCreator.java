/*
 * Rebuilds a Status from a Parcel by reading tagged fields up to the end position taken from the
 * object header. Id 1 is a StatusDetail, id 2 a list of StatusEntry, id 3 a string, and other ids
 * are skipped. Fields may come in any order, and absent ones keep the Status defaults, or null for
 * the string.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        StatusDetail status = Status.DEFAULT_DETAIL;
        List list = Status.DEFAULT_ENTRIES;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Skipping unknown ids lets parcels that carry extra fields still be read.
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str = ParcelReader.createString(parcel, header);
                    }
                } else {
                    list = ParcelReader.createTypedList(parcel, header, StatusEntry.CREATOR);
                }
            } else {
                status = ParcelReader.createParcelable(parcel, header, StatusDetail.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new Status(status, list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length whose elements are all null.
        return new Status[i];
    }
}
