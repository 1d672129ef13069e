/*
 * Immutable holder of six boolean flags that can be sent through an Android Parcel. writeToParcel
 * writes each flag under field ids 1 to 6 between the header calls of ParcelWriter. The static
 * CREATOR is the Parcelable entry point for reading instances back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CertIdFlags extends BaseParcelable {
    public static final Parcelable.Creator<CertIdFlags> CREATOR = new CertIdFlagsCreator();
    private final boolean flagOne;
    private final boolean flagTwo;
    private final boolean flagThree;
    private final boolean flagFour;
    private final boolean flagFive;
    private final boolean flagSix;

    public CertIdFlags(boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour, boolean flagFive, boolean flagSix) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.flagFive = flagFive;
        this.flagSix = flagSix;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The returned position is kept and handed to finishObjectHeader, so every field write
        // must sit between these two calls.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        // The numeric ids tag each flag in the parcel, and renumbering them changes how already
        // written parcels are read.
        ParcelWriter.writeBoolean(parcel, 1, isFlagOne());
        ParcelWriter.writeBoolean(parcel, 2, isFlagTwo());
        ParcelWriter.writeBoolean(parcel, 3, isFlagThree());
        ParcelWriter.writeBoolean(parcel, 4, isFlagFour());
        ParcelWriter.writeBoolean(parcel, 5, isFlagFive());
        ParcelWriter.writeBoolean(parcel, 6, isFlagSix());
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public boolean isFlagSix() {
        return this.flagSix;
    }

    /**
     * True when either the first or the second flag is set.
     */
    public boolean isFlagOneOrTwo() {
        return this.flagOne || this.flagTwo;
    }

    public boolean isFlagOne() {
        return this.flagOne;
    }

    public boolean isFlagFive() {
        return this.flagFive;
    }

    public boolean isFlagTwo() {
        return this.flagTwo;
    }

    public boolean isFlagThree() {
        return this.flagThree;
    }

    public boolean isFlagFour() {
        return this.flagFour;
    }
}
