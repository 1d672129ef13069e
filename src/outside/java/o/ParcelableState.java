/*
 * A KeyedAttribute holding a mutable enabled flag. Each instance passes the shared CREATOR key to
 * the superclass constructor.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParcelableState extends KeyedAttribute {
    public static final Creator CREATOR = new Creator(null);
    public boolean enabled;

    public ParcelableState() {
        super(CREATOR);
    }

    public static final class Creator implements AttributeContext.AttributeKey<ParcelableState> {
        private Creator() {
        }

        /**
         * The marker argument is ignored; CREATOR is built by passing null here.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
