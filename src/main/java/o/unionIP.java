package o;

/**
 * Supertype of DateRange.
 */
public interface unionIP {
}
