package o;

import com.google.zxing.common.PerspectiveTransform;

/**
 * The perspective transform of the sampler; hands on to zxing's PerspectiveTransform.
 */
public final class Transform {
    private final PerspectiveTransform transform;

    private Transform(PerspectiveTransform transform) {
        this.transform = transform;
    }

    /** Maps the quadrilateral (x0,y0)..(x3,y3) onto (x0p,y0p)..(x3p,y3p). */
    public static Transform create(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3,
            float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
        return new Transform(PerspectiveTransform.quadrilateralToQuadrilateral(x0, y0, x1, y1, x2, y2, x3, y3,
                x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p));
    }

    public void transform(float[] points) {
        this.transform.transformPoints(points);
    }
}
