/*
 * Holds a decoded barcode's data and its code type as two strings that, unlike the response types
 * here, may both be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DecodeBarcodePhotoResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "data")
    public final String data;
    @SigPolicyQualifiers(IconCompatParcelizer = "codeType")
    public final String codeType;

    /**
     * No null checks are made, so either argument may be null and is stored as given.
     */
    public DecodeBarcodePhotoResponseArgs(String data, String codeType) {
        this.data = data;
        this.codeType = codeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeBarcodePhotoResponseArgs)) {
            return false;
        }
        DecodeBarcodePhotoResponseArgs decodeBarcodePhotoResponseArgs = (DecodeBarcodePhotoResponseArgs) obj;
        if (!Intrinsics.areEqual((Object) this.data, (Object) decodeBarcodePhotoResponseArgs.data)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.codeType, (Object) decodeBarcodePhotoResponseArgs.codeType);
    }

    @Override
    public final int hashCode() {
        String data = this.data;
        int i = 0;
        // A null field contributes 0: with data and codeType both null, the result is 0 * 31 + 0 =
        // 0, the same as any other instance with both fields null.
        int hashCode = (data == null ? 0 : data.hashCode()) * 31;
        String codeType = this.codeType;
        if (codeType != null) {
            i = codeType.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecodeBarcodePhotoResponseArgs(data=");
        sb.append(this.data);
        sb.append(", codeType=");
        // A null field is appended as the text null.
        return sb.append(this.codeType).append(')').toString();
    }
}
