/*
 * Interface for sending a TelemetryData batch, returning a Task with no result value.
 */
package o;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

public interface TelemetryReporter {
    Task<Void> report(TelemetryData batch);
}
