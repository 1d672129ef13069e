/*
 * Abstract base for a single operation with no arguments or result, which subclasses supply in
 * perform.
 */
package o;

public abstract class Action {
    public abstract void perform();
}
