package o;

/**
 * Supertype of ExtendedValueContract, which only marks the type.
 */
public interface ValueContract {
}
