package o;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failed call's Status into the exception handed to the caller.
 */
public interface ExceptionMapper {
    Exception write(Status status);
}
