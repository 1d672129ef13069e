package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The collect library's API error, carried in ExceptionBaseResponse and written into its parcel.
 */
public class RemoteActionCompatParcelizer extends Exception implements Parcelable {
    public RemoteActionCompatParcelizer(String message) {
        super(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMessage());
    }

    public static final Parcelable.Creator<RemoteActionCompatParcelizer> CREATOR = new Parcelable.Creator<RemoteActionCompatParcelizer>() {
        @Override
        public RemoteActionCompatParcelizer createFromParcel(Parcel parcel) {
            return new RemoteActionCompatParcelizer(parcel.readString());
        }

        @Override
        public RemoteActionCompatParcelizer[] newArray(int size) {
            return new RemoteActionCompatParcelizer[size];
        }
    };
}
