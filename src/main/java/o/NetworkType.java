package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Network type.
 */
public enum NetworkType {

    /**
     * The Mobile.
     */
    Mobile("Mobile"),
    /**
     * The Wifi.
     */
    Wifi("Wifi"),
    /**
     * The None.
     */
    None("None");

    /**
     * The Companion.
     */
    public static final NetworkType.Companion Companion = new NetworkType.Companion(null);
    /**
     * The Value.
     */
    public final String value;

    /**
     * Each value string equals the constant's name. This Companion has no fromValue, so there is
     * no string lookup here.
     */
    NetworkType(String value) {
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
         * Constructor used by the enum's static initializer.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            // This constructor only delegates to the no-argument one; the marker is unused.
            this();
        }
    }
}
