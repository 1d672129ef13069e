package o;

/**
 * A token that ValueSink is handed for each part of what it writes.
 */
public final class Token {
}
