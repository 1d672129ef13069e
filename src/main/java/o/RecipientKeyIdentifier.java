package o;

/**
 * Geometry helpers.
 */
public final class RecipientKeyIdentifier {

  /** Returns the distance between two points. */
  public static float distance(float x0, float y0, float x1, float y1) {
    // Euclidean distance; e.g. (0,0) to (3,4) gives 5.
    return (float) Math.hypot(x1 - x0, y1 - y0);
  }

  /** Returns the maximum distance from (x0, y0) to the rectangle's four corners */
  public static float maxCornerDistance(
      float x0, float y0, float left, float top, float right, float bottom) {
    float topLeftDistance = distance(x0, y0, left, top);
    float topRightDistance = distance(x0, y0, right, top);
    float bottomRightDistance = distance(x0, y0, right, bottom);
    float bottomLeftDistance = distance(x0, y0, left, bottom);

    // The farthest corner decides; e.g. point (0,0) with rectangle 0,0,3,4 gives 5 from the corner
    // (3,4).
    return max4(
        topLeftDistance,
        topRightDistance,
        bottomRightDistance,
        bottomLeftDistance);
  }

  /** Returns the maximum of four given float numbers. */
  private static float max4(float a, float b, float c, float d) {
    // Ties resolve to a later argument, e.g. max4(2, 2, 1, 1) returns b.
    return a > b && a > c && a > d ? a : b > c && b > d ? b : c > d ? c : d;
  }

  /** Returns true if the sum of the first and third numbers is greater than or equal to the second. */
  public static boolean isSumAtLeast(float a, float b, float c) {
    // e.g. isSumAtLeast(1, 3, 2) is true, since 1 + 2 >= 3.
    return a + c >= b;
  }

  /**
   * Returns the linear interpolation between a and b, where b occurs at the given interpolation
   * value.
   */
  public static float lerp(float a, float b, float interpolation) {
    // 0 gives a and 1 gives b; e.g. lerp(10, 20, 0.25) = 12.5. Values outside 0..1 extrapolate.
    return a * (1 - interpolation) + b * interpolation;
  }
}
