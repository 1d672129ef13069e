/*
 * Start modes for a coroutine. invoke hands the block, its receiver and its continuation to the
 * matching start routine.
 */
package o;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final <R, T> void invoke(Block<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, Continuation<? super T> continuation) {
        switch (this) {
            case DEFAULT:
                // Only DEFAULT goes through the cancellable starter; ATOMIC and UNDISPATCHED use
                // their own routines.
                CoroutinesKt.startCoroutineCancellable$default(block, r, continuation, null, 4, null);
                break;
            case ATOMIC:
                AtomicKt.startCoroutineAtomic(block, r, continuation);
                break;
            case UNDISPATCHED:
                UndispatchedKt.startCoroutineUndispatched(block, r, continuation);
                break;
            case LAZY:
                // Lazy coroutines are not started here.
                break;
            default:
                throw new UnknownModeException();
        }
    }

    public final boolean isLazy() {
        // Callers use this to tell that invoke will not run the block.
        return this == LAZY;
    }
}
