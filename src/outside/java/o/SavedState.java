/*
 * Parcelable container for saved fragment, back-stack and result state, written by writeToParcel
 * and rebuilt by CREATOR through the Parcel constructor. Both sides must handle fields in the same
 * order because a Parcel is read by position, so a new field has to go at the same spot in each.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

        @Override // android.os.Parcelable.Creator
        public SavedState createFromParcel(Parcel parcel) {
            return new SavedState(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public SavedState[] newArray(int i) {
            return new SavedState[i];
        }
    };
    /**
     * These defaults apply only to the no-arg constructor; the Parcel constructor replaces them
     * with whatever was written, including null lists.
     */
    String primaryKey = null;
    ArrayList<String> resultKeys = new ArrayList<>();
    ArrayList<Bundle> results = new ArrayList<>();
    ArrayList<FragmentRecord> fragments;
    ArrayList<String> tags;
    BackStackItem[] backStack;
    int index;
    ArrayList<LaunchRegistry.Record> launchRecords;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public SavedState() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch would shift every later value.
     */
    public SavedState(Parcel parcel) {
        this.fragments = parcel.createTypedArrayList(FragmentRecord.CREATOR);
        this.tags = parcel.createStringArrayList();
        this.backStack = parcel.createTypedArray(BackStackItem.CREATOR);
        this.index = parcel.readInt();
        this.primaryKey = parcel.readString();
        this.resultKeys = parcel.createStringArrayList();
        this.results = parcel.createTypedArrayList(Bundle.CREATOR);
        this.launchRecords = parcel.createTypedArrayList(LaunchRegistry.Record.CREATOR);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.fragments);
        parcel.writeStringList(this.tags);
        // The flags argument is passed through so each BackStackItem can adjust how it writes
        // itself.
        parcel.writeTypedArray(this.backStack, i);
        parcel.writeInt(this.index);
        parcel.writeString(this.primaryKey);
        parcel.writeStringList(this.resultKeys);
        parcel.writeTypedList(this.results);
        parcel.writeTypedList(this.launchRecords);
    }
}
