package o;

/**
 * A value of type T that MatchSource awaits.
 */
public interface Match<T> {
}
