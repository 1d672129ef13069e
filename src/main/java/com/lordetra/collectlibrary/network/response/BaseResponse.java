/*
 * Parcelable base for network responses that carries no fields of its own. Writing stores a single
 * 1 as a presence marker, and the nested Creator rebuilds an empty BaseResponse when it reads a
 * nonzero int, or returns null when it reads 0.
 */
package com.lordetra.collectlibrary.network.response;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public class BaseResponse implements Parcelable {
    public BaseResponse() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullExpressionValue(dest, "");
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "");
            return 0 != parcel.readInt() ? new BaseResponse() : null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new BaseResponse[size];
        }
    }

    /**
     * Android looks up this static field by name when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new BaseResponse.Creator();
}
