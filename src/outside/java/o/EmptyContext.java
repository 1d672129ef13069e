package o;

/**
 * Singleton that acts as its own key. Every Context operation falls back to the default element
 * behaviour.
 */
final class EmptyContext implements Context.Element, Context.AttributeKey<EmptyContext> {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public <R> R fold(R initial, Operation<? super R, ? super Context.Element, ? extends R> operation) {
        return Context.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends Context.Element> E get(Context.AttributeKey<E> key) {
        return Context.Element.DefaultImpls.get(this, key);
    }

    @Override
    public Context minusKey(Context.AttributeKey<?> key) {
        return Context.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public Context plus(Context context) {
        return Context.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public Context.AttributeKey<?> getKey() {
        // The element is its own key, so lookups by INSTANCE find it.
        return this;
    }
}
