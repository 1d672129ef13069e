package o;

/**
 * Abstraction for a callback registry.
 */
public interface CallbackRegistry {

    /**
     * Registers an observer.
     *
     * @param observer The observer to register.
     */
    void register(ResultCallback<? super HybridResult, Outcome> observer);

    /**
     * Unregisters an observer.
     *
     * @param observer The observer to unregister.
     */
    void unregister(ResultCallback<? super HybridResult, Outcome> observer);
}
