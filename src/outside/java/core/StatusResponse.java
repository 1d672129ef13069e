/*
 * Parcelable pair of a Status and a ResponseData, created through StatusResponseCreator and
 * written as two numbered fields inside a header.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResponse extends ParcelableBase implements StatusResult {
    public static final Parcelable.Creator<StatusResponse> CREATOR = new StatusResponseCreator();
    private final com.google.android.gms.common.api.Status status;
    private final ResponseData certId;

    public StatusResponse(com.google.android.gms.common.api.Status status, ResponseData responseData) {
        this.status = status;
        this.certId = responseData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The position from beginHeader goes to finishHeader after both fields are written, so any
        // field has to be written between these calls; tags 1 and 2 mark status and response data.
        int i2 = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, getStatus(), i, false);
        ParcelWriter.writeParcelable(parcel, 2, getResponseData(), i, false);
        ParcelWriter.finishHeader(parcel, i2);
    }

    @Override
    public com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }

    public ResponseData getResponseData() {
        return this.certId;
    }
}
