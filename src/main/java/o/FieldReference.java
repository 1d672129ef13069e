/*
 * Holds one reflected Field, passed through Checks.checkNotNull before it is stored.
 */
package o;

import java.lang.reflect.Field;

public final class FieldReference {
    private final Field field;

    public FieldReference(Field field) {
        Checks.checkNotNull(field);
        this.field = field;
    }
}
