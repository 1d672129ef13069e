package o;

/**
 * Marks the non-private constructor of OptionalWitness.
 */
public final class AccessMarker {
}
