/*
 * Implements Reader by asking BoundingBoxFactory for sets of detected points and turning each set
 * into a PDF_417 Result. Each Result's x range comes from a BoundingBox sized from horizontal
 * point distances, with metadata copied from the same box. The single-result decode requests
 * non-multiple detection and returns only the first entry, throwing NotFoundException when nothing
 * was found.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BarcodeReader implements Reader {

  @Override
  public Result decode(BinaryBitmap image)
      throws ChecksumException, FormatException, NotFoundException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws ChecksumException, FormatException, NotFoundException {
    Result[] results = decode(image, hints, false);
    if (results == null || results.length == 0 || results[0] == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    return results[0];
  }

  @Override
  public void reset() {
    // nothing needs to be reset
  }

  private static Result[] decode(BinaryBitmap image,
      Map<DecodeHintType,?> hints,
      boolean multiple) throws NotFoundException, FormatException, ChecksumException {
    List<Result> results = new ArrayList<Result>();
    DetectionResult detectionResult = BoundingBoxFactory.create(image, hints, multiple);

    // Each points array must hold at least eight entries, since indices 0 to 7 are read here and
    // in the distance helpers.
    for (ResultPoint[] points: detectionResult.getPoints()) {
      BoundingBoxRange boundingBox = BoundingBox.create(detectionResult.getBarcodeColumnCount(),
          points[4], points[5], points[6], points[7], computeMinDistance(points),
          computeMaxDistance(points));
      Result result = new Result(boundingBox.getMinX(), boundingBox.getMaxX(), points, BarcodeFormat.PDF_417);
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, boundingBox.getMinY());
      PDF417ExtraMetadata update = (PDF417ExtraMetadata) boundingBox.getOther();
      if (update != null) {
        result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, update);
      }
      results.add(result);
    }

    return results.toArray(new Result[results.size()]);
  }

  /**
   * A missing point counts as 0 here, so it can never win the max in computeMaxDistance; only the
   * horizontal gap is used, and it is truncated to int.
   */
  private static int distance(ResultPoint a, ResultPoint b) {
    if (a == null || b == null) {
      return 0;
    } else {
      return (int) Math.abs(a.getX() - b.getX());
    }
  }
  /**
   * A missing point counts as Integer.MAX_VALUE here, so it cannot win the min in
   * computeMinDistance.
   */
  private static int distanceOrMax(ResultPoint a, ResultPoint b) {
    if (a == null || b == null) {
      return Integer.MAX_VALUE;
    } else {
      return (int) Math.abs(a.getX() - b.getX());
    }
  }

  private static int computeMaxDistance(ResultPoint[] points) {
    int b = distance(points[0], points[4]);
    // Integer math multiplies before dividing, so a gap of 36 becomes 36*17/18 = 34.
    int t = distance(points[6], points[2]) * 17 / 18;
    int l = distance(points[1], points[5]);
    int r = distance(points[7], points[3]) * 17 / 18;

    return Math.max(Math.max(b, t), Math.max(l, r));
  }

  private static int computeMinDistance(ResultPoint[] points) {
    int b = distanceOrMax(points[0], points[4]);
    int t = distanceOrMax(points[6], points[2]) * 17 / 18;
    int l = distanceOrMax(points[1], points[5]);
    int r = distanceOrMax(points[7], points[3]) * 17 / 18;

    return Math.min(Math.min(b, t), Math.min(l, r));
  }
}
