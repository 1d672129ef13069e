/*
 * An exception that can cross a Parcel. writeToParcel stores only the message, so CREATOR can
 * rebuild an exception from that one string. The cause and stack trace do not travel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The collect library's API error, carried in ExceptionBaseResponse and written into its parcel.
 */
public class CollectApiException extends Exception implements Parcelable {
    public CollectApiException(String message) {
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

    public static final Parcelable.Creator<CollectApiException> CREATOR = new Parcelable.Creator<CollectApiException>() {
        @Override
        public CollectApiException createFromParcel(Parcel parcel) {
            // Reads the single string that writeToParcel wrote, so a null message comes back null.
            return new CollectApiException(parcel.readString());
        }

        @Override
        public CollectApiException[] newArray(int size) {
            return new CollectApiException[size];
        }
    };
}
