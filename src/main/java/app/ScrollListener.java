/*
 * Scroll start and end callbacks, given x and y, that do nothing unless overridden.
 */
package app;

public abstract class ScrollListener {
    public ScrollListener() {
    }
    public void onScrollStart(int x, int y) {
    }
    public void onScrollEnd(int x, int y) {
    }
}
