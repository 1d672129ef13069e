package app;

/**
 * The result that a ResultWriter writes.
 */
public interface ResultPayload {
}
