package o;

/**
 * A sequence of T items; IndexedAttrSyntax adds indexed access.
 */
public interface ItemSequence<T> {
}
