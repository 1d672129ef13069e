package o;

/**
 * Base of ParametersTypeToken, which fixes T to its map type.
 */
public abstract class GenericType<T> {
}
