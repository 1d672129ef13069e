package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type of content.
 */
public enum ContentType {

    /**
     * Text content.
     */
    Text("Text"),

    /**
     * Image content.
     */
    Image("Image"),

    /**
     * Hybrid content.
     */
    Hybrid("Hybrid");

    /**
     * Holds the string lookup used to map stored values back to constants.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The string value of this type.
     */
    public final String value;

    ContentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Builds a new array on every call, in declaration order, so callers may modify it.
     */
    public static final ContentType[] allValues() {
        return new ContentType[]{Text, Image, Hybrid};
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Get an instance by string value. Returns null if not found.
         */
        public final ContentType fromValue(String value) {
            // Scans in declaration order and returns the first match, or null if no value matches.
            for (ContentType type : ContentType.values()) {
                if (Intrinsics.areEqual((Object) type.getValue(), (Object) value)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * The marker is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
