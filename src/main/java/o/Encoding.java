package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Encoding {

    /**
     * The Base 64.
     */
    Base64("Base64"),
    /**
     * The Url.
     */
    Url("Url");

    /**
     * The Companion.
     */
    public static final Encoding.Companion Companion = new Encoding.Companion(null);
    /**
     * The Value.
     */
    public final String value;

    /**
     * Each value string equals the constant's name, and lookups compare against this string.
     */
    Encoding(String value) {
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
         * From value encoding.
         *
         * @param writeTo the value to look up
         * @return the encoding
         */
        public final Encoding fromValue(String writeTo) {
            // A null argument is rejected before the loop runs.
            Intrinsics.checkNotNull(writeTo, "");
            Encoding[] encodings = Encoding.values();
            int length = encodings.length;

            // This is a linear scan through values(), comparing each constant's value with
            // ValueUtils.equals.
            for(int i = 0; i < length; ++i) {
                Encoding encoding = encodings[i];
                if (Intrinsics.areEqual(encoding.getValue(), writeTo)) {
                    return encoding;
                }
            }

            // An unknown encoding name gives null, which callers must handle.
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
