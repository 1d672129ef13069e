/*
 * Static forwarders to CoroutineBuilders for withContext, launch and async, each in a plain form
 * and a defaults form. Every method passes its arguments unchanged and returns the builder's
 * result without logic of its own.
 */
package o;

public final class ObjectDigestHelper {
    /**
     * Returns whatever CoroutineBuilders.withContext returns for the block run in the given
     * context.
     */
    public static final <T> Object withContext(CoroutineContext context,
            Function2<? super UriConstraintContext, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    /**
     * The mask and marker are passed straight on to launchWithDefaults and are not read here.
     */
    public static RoleName launchWithDefaults(UriConstraintContext scope, CoroutineContext context, ProcessHolder start,
            Function2 block, int mask, Object marker) {
        return CoroutineBuilders.launchWithDefaults(scope, context, start, block, mask, marker);
    }

    /**
     * Same launch with every argument given explicitly, returning a RoleName.
     */
    public static final RoleName launch(UriConstraintContext scope, CoroutineContext context, ProcessHolder start,
            Function2<? super UriConstraintContext, ? super Continuation<? super Marker>, ? extends Object> block) {
        return CoroutineBuilders.launch(scope, context, start, block);
    }

    /**
     * Forwards to asyncWithDefaults and returns its untyped Deferred.
     */
    public static Deferred async(UriConstraintContext scope, CoroutineContext context, ProcessHolder start,
            Function2 block, int mask, Object marker) {
        return CoroutineBuilders.asyncWithDefaults(scope, context, start, block, mask, marker);
    }

    /**
     * Despite its name, this calls CoroutineBuilders.async with all four arguments and returns a
     * typed Deferred.
     */
    public static final <T> Deferred<T> io(UriConstraintContext scope, CoroutineContext context, ProcessHolder start,
            Function2<? super UriConstraintContext, ? super Continuation<? super T>, ? extends Object> block) {
        return CoroutineBuilders.async(scope, context, start, block);
    }
}
