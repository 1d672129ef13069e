/*
 * Rebuilds a NodeInfo from a Parcel laid out as a header-delimited block of tagged fields. It
 * reads headers until the block end, dispatches each one on its field id from 1 to 6, and skips
 * ids it doesn't recognise. Fields that never appear keep their defaults of false, 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class NodeInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		final int end = ParcelHelper.beginHeader(parcel);
		boolean firstFlag = false;
		boolean secondFlag = false;
		int value = 0;
		StatusFlags statusFlags = null;
		int[] firstArray = null;
		int[] secondArray = null;
		// Fields may arrive in any order, and a repeated id overwrites the earlier value.
		while(parcel.dataPosition() < end) {
			final int header = ParcelHelper.readHeader(parcel);
			final int fieldId = ParcelHelper.getFieldId(header);
			switch(fieldId) {
				case 1: {
					statusFlags = ParcelHelper.readParcelable(parcel, header,
							StatusFlags.CREATOR);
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
					firstArray = ParcelHelper.readIntArray(parcel, header);
					break;
				}
				case 5: {
					value = ParcelHelper.readInt(parcel, header);
					break;
				}
				case 6: {
					secondArray = ParcelHelper.readIntArray(parcel, header);
					break;
				}
				default: {
					ParcelHelper.skipUnknownField(parcel, header);
				}
			}
		}
		// Closes the block against the end offset obtained from beginHeader.
		ParcelHelper.finishHeader(parcel, end);
		// The constructor order differs from the field ids: the int read under id 5 is passed
		// fifth, after the array read under id 4.
		return new NodeInfo(statusFlags, firstFlag, secondFlag, firstArray, value, secondArray);
	}
	@Override
	public final Object[] newArray(final int size) {
		return new NodeInfo[size];
	}
}
