/*
 * Rebuilds a StatusFlags from a Parcel block of tagged fields: three ints under ids 1, 4 and 5 and
 * two booleans under ids 2 and 3, read in whatever order they appear until the block end. Unknown
 * ids are skipped, and absent fields default to 0 or false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusFlagsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		final int end = ParcelHelper.beginHeader(parcel);
		int firstValue = 0;
		boolean firstFlag = false;
		boolean secondFlag = false;
		int secondValue = 0;
		int thirdValue = 0;
		while(parcel.dataPosition() < end) {
			final int header = ParcelHelper.readHeader(parcel);
			final int fieldId = ParcelHelper.getFieldId(header);
			switch(fieldId) {
				case 1: {
					firstValue = ParcelHelper.readInt(parcel, header);
					break;
				}
				case 2: {
					firstFlag = ParcelHelper.readBoolean(parcel, header);
					break;
				}
				case 3: {
					secondFlag = ParcelHelper.readBoolean(parcel, header);
					break;
				}
				case 4: {
					secondValue = ParcelHelper.readInt(parcel, header);
					break;
				}
				case 5: {
					thirdValue = ParcelHelper.readInt(parcel, header);
					break;
				}
				default: {
					ParcelHelper.skipUnknownField(parcel, header);
				}
			}
		}
		ParcelHelper.finishHeader(parcel, end);
		// The arguments follow id order 1 to 5, so the writer must use those same ids for each
		// value.
		return new StatusFlags(firstValue, firstFlag, secondFlag, secondValue, thirdValue);
	}
	@Override
    public final Object[] newArray(final int size) {
		return new StatusFlags[size];
	}
}
