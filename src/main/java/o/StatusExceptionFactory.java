/*
 * Converts a Play services Status into an Exception for callers.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionFactory {
    Exception toException(Status status);
}
