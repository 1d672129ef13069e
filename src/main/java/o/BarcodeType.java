/*
 * Maps each barcode format to its string value and back: Lookup.fromValue scans the constants in
 * declaration order and returns the first whose value equals the given string exactly
 * (case-sensitive), or null when none matches.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BarcodeType {
    QRCode("QRCode"),
    Code39("Code39"),
    Code93("Code93"),
    Code128("Code128");
    
    public static final Lookup FACTORY = new Lookup(null);
    public final String value;

    public static final class Lookup {
        public Lookup() {
        }

        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        public final BarcodeType fromValue(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            for (BarcodeType barcodeType : BarcodeType.values()) {
                if (Intrinsics.areEqual((Object) barcodeType.getValue(), (Object) str)) {
                    return barcodeType;
                }
            }
            return null;
        }
    }

    BarcodeType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Builds a new array on each call, in the same order as the declared constants.
     */
    public static final BarcodeType[] allValues() {
        return new BarcodeType[]{QRCode, Code39, Code93, Code128};
    }
}
