/*
 * Holds two nullable strings, data and codeType, as an immutable value whose equality, hash and
 * text all come from both fields; the annotation on each field carries that field's own name.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ECNewRandomnessTransform {
    @SigPolicyQualifiers(value = "data")
    public final String data;
    @SigPolicyQualifiers(value = "codeType")
    public final String codeType;

    public ECNewRandomnessTransform(String data, String codeType) {
        this.data = data;
        this.codeType = codeType;
    }

    /**
     * Compares both fields with the null-safe Intrinsics.areEqual, so two instances with null data
     * and equal codeType are equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ECNewRandomnessTransform)) {
                return false;
            }
            ECNewRandomnessTransform scanBarcodeScannerResponseArgs = (ECNewRandomnessTransform) obj;
            if (!Intrinsics.areEqual((Object) this.data, (Object) scanBarcodeScannerResponseArgs.data)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.codeType, (Object) scanBarcodeScannerResponseArgs.codeType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null field counts as 0. For example, data null and codeType "a" gives 0 * 31 + 97 = 97.
     */
    public final int hashCode() {
        String str = this.data;
        int hashCode = 0;
        int hashCode2 = str == null ? 0 : str.hashCode();
        String str2 = this.codeType;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        return (hashCode2 * 31) + hashCode;
    }

    /**
     * A null field prints as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScanBarcodeScannerResponseArgs(data=");
        sb.append((Object) this.data);
        sb.append(", codeType=");
        sb.append((Object) this.codeType);
        sb.append(')');
        return sb.toString();
    }
}
