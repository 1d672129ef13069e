/*
 * Turns a finished Task into its Bundle result, or into an IOException when the task did not
 * succeed.
 */
package o;

import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class BundleResponseParser implements ResponseParser {
    public static final BundleResponseParser INSTANCE = new BundleResponseParser();

    private BundleResponseParser() {
    }

    @Override
    public final Object parse(Task<?> outcome) throws IOException {
        if (outcome.isSuccessful()) {
            return (Bundle)outcome.getResult();
        }
        // Level 3 is Log.DEBUG, so the failure is only logged when debug logging is enabled for
        // the Rpc tag.
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: " + String.valueOf(outcome.getException()));
        }
        // The message is always SERVICE_NOT_AVAILABLE, and the task's own exception is kept as the
        // cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", outcome.getException());
    }
}
