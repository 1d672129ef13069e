/*
 * Wraps a play-services Status so it can be written to a Parcel and read back through CREATOR.
 * writeToParcel gets a value from getTagNo.RemoteActionCompatParcelizer(dest), writes the status
 * under number 1, then passes that value to getTagNo.write. DEFAULT wraps the Status constant
 * IconCompatParcelizer.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusParcelable extends readIndef implements main {
    private final Status status;
    public static final StatusParcelable DEFAULT = new StatusParcelable(Status.IconCompatParcelizer);

    public static final Parcelable.Creator<StatusParcelable>
            CREATOR = new createParameters();

    public StatusParcelable(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int dataSize = getTagNo.RemoteActionCompatParcelizer(dest);
        getTagNo.RemoteActionCompatParcelizer(dest, 1, status, flags, false);
        getTagNo.write(dest, dataSize);
    }

    @Override
    public final Status RemoteActionCompatParcelizer() {
        return status;
    }
}
