package o;

/**
 * Supertype of ParcelableBase.
 */
public interface ParcelableEntity {
}
