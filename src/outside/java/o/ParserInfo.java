/*
 * Parcelable holder for a Bundle, a ViewItem array, a count and a NodeInfo. They are written as
 * tagged fields 1 to 4 and read back by ParserInfoCreator through CREATOR.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParserInfo extends AbstractParcelable {
    public static final Parcelable.Creator<ParserInfo> CREATOR;
    Bundle bundle;
    int count;
    NodeInfo nodeInfo;
    ViewItem[] views;
    
    static {
        CREATOR = new ParserInfoCreator();
    }
    
    /**
     * The no-arg constructor leaves every field null, or 0 for count.
     */
    public ParserInfo() {
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        // Ids 1 to 4 must match the cases in ParserInfoCreator; otherwise a field is skipped as
        // unknown on read.
        ParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        ParcelWriter.writeTypedArray(parcel, 2, this.views, flags, false);
        ParcelWriter.writeInt(parcel, 3, this.count);
        ParcelWriter.writeParcelable(parcel, 4, this.nodeInfo, flags, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
    
    ParserInfo(final Bundle bundle, final ViewItem[] views, final int count, final NodeInfo nodeInfo) {
        this.bundle = bundle;
        this.views = views;
        this.count = count;
        this.nodeInfo = nodeInfo;
    }
}
