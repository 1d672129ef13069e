/*
 * Enum of two content sources, Web and Native, each holding a string value equal to its constant
 * name.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The source of content.
 */
public enum ContentSource {

    Web("Web"),

    Native("Native");

    public static final Companion Companion = new Companion(null);

    /**
     * The string value of this source.
     */
    public final String value;

    ContentSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Builds a new array on each call, listing the constants in declaration order, so callers can
     * change it without affecting others.
     */
    public static final ContentSource[] allValues() {
        return new ContentSource[]{Web, Native};
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; it only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
