/*
 * Holds an image data string and a photo type string, both allowed to be null, with null-tolerant
 * equality and hashing over the pair.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumPhotoResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "data")
    public final String data;
    @SigPolicyQualifiers(IconCompatParcelizer = "photoType")
    public final String photoType;

    /**
     * No null checks are made, so either field may be null, and every method below handles that
     * case.
     */
    public AlbumPhotoResponseArgs(String data2, String photoType2) {
        this.data = data2;
        this.photoType = photoType2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumPhotoResponseArgs)) {
            return false;
        }
        AlbumPhotoResponseArgs albumPhotoResponseArgs = (AlbumPhotoResponseArgs) other;
        if (!Intrinsics.areEqual(this.data, albumPhotoResponseArgs.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoType, albumPhotoResponseArgs.photoType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.data;
        int i = 0;
        // A null field counts as 0: data null and photoType null give 0, while data hashing to 2
        // with photoType null gives 62.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.photoType;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetAlbumPhotoResponseArgs(data=");
        // StringBuilder writes a null field as the text null.
        sb.append(this.data);
        sb.append(", photoType=");
        sb.append(this.photoType);
        sb.append(')');
        return sb.toString();
    }
}
