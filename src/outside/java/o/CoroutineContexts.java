/*
 * Helpers that build scope contexts and that run a suspending block directly in the caller's
 * coroutine context.
 */
package o;

public final class CoroutineContexts {
    public static final ScopeContext defaultContext() {
        return new ScopeContextImpl(CoroutineContextKt.newCoroutineContext$default(null, 1, null).plus(DefaultDispatcher.getDefault()));
    }

    public static final <R> Object execute(Block<? super ScopeContext, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        ContextEntry para = new ContextEntry<>(continuation.getContext(), continuation);
        // Starts the block at once in the continuation's context. The result is either the block's
        // value or the suspended marker, and only the marker triggers the resume probe.
        Object tmp = UndispatchedKt.startUndispatchedOrReturn(para, para, block);
        if (tmp == CoroutineSingletons.COROUTINE_SUSPENDED()) {
            ProbeKt.probeCoroutineResumed(continuation);
        }
        return tmp;
    }

    public static final ScopeContext withDefault(CoroutineContext coroutineContext) {
        // A context that already has an interceptor is used as is; otherwise the default elements
        // are added.
        if (coroutineContext.get(ContextKeys.INTERCEPTOR_KEY) == null) {
            coroutineContext = coroutineContext.plus(CoroutineContextDefaults.newDefaultContext$default(null, 1, null));
        }
        return new ScopeContextImpl(coroutineContext);
    }
}
