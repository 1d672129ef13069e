/*
 * Holds rectangle edges and a scale; width() and height() subtract edges, so left 10 and right 50
 * give width 40.
 */
package o;

public class setDesignInformation {
    public int left;
    public float scale;
    public int right;
    public int top;
    public int bottom;

    public int width() {
        return this.right - this.left;
    }

    public int height() {
        return this.bottom - this.top;
    }
}
