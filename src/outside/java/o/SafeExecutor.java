/*
 * Starts a computation by resuming an intercepted continuation with a Unit result. If anything
 * thrown during that start is caught, it is first passed as a failure result to a caller-supplied
 * continuation and then rethrown. The rethrow goes through sneakyThrow, so checked throwables
 * escape without being declared.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SafeExecutor {
    /**
     * Applies a default: when bit 2 of i (value 4) is set, basicConstraints is replaced with null
     * before delegating; obj2 is not read.
     */
    public static void execute(Certificate certificate, Object obj, Continuation continuation, Function1 basicConstraints, int i, Object obj2) {
        if ((i & 4) != 0) {
            basicConstraints = null;
        }
        execute(certificate, obj, continuation, basicConstraints);
    }

    /**
     * Builds a continuation from certificate, r and continuation through CoroutineIntrinsics,
     * intercepts it, then resumes it with Unit, passing basicConstraints along. A throwable from
     * any of these steps goes to handleFailure with the caller's continuation.
     */
    public static final <R, T> void execute(Function2<? super R, ? super Continuation<? super T>, ? extends Object> certificate, R r, Continuation<? super T> continuation, Function1<? super Throwable, Unit> basicConstraints) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(certificate, r, continuation));
            Result.Companion companion = Result.Companion;
            CancellableResume.resumeCancellableWith(intercepted, Result.wrap(Unit.INSTANCE), basicConstraints);
        } catch (Throwable th) {
            handleFailure(continuation, th);
        }
    }

    /**
     * Same start path for an already built continuation with no handler; a throwable is reported
     * to completion rather than to the continuation being started.
     */
    public static final void execute(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            CancellableResume.resumeCancellableWith$default(intercepted, Result.wrap(Unit.INSTANCE), null, 2, null);
        } catch (Throwable th) {
            handleFailure(completion, th);
        }
    }

    /**
     * Reports th to continuation as a failure result, then rethrows it.
     */
    private static final void handleFailure(Continuation<?> continuation, Throwable th) {
        try {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.wrap(ResultFailures.createFailure(th)));
            // Rethrowing after reporting lets the caller of execute see the failure as well, and
            // anything resumeWith throws is rethrown instead.
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast leaves the throwable unchanged, so it surfaces with its original
        // type.
        throw (T) thrown;
    }
}
