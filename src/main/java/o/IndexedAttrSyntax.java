/*
 * Item sequence that can also return a sequence for a given integer index.
 */
package o;

public interface IndexedAttrSyntax<T> extends ItemSequence<T> {
    public ItemSequence<T> at(int index);
}
