/*
 * Marker interface that adds no members to setStatusBarBackgroundColor.addContentView.
 */
package o;

public interface Elevation extends setStatusBarBackgroundColor.addContentView {
}
