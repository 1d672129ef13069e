/*
 * Resets the renderer using radius·extraAngle, then draws one line to that distance from the
 * origin.
 */
package o;

/**
 * Builds a corner path from a single straight line.
 **/
public class SignerIdentifier extends CornerStyle {
    float ratio = -1;

    @Override
    public void getCornerPath(PathBuilder renderer, float startAngle, float extraAngle, float radius) {
        renderer.reset(0, extraAngle * radius, 180, 180 - startAngle);
        double angle = Math.toRadians(startAngle);
        double xMultiplier = Math.sin(angle) * radius * extraAngle;
        // Because sin(90° − a) equals cos a, the endpoint lies at angle a from the y-axis, and a =
        // 90 gives (radius·extraAngle, 0).
        double yMultiplier = Math.sin(Math.toRadians(90 - startAngle)) * radius * extraAngle;
        renderer.lineTo((float) (xMultiplier), (float) (yMultiplier));
    }
}
