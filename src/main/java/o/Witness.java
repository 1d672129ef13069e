package o;

/**
 * Supertype of OptionalWitness.
 */
public interface Witness {
}
