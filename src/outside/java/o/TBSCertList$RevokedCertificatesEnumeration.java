/*
 * Completion handler that, once the watched job finishes, resumes a pending continuation with that
 * job's final value or its failure. invoke(Object) adapts it to a one-argument function returning
 * Unit.
 */
package o;

import kotlin.Unit;

final class TBSCertList$RevokedCertificatesEnumeration<T> extends JobCompletionNode {
    private final PendingResult<T> completion;

    public TBSCertList$RevokedCertificatesEnumeration(PendingResult<? super T> pending) {
        this.completion = (PendingResult<T>) pending;
    }

    @Override
    public void invoke(Throwable cause) {
        Object state = write().getState();
        // With debug assertions enabled, a state that is a RoleSyntax here throws AssertionError.
        if (DebugFlags.isAssertionsEnabled() && !(true ^ (state instanceof RoleSyntax))) {
            throw new AssertionError();
        } else if (state instanceof FailedState) {
            Resumable<T> resumable = (Resumable) this.completion;
            Outcome.Companion companion = Outcome.Companion;
            resumable.read(Outcome.of(Failures.read(((FailedState) state).cause)));
        } else {
            Resumable<T> resumable2 = (Resumable) this.completion;
            Outcome.Companion companion2 = Outcome.Companion;
            resumable2.read(Outcome.of(JobStates.unbox(state)));
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
