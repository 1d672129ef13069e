/*
 * A named coroutine context element. It registers under the shared KEY and compares and hashes by
 * its name alone, so two instances with equal names count as equal in sets and equality checks.
 */
package o;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineName extends AbstractCoroutineContextElement {
    /**
     * The single key instance passed to the superclass constructor; context lookups for this
     * element type go through it.
     */
    public static final Key KEY = new Key(null);
    private String name;

    public static final class Key implements CoroutineContext.Key<CoroutineName> {
        private Key() {
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + this.name + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CoroutineName)) {
            return false;
        }
        CoroutineName other;
        other = (CoroutineName) object;
        // Intrinsics.areEqual treats two null names as equal, matching hashCode returning 0 for a
        // null name.
        return Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return this.name == null ? 0 : this.name.hashCode();
    }

    protected CoroutineName() {
        super(KEY);
    }
}
