/*
 * Helpers for kotlin.Result values held as plain Objects: createFailure wraps a throwable in
 * Result.Failure, and throwOnFailure rethrows the wrapped exception while letting any other value
 * pass.
 */
package o;

import kotlin.Result;

public final class ResultUtils {
    public static final Object createFailure(Throwable exception) {
        Checks.checkParameter(exception, "");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                // Any other object, null included, leaves the method without throwing.
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            // The catch gets the exception thrown just above and rethrows it unchanged; the
            // unchecked cast to T lets a checked exception escape without a throws clause or
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
