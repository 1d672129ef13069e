/*
 * Lists five value kinds, each with a label string; the companion object has no members.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ValueType {
    /**
     * Text's label is "String", the only constant whose label differs from its name.
     */
    Text("String"),
    Json("Json"),
    Boolean("Boolean"),
    Int("Int"),
    Double("Double");

    public static final Companion Companion = new Companion(null);
    public final String label;

    ValueType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
