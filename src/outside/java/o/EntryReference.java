/*
 * Scoped coroutine that finishes by resuming a wrapped delegate continuation with the coroutine's
 * final state. afterCompletion resumes through the delegate's interceptor and
 * ContinuationUtils.dispatch, so the resume may run on another dispatcher. afterResume resumes the
 * delegate directly on the current thread. It reports the delegate as its caller frame only when
 * the delegate is itself a stack frame.
 */
package o;

public class EntryReference<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation<T> delegate;

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        if (!(continuation instanceof CoroutineStackFrame)) {
            continuation = null;
        }
        return (CoroutineStackFrame) continuation;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterCompletion(Object state) {
        // Mask 2 makes dispatch$default pass a null cancellation handler.
        ContinuationUtils.dispatch$default(Interception.intercepted(this.delegate), CompletionStates.recoverResult(state, this.delegate), null, 2, null);
    }

    @Override
    public void afterResume(Object state) {
        Continuation<T> continuation = this.delegate;
        continuation.resumeWith(CompletionStates.recoverResult(state, continuation));
    }

    public EntryReference(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, true, true);
        this.delegate = (Continuation<T>) continuation;
    }
}
