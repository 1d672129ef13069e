/*
 * Marker implementation with no members, for use where a Marker instance is needed.
 */
package core;

public final class EmptyMarker implements Marker {
}
