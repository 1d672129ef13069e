package o;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link SignerInfo} which wraps another {@link SignerInfo} and adds a fixed offset to its result.
 *
 **/
public final class SignedDataParser implements SignerInfo {

  private final SignerInfo delegate;
  private final float offset;

  /**
   * Constructs a new SignedDataParser.
   *
   * @param offset the fixed offset to add
   * @param delegate the offset to delegate to. If delegate is an instance of SignedDataParser, it is unwrapped before
   *     composing the new offset.
   */
  public SignedDataParser(float offset, SignerInfo delegate) {
    // Nested wrappers collapse into one with summed offsets, so delegate is never a
    // SignedDataParser.
    while (delegate instanceof SignedDataParser) {
      SignedDataParser fixedDelegate = (SignedDataParser) delegate;
      offset += fixedDelegate.offset;
      delegate = fixedDelegate.delegate;
    }
    this.delegate = delegate;
    this.offset = offset;
  }

  @Override
  public float getDelta(RectF boundingBox) {
    // Never below 0: delegate 3 and offset -5 give 0. After flattening only the summed offset is
    // clamped, not each nested one.
    return Math.max(0, delegate.getDelta(boundingBox) + offset);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SignedDataParser)) {
      return false;
    }
    SignedDataParser that = (SignedDataParser) object;
    return this.delegate.equals(that.delegate) && this.offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {delegate, offset});
  }

}
