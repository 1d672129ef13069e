/*
 * Subtype of ValueSource that declares no members of its own.
 */
package o;

public interface ValueSet<V> extends ValueSource<V> {
}
