/*
 * Wraps one nullable string, crossAppData, so it can travel through an Android Parcel.
 * writeToParcel writes that single string, and ParcelCreator rebuilds an instance by reading it
 * back. Equality and hashing depend only on that string.
 */
package app;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Checks;

import android.os.Parcel;
import android.os.Parcelable;

public final class MainRequiredData implements Parcelable {
    /**
     * Android finds this field by its name CREATOR when it recreates instances from a Parcel, so
     * the name must stay as it is.
     */
    public static final Parcelable.Creator<MainRequiredData> CREATOR;

    private String crossAppData;

    static {
        CREATOR = (Parcelable.Creator) new ParcelCreator();
    }

    public MainRequiredData(final String crossAppData) {
        this.crossAppData = crossAppData;
    }

    /**
     * Bit 0 of n selects the default: when it is set, the given string is ignored and crossAppData
     * becomes null. For example, n = 1 always yields null.
     */
    public MainRequiredData(final String crossAppData, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 0x1) != 0 ? null : crossAppData);
    }

    public final String crossAppData() {
        return this.crossAppData;
    }

    /**
     * Passes the mask 1, so crossAppData starts out null.
     */
    public MainRequiredData() {
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainRequiredData)) {
            return false;
        }
        final MainRequiredData other2 = (MainRequiredData) other;
        if (!Checks.equal(this.crossAppData, other2.crossAppData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String crossAppData = this.crossAppData;
        int hashCode;
        // A null string hashes to 0, which keeps hashCode defined for the default instance.
        if (crossAppData == null) {
            hashCode = 0;
        }
        else {
            hashCode = crossAppData.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "MainRequiredData(crossAppData=" + this.crossAppData + ")";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Checks.notNullParameter(dest, "");
        // Exactly one string is written, which may be null. fromParcel must read back exactly one
        // string, or the parcel's data will not line up.
        dest.writeString(this.crossAppData);
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        public final MainRequiredData fromParcel(final Parcel in) {
            Checks.notNullParameter(in, "");
            return new MainRequiredData(in.readString());
        }

        /**
         * Returns an array of the given size whose slots are all null, as
         * Parcelable.Creator.newArray requires.
         */
        public final MainRequiredData[] arrayOf(final int size) {
            return new MainRequiredData[size];
        }

        @Override
        public Object createFromParcel(Parcel in) {
            return this.fromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return this.arrayOf(size);
        }
    }
}
