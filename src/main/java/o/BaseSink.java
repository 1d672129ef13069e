package o;

/**
 * Supertype of ValueSink.
 */
public interface BaseSink {
}
