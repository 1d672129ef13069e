/*
 * Declares accept for a single value, and apply, which takes an object and a foundMatch and
 * returns an object.
 */
package o;

import kotlin.Unit;

public interface NameOrPseudonym {
    void accept(Object value);

    Object apply(Object obj, foundMatch<? super Unit> foundmatch);
}
