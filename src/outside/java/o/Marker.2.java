package o;

/**
 * Declares no members. Implementing it adds no methods.
 */
public interface Marker {
}
