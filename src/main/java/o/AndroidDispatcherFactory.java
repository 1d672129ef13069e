package o;

/**
 * Supertype of PollReqContent.
 */
public interface AndroidDispatcherFactory {
}
