/*
 * Provides one shared IETFUtils element that is also its own key; each context operation is handed
 * to the default helpers on IETFUtils.Element.Companion, with this instance as the element.
 */
package o;

import kotlin.jvm.functions.Function2;

/**
 * Singleton that acts as its own key. Every IETFUtils operation falls back to the default element
 * behaviour.
 */
final class EmptyContext implements IETFUtils.Element, IETFUtils.AttributeKey<EmptyContext> {
    /**
     * The only instance, since the constructor is private.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super IETFUtils.Element, ? extends R> operation) {
        return IETFUtils.Element.Companion.fold(this, initial, operation);
    }

    @Override
    public <E extends IETFUtils.Element> E get(IETFUtils.AttributeKey<E> key) {
        return IETFUtils.Element.Companion.get(this, key);
    }

    @Override
    public IETFUtils minusKey(IETFUtils.AttributeKey<?> key) {
        return IETFUtils.Element.Companion.minusKey(this, key);
    }

    @Override
    public IETFUtils plus(IETFUtils context) {
        return IETFUtils.Element.Companion.plus(this, context);
    }

    @Override
    public IETFUtils.AttributeKey<?> getKey() {
        // Returning the instance itself means a lookup keyed by INSTANCE matches this element.
        return this;
    }
}
