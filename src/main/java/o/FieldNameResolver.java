/*
 * Single-method contract that maps a reflected Field to a String.
 */
package o;

import java.lang.reflect.Field;

public interface FieldNameResolver {
    public String resolve(Field field);
}
