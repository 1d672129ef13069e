/*
 * Base for context elements that run blocks of work: subclasses implement execute. The constructor
 * registers each instance under the interceptor key, so context lookup and removal resolve to it.
 * Intercepted continuations are wrapped in a DispatchedResumable bound to this scheduler and are
 * released through that same type.
 */
package o;

public abstract class Scheduler extends AbstractElement implements Interceptor {
    public static final Style DEFAULT = new Style();

    @Override
    public <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
        return Interceptor.Defaults.get(this, key);
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        return Interceptor.Defaults.minusKey(this, key);
    }

    public abstract void execute(ExecutionContext context, Runnable block);

    public Scheduler() {
        super((ExecutionContext.Key) Interceptor.KEY);
    }

    /**
     * Validates the count first, then wraps this scheduler and the count in a new
     * BoundedScheduler.
     */
    public Scheduler withIndex(int batchSize) {
        ParallelismChecks.check(batchSize);
        return (Scheduler) new BoundedScheduler(this, batchSize);
    }

    @Override
    public final <T> Resumable<T> intercept(Resumable<? super T> continuation) {
        return new DispatchedResumable(this, continuation);
    }

    /**
     * Expects a continuation returned by intercept; any other Resumable fails the cast.
     */
    @Override
    public final void releaseIntercepted(Resumable<?> continuation) {
        ((DispatchedResumable)continuation).release();
    }

    /**
     * Returns true for every context unless a subclass overrides it.
     */
    public boolean isEnabled(ExecutionContext context) {
        return true;
    }

    @Override
    public String toString() {
        return DebugStrings.simpleClassName(this) + '@' + DebugStrings.hexAddress(this);
    }

    public static final class Style extends AbstractKey<Interceptor, Scheduler> {
        private Style() {
            super((ExecutionContext.Key) Interceptor.KEY, (SingleArgFunction) DistinguishedNameCast.INSTANCE);
        }
    }
}
