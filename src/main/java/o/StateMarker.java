package o;

/**
 * Supertype of SavedStateMarker, which only narrows it.
 */
public interface StateMarker {
}
