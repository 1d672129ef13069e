/*
 * An immutable 2D point with float coordinates, value equality and an "(x,y)" text form, plus
 * static helpers for triples of points. orderPoints uses distance to pick the corner opposite the
 * longest side and crossProduct to set the order of the two other points, rewriting the array in
 * place.
 */
package o;

import com.google.zxing.common.detector.MathUtils;

public class PlanePoint {
    private final float x;
    private final float y;

    public PlanePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PlanePoint) {
            PlanePoint point = (PlanePoint)other;
            return this.x == point.x && this.y == point.y;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        builder.append(this.x);
        builder.append(',');
        builder.append(this.y);
        builder.append(")");
        return builder.toString();
    }

    // Puts the point opposite the longest side in the middle and orders the other two by orientation.
    public static void orderPoints(PlanePoint[] points) {
        float firstToSecond = distance(points[0], points[1]);
        float secondToThird = distance(points[1], points[2]);
        float firstToThird = distance(points[0], points[2]);
        PlanePoint corner;
        PlanePoint start;
        PlanePoint end;
        // Ties go to the earlier branch, so if all three sides are equal, points[0] stays the
        // corner; for (0,0),(4,0),(0,3) the sides are 4, 5 and 3, so (0,0) is the corner.
        if (secondToThird >= firstToSecond && secondToThird >= firstToThird) {
            corner = points[0];
            start = points[1];
            end = points[2];
        } else if (firstToThird >= secondToThird && firstToThird >= firstToSecond) {
            corner = points[1];
            start = points[0];
            end = points[2];
        } else {
            corner = points[2];
            start = points[0];
            end = points[1];
        }
        // For corner (0,0), start (4,0) and end (0,3) the product is 0*0 - 3*4 = -12, so the two
        // swap, giving [(0,3),(0,0),(4,0)].
        if (crossProduct(start, corner, end) < 0.0F) {
            PlanePoint swap = end;
            end = start;
            start = swap;
        }
        points[0] = start;
        points[1] = corner;
        points[2] = end;
    }

    public static float distance(PlanePoint first, PlanePoint second) {
        return MathUtils.distance(first.x, first.y, second.x, second.y);
    }

    /**
     * This is the z component of the cross product of (third - origin) and (first - origin), and
     * it is zero when the points are collinear.
     */
    private static float crossProduct(PlanePoint first, PlanePoint origin, PlanePoint third) {
        float originX = origin.x;
        float originY = origin.y;
        return (third.x - originX) * (first.y - originY) - (third.y - originY) * (first.x - originX);
    }
}
