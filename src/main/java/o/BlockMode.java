package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Block mode.
 */
public enum BlockMode {

    /**
     * Cbc block mode.
     */
    CBC("CBC"),
    /**
     * Gcm block mode.
     */
    GCM("GCM");

    /**
     * The Companion.
     */
    public static final BlockMode.Companion Companion = new BlockMode.Companion(null);
    /**
     * The Value.
     */
    public final String value;

    /**
     * Each value string equals the constant's name, and fromValue compares against it.
     */
    BlockMode(String value) {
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
         * From value block mode.
         *
         * @param value the value
         * @return the block mode
         */
        public final BlockMode fromValue(String value) {
            // A null argument is rejected before the lookup.
            Intrinsics.checkNotNull(value, "");
            BlockMode[] modes = BlockMode.values();
            int length = modes.length;

            // This scans every constant in declaration order and returns the first whose value
            // matches.
            for(int i = 0; i < length; ++i) {
                BlockMode mode = modes[i];
                if (Intrinsics.areEqual(mode.getValue(), value)) {
                    return mode;
                }
            }

            // An unmatched string returns null, so callers need a null check.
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
