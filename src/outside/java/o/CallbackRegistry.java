package o;

import kotlin.jvm.functions.Function1;

/**
 * Abstraction for a callback registry.
 */
public interface CallbackRegistry {

    /**
     * Registers an observer.
     *
     * @param observer The observer to register.
     */
    void register(Function1<? super HybridResult, Outcome> observer);

    /**
     * Unregisters an observer.
     *
     * @param observer The observer to unregister.
     */
    void unregister(Function1<? super HybridResult, Outcome> observer);
}
