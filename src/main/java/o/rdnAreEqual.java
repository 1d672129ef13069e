/*
 * Stores a context as a chain of nodes, each pairing a left part with one element. get looks at
 * the newest element first and walks left. fold visits elements oldest first. minusKey rebuilds
 * only the nodes to the right of the removed element, and plus hands the combining to
 * IETFUtils.Companion.
 */
package o;

import kotlin.jvm.functions.Function2;

/**
 * Two or more elements: the elements of left, then element. Lookups look at element first.
 */
final class rdnAreEqual implements IETFUtils {
    private final IETFUtils left;
    private final IETFUtils.Element element;

    rdnAreEqual(IETFUtils left, IETFUtils.Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends IETFUtils.Element> E get(IETFUtils.AttributeKey<E> key) {
        rdnAreEqual current = this;
        // Walks the chain in a loop rather than by recursion; the first left part that is not an
        // rdnAreEqual answers for the rest.
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(current.left instanceof rdnAreEqual)) {
                return current.left.get(key);
            }
            current = (rdnAreEqual) current.left;
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super IETFUtils.Element, ? extends R> operation) {
        // Folds left first, so this node's element is applied last.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public IETFUtils minusKey(IETFUtils.AttributeKey<?> key) {
        // If this element holds the key, dropping it leaves exactly left.
        if (this.element.get(key) != null) {
            return this.left;
        }
        IETFUtils newLeft = this.left.minusKey(key);
        // If the key was not found further left, this node is kept unchanged.
        if (newLeft == this.left) {
            return this;
        }
        // When left becomes EmptyContext, the element is returned on its own instead of being
        // wrapped around nothing.
        return newLeft == EmptyContext.INSTANCE ? this.element : new rdnAreEqual(newLeft, this.element);
    }

    @Override
    public IETFUtils plus(IETFUtils context) {
        return IETFUtils.Companion.plus(this, context);
    }
}
