package o;

/**
 * Told about a page message that could not be parsed.
 */
public interface ErrorHandler {
    void reportError(String json);
}
