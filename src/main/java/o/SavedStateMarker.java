/*
 * Adds no members to StateMarker; it only gives it a distinct subtype.
 */
package o;

public interface SavedStateMarker extends StateMarker {
}
