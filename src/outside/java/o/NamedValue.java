/*
 * ValueType whose single method returns its value as a String.
 */
package o;

public interface NamedValue<T> extends ValueType {
    String getValue();
}
