package o;

/**
 * Supertype of MatchSource.
 */
public interface Handle {
}
