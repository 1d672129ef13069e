/*
 * Reverses ParserInfo.writeToParcel by walking the tagged fields in the header-delimited block. It
 * maps ids 1 to 4 to the bundle, views, count and node info, and skips any other id. Fields that
 * are missing stay null, or 0 for count.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParserInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel parcel) {
		final int end = ParcelHelper.beginHeader(parcel);
		Bundle bundle = null;
		ViewItem[] views = null;
		NodeInfo nodeInfo = null;
		int count = 0;
		while(parcel.dataPosition() < end) {
			final int header = ParcelHelper.readHeader(parcel);
			final int fieldId = ParcelHelper.getFieldId(header);
			switch(fieldId) {
				case 1: {
					bundle = ParcelHelper.readBundle(parcel, header);
					break;
				}
				case 2: {
					// Array elements are built through ViewItem.CREATOR and the nested node info
					// through NodeInfo.CREATOR, so those types' layouts are read inline within
					// this block.
					views = ParcelHelper.readTypedArray(parcel, header, ViewItem.CREATOR);
					break;
				}
				case 3: {
					count = ParcelHelper.readInt(parcel, header);
					break;
				}
				case 4: {
					nodeInfo = ParcelHelper.readParcelable(parcel, header, NodeInfo.CREATOR);
					break;
				}
				default: {
					ParcelHelper.skipUnknownField(parcel, header);
				}
			}
		}
		ParcelHelper.finishHeader(parcel, end);
		// The argument order follows the ParserInfo constructor, not the order of the local
		// declarations.
		return new ParserInfo(bundle, views, count, nodeInfo);
	}
	@Override
    public final Object[] newArray(final int size) {
		return new ParserInfo[size];
	}
}
