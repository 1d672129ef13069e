package o;

import android.graphics.RectF;

/**
 * Computes a value from a bounding box.
 *
 **/
public interface SignerInfo {

  /**
   * @param boundingBox the bounds the value is computed from.
   * @return the computed value.
   */
  float getDelta(RectF boundingBox);
}
