/*
 * Finds a matrix code in a BitImage and samples it into a grid of modules. CornerFinder gives four
 * corners; black and white transitions are counted along the edges A–B, A–C, B–D and C–D, and the
 * two edges with the fewest transitions must share a corner, which sets the corner order and marks
 * the remaining corner as the fourth. Transition counts from the two free ends toward the fourth
 * give the grid size, the fourth corner may be moved one module outward, and sampleGrid maps the
 * four corners onto a grid of that size.
 */
package app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MatrixCodeDetector {
    private final BitImage image;
    private final CornerFinder finder;
    public MatrixCodeDetector(BitImage bitImage) throws DetectionException {
        this.image = bitImage;
        finder = new CornerFinder(bitImage);
    }
    public DetectionResult detect() throws DetectionException {
        // Indices 0 to 3 are read, so find must return at least four points.
        ImagePoint[] corners = finder.find();
        ImagePoint pointA = corners[0];
        ImagePoint pointB = corners[1];
        ImagePoint pointC = corners[2];
        ImagePoint pointD = corners[3];
        List<Edge> list = new ArrayList(4);

        // A is paired with B and C, and D with B and C, so A–D and B–C are never measured.
        list.add(this.countTransitions(pointA, pointB));
        list.add(this.countTransitions(pointA, pointC));
        list.add(this.countTransitions(pointB, pointD));
        list.add(this.countTransitions(pointC, pointD));

        ImagePoint endA = null;
        ImagePoint endB = null;
        ImagePoint shared = null;

        // Ascending by transition count; Collections.sort is stable, so equal counts keep the
        // order added above, and list entries 0 and 1 are the two edges with the fewest
        // transitions.
        Collections.sort(list, new EdgeComparator());
        Edge edge1 = list.get(0);
        Edge edge2 = list.get(1);
        // If the two edges share a corner it scores 2 and the map has three keys; opposite edges
        // such as A–B with C–D give four keys scoring 1, no shared corner, and a
        // DetectionException below.
        Map<ImagePoint, Integer> counts = new HashMap();

        increment(counts, edge1.first());
        increment(counts, edge1.second());
        increment(counts, edge2.first());
        increment(counts, edge2.second());

        // HashMap iteration order is unspecified, so which free end becomes endA is arbitrary
        // until the array passes through orderPoints.
        for (Map.Entry<ImagePoint, Integer> entry : counts.entrySet()) {
            ImagePoint point = entry.getKey();
            if (entry.getValue() == 2) {
                shared = point;
                continue;
            }
            if (endA == null) {
                endA = point;
                continue;
            }
            endB = point;
        }

        if (endA == null || shared == null || endB == null) {
            throw DetectionException.getInstance();
        }
        ImagePoint[] ordered = new ImagePoint[]{endA, shared, endB};

        // From here ordered[1] is used as the corner between the other two: it is the base of the
        // module size in estimateCorner and refineCorner.
        ImagePoint.orderPoints(ordered);
        ImagePoint firstPoint = ordered[0];
        ImagePoint middlePoint = ordered[1];
        ImagePoint lastPoint = ordered[2];

        ImagePoint fourth;

        // With three corners in counts, the one absent is the fourth, lying on neither chosen
        // edge.
        if (counts.containsKey(pointA)) {
            // find a corner that lies on neither of the two edges
            if (!counts.containsKey(pointB)) {
                fourth = pointB;
            } else if (!counts.containsKey(pointC)) {
                fourth = pointC;
            } else {
                fourth = pointD;
            }
        } else {
            fourth = pointA;
        }
        // Odd counts are rounded up to even and 2 is added, so 9 transitions give 10 and then 12.
        int dimension1 = this.countTransitions(lastPoint, fourth).transitions();
        int dimension2 = this.countTransitions(firstPoint, fourth).transitions();
        if ((dimension1 & 1) == 1) {
            dimension1++;
        }
        int dimension12 = dimension1 + 2;
        if ((dimension2 & 1) == 1) {
            dimension2++;
        }
        int dimension22 = dimension2 + 2;
        BitImage bits;
        // Integer form of a 7:4 ratio test, so the first branch runs when one size is at least
        // 1.75 times the other: for 12 and 22, 88 >= 84 picks it; for 12 and 20, 80 < 84 and 48 <
        // 140 pick the second.
        if (dimension12 * 4 >= dimension22 * 7 || dimension22 * 4 >= dimension12 * 7) {
            // A null candidate leaves the fourth corner where CornerFinder put it.
            ImagePoint candidate = this.estimateCorner(middlePoint, firstPoint, lastPoint, fourth, dimension12, dimension22);

            if (candidate != null) {
                fourth = candidate;
            }
            // Sizes are recounted against the possibly moved corner and only rounded up to even,
            // with no 2 added this time.
            int dimension3 = this.countTransitions(lastPoint, fourth).transitions();
            int dimension4 = this.countTransitions(firstPoint, fourth).transitions();
            if ((dimension3 & 1) == 1) {
                dimension3++;
            }
            if ((dimension4 & 1) == 1) {
                dimension4++;
            }
            bits = this.sampleGrid(this.image, lastPoint, middlePoint, firstPoint, fourth, dimension3, dimension4);
        } else {
            // The smaller size sets the single module step used by refineCorner.
            dimension12 = Math.min(dimension22, dimension12);
            ImagePoint candidate = this.refineCorner(middlePoint, firstPoint, lastPoint, fourth, dimension12);
            if (candidate != null) {
                fourth = candidate;
            }
            // The larger recount plus one, rounded up to even, serves for both sides: 10 and 13
            // give 14, and 10 and 12 give 13 and then 14.
            int dimension5 = Math.max(this.countTransitions(lastPoint, fourth).transitions(), this.countTransitions(firstPoint, fourth).transitions());
            dimension5++;
            if ((dimension5 & 1) == 1) {
                dimension5++;
            }
            int dimension6 = dimension5;
            int dimension7 = dimension5;
            bits = this.sampleGrid(this.image, lastPoint, middlePoint, firstPoint, fourth, dimension6, dimension7);
        }
        // Same corner order as passed to sampleGrid: last, middle, first, fourth.
        ImagePoint[] points = new ImagePoint[]{lastPoint, middlePoint, firstPoint, fourth};
        return new DetectionResult(bits, points);
    }

    /**
     * Builds two candidates by pushing pointD one module further: candidate1 along the direction
     * from pointC to pointD, stepping distance(pointA, pointB) over dimension1, and candidate2
     * along the direction from pointB to pointD, stepping distance(pointA, pointC) over
     * dimension2; a 120 pixel side with dimension 12 gives a 10 pixel step.
     */
    private ImagePoint estimateCorner(ImagePoint pointA, ImagePoint pointB, ImagePoint pointC, ImagePoint pointD, int dimension1, int dimension2) {
        float unitSize = ((float) this.distance(pointA, pointB)) / dimension1;
        int length = this.distance(pointC, pointD);
        float length1 = (float) length;
        // Directions divide by a rounded integer length; a length of 0 makes the coordinates NaN
        // or infinite, which fail isInside.
        float stepY = (pointD.getY() - pointC.getY()) / length1;
        float x1 = pointD.getX() + (((pointD.getX() - pointC.getX()) / length1) * unitSize);
        float y1 = pointD.getY() + (unitSize * stepY);
        ImagePoint candidate1 = new ImagePoint(x1, y1);

        float unitSize2 = ((float) this.distance(pointA, pointC)) / dimension2;
        int length2 = this.distance(pointB, pointD);
        float length22 = (float) length2;
        float stepY2 = (pointD.getY() - pointB.getY()) / length22;
        float x2 = pointD.getX() + (((pointD.getX() - pointB.getX()) / length22) * unitSize2);
        float y2 = pointD.getY() + (unitSize2 * stepY2);
        ImagePoint candidate2 = new ImagePoint(x2, y2);
        ImagePoint result;
        // A candidate outside the image is dropped, and null is returned when both are outside.
        if (!this.isInside(candidate1)) {
            if (this.isInside(candidate2)) {
                result = candidate2;
            } else {
                result = null;
            }
        } else if (!this.isInside(candidate2)) {
            result = candidate1;
        } else {
            // With both inside, each is scored by how far its transition counts from pointC and
            // pointB differ from the expected sizes; the lower score wins and a tie goes to
            // candidate1.
            int mismatch1 = Math.abs(dimension1 - this.countTransitions(pointC, candidate1).transitions()) + Math.abs(dimension2 - this.countTransitions(pointB, candidate1).transitions());
            int mismatch2 = Math.abs(dimension1 - this.countTransitions(pointC, candidate2).transitions()) + Math.abs(dimension2 - this.countTransitions(pointB, candidate2).transitions());
            if (mismatch1 <= mismatch2) {
                result = candidate1;
            } else {
                result = candidate2;
            }
        }
        return result;
    }

    /**
     * Builds the same two candidates as estimateCorner, but both steps divide by the one
     * dimension.
     */
    private ImagePoint refineCorner(ImagePoint pointA, ImagePoint pointB, ImagePoint pointC, ImagePoint pointD, int dimension) {
        float dimensionF = dimension;
        float unitSize = ((float) this.distance(pointA, pointB)) / dimensionF;
        int length = this.distance(pointC, pointD);
        float length1 = (float) length;
        float stepY = (pointD.getY() - pointC.getY()) / length1;
        float x1 = pointD.getX() + (((pointD.getX() - pointC.getX()) / length1) * unitSize);
        float y1 = pointD.getY() + (unitSize * stepY);
        ImagePoint candidate1 = new ImagePoint(x1, y1);

        float unitSize2 = ((float) this.distance(pointA, pointC)) / dimensionF;
        int length2 = this.distance(pointB, pointD);
        float length22 = (float) length2;
        float stepY2 = (pointD.getY() - pointB.getY()) / length22;
        float x2 = pointD.getX() + (((pointD.getX() - pointB.getX()) / length22) * unitSize2);
        float y2 = pointD.getY() + (unitSize2 * stepY2);
        ImagePoint candidate2 = new ImagePoint(x2, y2);
        ImagePoint result;
        if (!this.isInside(candidate1)) {
            if (this.isInside(candidate2)) {
                result = candidate2;
            } else {
                result = null;
            }
        } else if (!this.isInside(candidate2)) {
            result = candidate1;
        } else {
            // Scores each candidate by the gap between its two transition counts, preferring the
            // corner whose two sides have the closest counts; a tie goes to candidate1.
            int mismatch1 = Math.abs(this.countTransitions(pointC, candidate1).transitions() - this.countTransitions(pointB, candidate1).transitions());
            int mismatch2 = Math.abs(this.countTransitions(pointC, candidate2).transitions() - this.countTransitions(pointB, candidate2).transitions());
            if (mismatch1 <= mismatch2) {
                result = candidate1;
            } else {
                result = candidate2;
            }
        }
        return result;
    }

    private boolean isInside(ImagePoint point) {
        return point.getX() >= 0.0f && point.getX() < this.image.getWidth() && point.getY() > 0.0f && point.getY() < this.image.getHeight();
    }

    /**
     * Rounded to an integer, which estimateCorner and refineCorner then divide by.
     */
    private static int distance(ImagePoint point1, ImagePoint point2) {
        return MathUtils.round(ImagePoint.distance(point1, point2));
    }

    /**
     * An absent key counts as 0, so the first call on a point stores 1 and a second call on an
     * equal point stores 2.
     */
    private static void increment(Map<ImagePoint, Integer> map, ImagePoint point) {
        Integer integer = map.get(point);
        int intValue = 0;
        if (integer != null) {
            intValue = 0 + integer;
        }
        map.put(point, intValue + 1);
    }

    /**
     * The first four coordinate pairs are module centres at the grid corners, 0.5 and the
     * dimension minus 0.5 (13.5 for a dimension of 14); the next four are image corners listed in
     * the order point0, point3, point2, point1 in matching positions.
     */
    private static BitImage sampleGrid(BitImage source, ImagePoint point0, ImagePoint point1, ImagePoint point2, ImagePoint point3, int dimension1, int dimension2) {
        BitImage bits;
        ImageSampler sampler = ImageSampler.getInstance();

        float maxY = ((float) dimension2) - 0.5f;
        float maxX = ((float) dimension1) - 0.5f;
        bits = sampler.sample(source, dimension1, dimension2, 0.5f, 0.5f, maxX, 0.5f, maxX, maxY, 0.5f, maxY, point0.getX(), point0.getY(), point3.getX(), point3.getY(), point2.getX(), point2.getY(), point1.getX(), point1.getY());
        return bits;
    }

    // Walks the line between two points and counts black/white transitions along it.
    private Edge countTransitions(ImagePoint from, ImagePoint to) {
        // Coordinates are truncated to whole pixels before walking.
        int x1 = (int) from.getX();
        int y1 = (int) from.getY();
        int x2 = (int) to.getX();
        int y2 = (int) to.getY();
        // Steep lines swap x and y so the loop always walks the longer axis one pixel per step;
        // each image read swaps them back.
        boolean cSteep = Math.abs(y2 - y1) > Math.abs(x2 - x1);
        if (cSteep) {
            int temp = x1;
            x1 = y1;
            y1 = temp;
            int temp2 = x2;
            x2 = y2;
            y2 = temp2;
        }

        int dx = Math.abs(x2 - x1);
        int dy = Math.abs(y2 - y1);
        // Each step adds dy and, once the error is positive, y moves one pixel and dx is taken
        // off; from (0,0) to (4,1) the error starts at -2 and reaches 1 at x=2, where y becomes 1.
        int error = -dx / 2;
        int xstep = x1 < x2 ? 1 : -1;
        int ystep = y1 < y2 ? 1 : -1;

        int transitions = 0;
        // The start pixel seeds the colour, so the first pass adds nothing; the loop stops before
        // x2, so the end pixel is never read, and reading B, B, W, W, B counts 2.
        boolean inBlack = this.image.get(cSteep ? y1 : x1,
                cSteep ? x1 : y1);
        for (int x = x1, y = y1; x != x2; x += xstep) {

            boolean isBlack = this.image.get(cSteep ? y : x, cSteep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }

            error += dy;
            if (error > 0) {
                // Stops early if y has already reached y2 when another y step is due.
                if (y == y2) {
                    break;
                }
                y += ystep;
                error += -dx;
            }
        }
        return new Edge(from, to, transitions);
    }
    /**
     * Orders edges by ascending transition count; counts are never negative, so the subtraction
     * cannot overflow.
     */
    static final class EdgeComparator implements Serializable, Comparator {
        private EdgeComparator() {
        }

        @Override
        public int compare(final Object o, final Object o2) {
            Edge edge1 = (Edge) o;
            Edge edge2 = (Edge) o2;
            return this.compareEdges(edge1, edge2);
        }

        public int compareEdges(final Edge edge1, final Edge edge2) {
            return edge1.transitions() - edge2.transitions();
        }
    }
    /**
     * Two endpoints with the transition count measured between them, as built by countTransitions.
     */
    static final class Edge {
        private final ImagePoint first;
        private final ImagePoint second;
        private final int transitions;

        private Edge(ImagePoint first, ImagePoint second, int transitions) {
            this.first = first;
            this.second = second;
            this.transitions = transitions;
        }

        ImagePoint first() {
            return this.first;
        }

        ImagePoint second() {
            return this.second;
        }

        int transitions() {
            return this.transitions;
        }

        @Override
        public String toString() {
            return this.first + "/" + this.second + '/' + this.transitions;
        }
    }
}
