package o;

/**
 * Sends one connection batch; the returned task carries no result value.
 */
public interface TelemetryReporter {
    PendingTask<Void> report(ConnectionBatch batch);
}
