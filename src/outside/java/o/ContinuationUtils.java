/*
 * Resumes a coroutine continuation with a result and decides where that resume runs. A
 * DispatchedContinuation goes to its dispatcher when the dispatcher asks for dispatch. It is
 * queued on this thread's unconfined event loop when that loop is already active. Otherwise it is
 * resumed in place inside the event loop, with the thread context swapped in and out around the
 * call. Any other continuation is resumed directly on the caller's thread.
 */
package o;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class ContinuationUtils {
    private static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public static final Symbol getUndefined() {
        return UNDEFINED;
    }

    /**
     * Bridge for a default argument: bit 2 of mask means onCancellation was omitted, so it becomes
     * null. For example, mask 2 forces null, while mask 0 keeps the caller's handler.
     */
    public static void dispatch$default(Continuation continuation, Object result, Function1 onCancellation, int mask, Object unused) {
        if ((mask & 2) != 0) {
            onCancellation = null;
        }
        dispatch(continuation, result, onCancellation);
    }

    public static final <T> void dispatch(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // The result is converted once into a state object, which is then stored on the
            // continuation or passed to cancellation handling.
            Object state = CompletionStates.toState(result, onCancellation);
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                // State and resume mode are stored before dispatch because the continuation runs
                // later as a Runnable and reads them at that point.
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), (Runnable) dispatched);
                return;
            }
            DebugChecks.check();
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop();
            // When an unconfined loop is already active on this thread, the task is queued on that
            // loop rather than resumed nested inside the current call.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined((TaskDispatcher) dispatched);
                return;
            }
            TaskDispatcher task = (TaskDispatcher) dispatched;
            // The loop's use count is raised before the in-place resume. It is lowered after the
            // loop drains, or just before rethrowing if the fatal-exception handler itself throws.
            eventLoop.incrementUseCount(true);
            try {
                Job job = (Job) dispatched.getContext().get((CoroutineContext.Key) Job.KEY);
                boolean cancelled = false;
                // If the coroutine's Job is no longer active, the result is not delivered.
                // Cancellation handling receives the state, and the continuation resumes with a
                // failure carrying the job's CancellationException.
                if (job != null && !job.isActive()) {
                    cancelled = true;
                    CancellationException cause = job.getCancellationException();
                    dispatched.cancelCompletedResult(state, (Throwable) cause);
                    Continuation resumed = (Continuation) dispatched;
                    Result.Companion companion = Result.Companion;
                    resumed.resumeWith(Result.wrap(ResultFactory.createFailure((Throwable) cause)));
                }
                if (!cancelled) {
                    Continuation inner = dispatched.continuation;
                    Object countOrElement = dispatched.countOrElement;
                    CoroutineContext context = inner.getContext();
                    // Thread-context elements of the inner continuation are installed for the
                    // call. The old value is restored afterwards only when there is no
                    // undispatched completion or its clearThreadContext returns true.
                    Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
                    UndispatchedCoroutine undispatched = null;
                    if (oldValue != ThreadContext.NO_THREAD_ELEMENTS) {
                        undispatched = CoroutineContexts.updateUndispatchedCompletion(inner, context, oldValue);
                    }
                    try {
                        dispatched.continuation.resumeWith(result);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        if (undispatched == null || undispatched.clearThreadContext()) {
                            ThreadContext.restoreThreadContext(context, oldValue);
                        }
                    }
                }
                // After the resume, unconfined tasks queued in the meantime run until the loop
                // reports that none are left.
                do {
                } while (eventLoop.processUnconfinedEvent());
            } catch (Throwable e) {
                // Any throwable from the resume or the queued tasks goes to handleFatalException,
                // and the use count is still lowered afterwards.
                try {
                    task.handleFatalException(e, null);
                } catch (Throwable fatal) {
                    eventLoop.decrementUseCount(true);
                    throw fatal;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            continuation.resumeWith(result);
        }
    }
}
