/*
 * Parcelable error wrapping a Throwable and an integer code, with value equality over both fields.
 * It passes the code to the ParcelableError superclass alongside two fixed numbers, writes the
 * throwable as a Serializable followed by the code, and its Creator reads them back in that same
 * order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServerUnavailableException extends ParcelableError {
    public static final Parcelable.Creator CREATOR = new Creator();
    public final Throwable throwable;
    public final int code;

    public ServerUnavailableException(Throwable throwable, int code) {
        super(0, code, 1);
        RuntimeChecks.checkNotNullParameter(throwable, "");
        this.throwable = throwable;
        this.code = code;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServerUnavailableException) {
                ServerUnavailableException other = (ServerUnavailableException) obj;
                if (RuntimeChecks.areEqual(this.throwable, other.throwable) && this.code == other.code) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Throwable th = this.throwable;
        // Standard 31-multiplier combination; for example, a throwable hash of 2 and code 5 gives
        // 2*31+5 = 67.
        return ((th != null ? th.hashCode() : 0) * 31) + this.code;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerUnavailableException { throwable : ");
        // Only the message is shown, not the code or the throwable's class.
        sb.append(this.throwable.getMessage());
        sb.append(" }");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkNotNullParameter(parcel, "");
        parcel.writeSerializable(this.throwable);
        parcel.writeInt(this.code);
    }

    public static final class Creator implements Parcelable.Creator {
        public final ServerUnavailableException createFromParcel(Parcel parcel) {
            RuntimeChecks.checkNotNullParameter(parcel, "");
            // The Serializable must be read first because writeToParcel wrote it before the int.
            return new ServerUnavailableException((Throwable) parcel.readSerializable(), parcel.readInt());
        }

        public final ServerUnavailableException[] newArray(int i) {
            return new ServerUnavailableException[i];
        }
    }
}
