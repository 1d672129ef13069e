/*
 * Abstract slot that reads an array of Values for a Key, and writes for a Key while reporting
 * success as a boolean.
 */
package o;

public abstract class KeyedValueSource extends BaseSlot {
    public KeyedValueSource(int i) {
        super(i);
    }

    public abstract Value[] read(Key<?> key);

    public abstract boolean write(Key<?> key);
}
