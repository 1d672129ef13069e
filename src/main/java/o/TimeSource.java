package o;

/**
 * A clock that tells the time since boot.
 */
public interface TimeSource {
    long elapsedRealtime();
}
