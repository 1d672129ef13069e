/*
 * Deferred form of the same pattern: the block producing T is wrapped in a continuation when
 * built, and it is begun only in onStart, so the deferred's value comes from that block.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TBSCertList$EmptyEnumeration<T> extends DeferredTask<T> {
    private final Resumable<Unit> continuation;

    public TBSCertList$EmptyEnumeration(IETFUtils context, Function2<? super Scope, ? super Resumable<? super T>, ? extends Object> certificate) {
        super(context, false);
        this.continuation = Coroutines.create(certificate, this, (Resumable) this);
    }

    @Override
    protected void onStart() {
        // Launches the prepared continuation; its result completes this deferred.
        Starter.read(this.continuation, (Resumable) this);
    }
}
