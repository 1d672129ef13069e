/*
 * Coroutine job whose Unit-returning block is wrapped in a continuation at construction and begun
 * only from onStart.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TBSCertList$CRLEntry extends Target {
    private final Resumable<Unit> continuation;

    public TBSCertList$CRLEntry(IETFUtils context, Function2<? super Scope, ? super Resumable<? super Unit>, ? extends Object> certificate) {
        super(context, false);
        this.continuation = Coroutines.create(certificate, this, (Resumable) this);
    }

    @Override
    protected void onStart() {
        // Launches the prepared continuation, with this job receiving its completion.
        Starter.read(this.continuation, (Resumable) this);
    }
}
