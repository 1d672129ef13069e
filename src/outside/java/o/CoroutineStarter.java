/*
 * Runs a suspending block, given as a Function2 over a receiver and a continuation, in two ways.
 * startCoroutine calls the block with a debug-probed completion inside the completion context's
 * thread state, then resumes that continuation with the value or the failure unless the block
 * suspended. startCoroutineUninterceptedOrReturn uses a CoroutineImpl as the block's own
 * continuation and sends the outcome through makeCompletingOnce. It then returns the suspended
 * marker or the unboxed value, or throws the failure.
 */
package o;

public final class CoroutineStarter {
    public static final <R, T> void startCoroutine(final Function2<? super R, ? super Continuation<? super T>, ?> block, final R receiver, final Continuation<? super T> completion) {
        final Continuation probed = DebugProbesKt.probe(completion);

        Object result;
        try {
            final CoroutineContext context = completion.getContext();
            // The old thread-context value is handed to restore in the finally, so the thread is
            // put back even when the block throws.
            final Object oldValue = ThreadContext.update(context, null);
            try {
                result = ((Function2) TypeIntrinsics.cast(block, 2)).invoke(receiver, probed);
            } finally {
                ThreadContext.restore(context, oldValue);
            }
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            probed.resumeWith(Result.of(ResultUtils.createFailure(e)));
            return;
        }

        // On suspension nothing is resumed here; the block resumes the continuation itself later.
        if (result != CoroutineIntrinsics.suspendedMarker()) {
            Result.Companion companion = Result.Companion;
            probed.resumeWith(Result.of(result));
        }

    }

    public static final <T, R> Object startCoroutineUninterceptedOrReturn(CoroutineImpl<? super T> completion, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        try {
            Object result;
            try {
                result = ((Function2) TypeIntrinsics.cast(block, 2)).invoke(receiver, (Continuation) completion);
            } catch (Throwable e) {
                // The failure is wrapped so that it goes through the same makeCompletingOnce path
                // as a normal value.
                result = new CompletedExceptionally(e, false, 2, null);
            }

            Object state;
            if (result == CoroutineIntrinsics.suspendedMarker()) {
                state = CoroutineIntrinsics.suspendedMarker();
            } else {
                Object completed = completion.makeCompletingOnce(result);
                // The job is still waiting for child coroutines, so the caller sees a suspension
                // rather than a result.
                if (completed == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    state = CoroutineIntrinsics.suspendedMarker();
                } else {
                    if (completed instanceof CompletedExceptionally) {
                        CompletedExceptionally exceptionally = (CompletedExceptionally) completed;
                        Throwable cause = exceptionally.cause;
                        Throwable oneException = exceptionally.cause;
                        Continuation<? super T> continuation = completion.continuation;
                        // With stack-trace recovery on and a stack-frame continuation, the thrown
                        // exception is the recovered copy; otherwise it is the stored cause
                        // itself.
                        throw DebugKt.getRecoveryEnabled() && continuation instanceof CoroutineStackFrame
                                ? StackTraceRecoveryKt.recoverFromStackFrame(oneException, (CoroutineStackFrame) continuation)
                                : oneException;
                    }
                    // Strips any internal state box so the caller gets the plain value.
                    state = JobSupportKt.unboxState(completed);
                }
            }
            return state;
        } catch (Throwable thrown) {
            // Everything, including the failure thrown above, is rethrown unchanged through the
            // unchecked-cast trick.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
