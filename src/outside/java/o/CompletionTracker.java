/*
 * Awaits an array of Deferred values and resumes one continuation with either the list of all
 * their completed values or the first failure. await starts every deferred, attaches one
 * ChildCompletion to each, and then links all children to a shared DisposeHandlers that removes
 * every completion handler on failure or cancellation. The shared notCompletedCount starts at the
 * array length and is decremented atomically by successful children. The child that brings it to
 * zero gathers the results.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

final class CompletionTracker<T> {
    /**
     * Must stay a volatile int with this exact name, because NOT_COMPLETED_UPDATER finds it by
     * that string at class load.
     */
    volatile int notCompletedCount;

    private final Deferred<T>[] deferreds;

    public CompletionTracker(final Deferred<? extends T>[] deferreds) {
        // The array is kept by reference, and its length seeds the success counter.
        this.deferreds = (Deferred<T>[]) deferreds;
        this.notCompletedCount = deferreds.length;
    }

    /**
     * Completion handler for one deferred: a failure resumes the shared continuation with that
     * exception, and a success counts down toward collecting the full list.
     */
    final class ChildCompletion extends CompletionHandlerBase {
        /**
         * Set by await only after every handle exists, so a null here means await has not linked
         * the children yet.
         */
        private volatile Object disposer;
        private final CancellableContinuation<List<? extends T>> continuation;
        public DisposableHandle handle;

        public ChildCompletion(CancellableContinuation<? super List<? extends T>> continuation) {
            this.continuation = (CancellableContinuation<List<? extends T>>) (CancellableContinuation) continuation;
            this.disposer = null;
        }

        @Override
        public void invoke(Throwable throwable) {
            if (throwable != null) {
                // A non-null token means this call won the resume; if the continuation was already
                // resumed or cancelled, nothing more happens.
                Object token = continuation.tryResumeWithException(throwable);
                if (token != null) {
                    continuation.completeResume(token);
                    // The disposer can still be null if a deferred failed during registration in
                    // await; await then disposes everything itself once it sees the continuation
                    // completed.
                    final DisposeHandlers disposeHandlers = getDisposer();
                    if (disposeHandlers != null) {
                        disposeHandlers.disposeAll();
                    }
                }
            } else if (NOT_COMPLETED_UPDATER.decrementAndGet(CompletionTracker.this) == 0) {
                final Continuation resumed = (Continuation)this.continuation;
                final Deferred[] allDeferreds = CompletionTracker.getDeferreds(CompletionTracker.this);
                final Collection results = (Collection)(new ArrayList(allDeferreds.length));

                for (Deferred deferred : allDeferreds) {
                    // The list follows array order, not completion order, and getCompleted is
                    // valid here because every deferred has finished successfully.
                    results.add(deferred.getCompleted());
                }

                Result.Companion companion = Result.Companion;
                resumed.resumeWith(Result.of((List) results));
            }
        }

        /**
         * When no handle has been set, this reports through Validator.throwUninitialized instead
         * of returning a value.
         */
        public final DisposableHandle getHandle() {
            DisposableHandle current = this.handle;
            if (current != null) {
                return current;
            }
            Validator.throwUninitialized("");
            return null;
        }

        public final void setHandle(DisposableHandle handle) {
            this.handle = handle;
        }

        public final DisposeHandlers getDisposer() {
            return (DisposeHandlers)this.disposer;
        }

        public final void setDisposer(CompletionTracker<T>.DisposeHandlers disposeHandlers) {
            this.disposer = disposeHandlers;
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Marker.UNIT;
        }
    }

    /**
     * Shared by all children of one await: it is both each child's disposer and the continuation's
     * cancellation handler, and disposing each child's handle detaches it from its deferred.
     */
    final class DisposeHandlers extends CancelHandler {
        private final ChildCompletion[] children;

        public DisposeHandlers(ChildCompletion[] children) {
            this.children = children;
        }

        public final void disposeAll() {
            for (ChildCompletion child : this.children) {
                child.getHandle().dispose();
            }
        }

        @Override
        public void invoke(Throwable throwable) {
            this.disposeAll();
        }

        @Override
        public String toString() {
            return "DisposeHandlersOnCancel[" + children + "]";
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Marker.UNIT;
        }
    }

    static final AtomicIntegerFieldUpdater NOT_COMPLETED_UPDATER;

    static {
        NOT_COMPLETED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionTracker.class, "notCompletedCount");
    }


    public static final Deferred[] getDeferreds(CompletionTracker tracker) {
        return tracker.deferreds;
    }

    public final Object await(Continuation<? super List<? extends T>> continuation) {
        // Wraps the intercepted caller continuation, and the parent job is linked before any
        // handler is attached.
        CancellableContinuationImpl impl = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        impl.initParentJob();
        CancellableContinuation cancellable = (CancellableContinuation)impl;
        int length = getDeferreds(this).length;
        final ChildCompletion[] children = new CompletionTracker.ChildCompletion[length];

        for(int i = 0; i < length; ++i) {
            final Deferred deferred = getDeferreds(this)[i];
            // Starting before attaching the handler makes lazily created deferreds run.
            deferred.start();
            final ChildCompletion child = new ChildCompletion(cancellable);
            // If the deferred has already finished, the handler can run during this call, while
            // its disposer is still null.
            final DisposableHandle handle = deferred.invokeOnCompletion((CompletionHandler) (InvokeHandler) child);
            child.setHandle(handle);
            Marker unit = Marker.UNIT;
            children[i] = child;
        }

        final DisposeHandlers disposeHandlers = new DisposeHandlers(children);

        // Disposers are assigned only in this second loop, after every handle is set, so
        // disposeAll never meets a child without a handle.
        for(int i = 0; i < length; ++i) {
            children[i].setDisposer(disposeHandlers);
        }

        // Covers a child that resumed the continuation during registration; otherwise cancellation
        // later triggers the same cleanup.
        if (cancellable.isCompleted()) {
            disposeHandlers.disposeAll();
        } else {
            cancellable.invokeOnCancellation((CompletionHandler) (CancellationHandlerBase) disposeHandlers);
        }

        // Either the suspended marker, or the list is already available because every deferred had
        // completed.
        Object result = impl.getResult();
        if (result == CoroutineIntrinsics.suspendedMarker()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return result;
    }
}
