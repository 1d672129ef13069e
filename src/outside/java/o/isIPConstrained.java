/*
 * Sends a coroutine failure to the CoroutineExceptionHandler stored in the context. It uses
 * intersectIP.handleUncaughtException when no handler is present or when the lookup or handler
 * itself throws.
 */
package o;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class isIPConstrained {
    public static final void handleCoroutineException(IETFUtils context, Throwable exception) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) context.get((IETFUtils.Key) CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // The handler failed while handling, so both throwables are reported together as one
            // merged exception.
            intersectIP.handleUncaughtException(context, mergeException(exception, handlerException));
            return;
        }
        // No handler installed in the context: fall back to the default handling
        intersectIP.handleUncaughtException(context, exception);
    }

    public static final Throwable mergeException(Throwable originalException, Throwable handlerException) {
        // A handler that rethrows the very same exception would only wrap it again, so it passes
        // through unchanged.
        if (originalException == handlerException) {
            return originalException;
        }
        // The handler's failure becomes the cause of the new exception, and the original is passed
        // to TSTInfo.write together with it.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
        TSTInfo.write(runtimeException, originalException);
        return runtimeException;
    }
}
