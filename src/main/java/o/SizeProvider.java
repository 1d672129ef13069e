/*
 * Abstract base whose subclasses report a size as a long.
 */
package o;

public abstract class SizeProvider {
    public abstract long getSize();
}
