package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Padding type.
 */
public enum Padding {

    /**
     * No padding padding.
     */
    NoPadding("NoPadding"),
    /**
     * Pkcs 5 padding padding.
     */
    PKCS5Padding("PKCS5Padding"),
    /**
     * Pkcs 7 padding padding.
     */
    PKCS7Padding("PKCS7Padding");

    /**
     * The Companion.
     */
    public static final Padding.Companion Companion = new Padding.Companion(null);
    /**
     * The Value.
     */
    public final String value;

    /**
     * Each value string equals the constant's name; fromValue matches against this string, not
     * against name().
     */
    Padding(String value) {
        this.value = value;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public final String getValue() {
        return this.value;
    }

    /**
     * The type Companion.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * From value padding.
         *
         * @param writeTo the value to look up
         * @return the padding
         */
        public final Padding fromValue(String writeTo) {
            // A null argument is rejected by checkNotNull before the search starts.
            Intrinsics.checkNotNull(writeTo, "");
            Padding[] paddings = Padding.values();
            int length = paddings.length;

            // This is a linear search over all constants using Intrinsics.areEqual on the value
            // string.
            for(int i = 0; i < length; ++i) {
                Padding padding = paddings[i];
                if (Intrinsics.areEqual(padding.getValue(), writeTo)) {
                    return padding;
                }
            }

            // An unknown string gives null rather than an exception, so callers must check for it.
            return null;
        }

        /**
         * Constructor used by the enum's static initializer.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
