package o;

/**
 * Supertype of MarkerContract and StructureHandler.
 */
public interface BaseContract {
}
