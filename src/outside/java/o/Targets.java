/*
 * Unconfined dispatcher singleton: it never asks to dispatch, so work runs on the caller's thread,
 * and dispatch is accepted only from yield. Requests for limited parallelism are rejected.
 */
package o;

public final class Targets extends TaskDispatcher {
    public static final Targets INSTANCE = new Targets();

    private Targets() {
    }

    @Override
    public boolean isDispatchNeeded(IETFUtils context) {
        return false;
    }

    @Override
    public TaskDispatcher read(int parallelism) {
        throw new UnsupportedOperationException("limitedParallelism is not supported for Dispatchers.Unconfined");
    }

    @Override
    public void read(IETFUtils context, Runnable runnable) {
        // Only yield puts a YieldContext in the context; setting dispatched records the call for
        // yield, and the runnable is not run here.
        YieldContext yieldContext = (YieldContext) context.get(YieldContext.KEY);
        if (yieldContext != null) {
            yieldContext.dispatched = true;
            return;
        }
        // Reaching this line means a wrapper called dispatch without first honouring
        // isDispatchNeeded.
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
