/*
 * Response base that records a CollectApiException when a call failed, and answers two questions:
 * whether the server responded, which is true when no exception is stored, and whether a result
 * code means success. The exception field is transient, so Java serialization drops it. It does
 * travel through a Parcel: writeToParcel stores only the exception, and the nested Creator reads
 * it back into a new instance.
 */
package com.lordetra.collectlibrary.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.CollectApiException;

public class ExceptionBaseResponse extends BaseResponse {
    private transient CollectApiException apiException;

    public ExceptionBaseResponse(CollectApiException apiException) {
        super();
        this.apiException = apiException;
    }

    public ExceptionBaseResponse() {
        this(null, 1, null);
    }

    // Default-argument constructor: bit 0 of mask means apiException is left out.
    public ExceptionBaseResponse(CollectApiException apiException, int mask, DefaultConstructorMarker marker) {

        this((((mask & 1) != 0) ? null : apiException));
    }

    public final CollectApiException getApiException() {
        return this.apiException;
    }

    /**
     * True only for the exact string "000"; a null code throws NullPointerException before the
     * comparison is made.
     */
    public final boolean hasPositiveResponse(String code) {
        Intrinsics.checkNotNullExpressionValue(code, "");
        return Intrinsics.areEqual((Object) code, (Object) "000");
    }

    public final boolean hasServerResponded() {
        return null == apiException;
    }

    public final void setApiException(CollectApiException apiException) {
        this.apiException = apiException;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullExpressionValue(dest, "");
        // Only the exception is written, without the 1 marker that BaseResponse writes, so this
        // class's own Creator must be the one that reads it back.
        dest.writeParcelable(this.apiException, flags);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "");
            return new ExceptionBaseResponse((CollectApiException)parcel
                    .readParcelable(ExceptionBaseResponse
                    .class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExceptionBaseResponse[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new ExceptionBaseResponse.Creator();
}
