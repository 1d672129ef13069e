/*
 * Computes the last element of an integer progression, using a remainder that is never negative.
 */
package o;

public final class ProgressionMath
{
  private static final int mod(int value, int modulus)
  {
    value %= modulus;
    // Java's % keeps the dividend's sign, so -1 % 3 is -1 and is lifted to 2.
    if (value >= 0) {
      return value;
    }
    return value + modulus;
  }
  
  private static final int modDiff(int left, int right, int modulus)
  {
    return mod(mod(left, modulus) - mod(right, modulus), modulus);
  }
  
  // Last value reached when stepping from start towards end by step
  public static final int lastElement(int start, int end, int step)
  {
    if (step > 0)
    {
      if (start < end) {
        // Example: start 1, end 9, step 3 gives modDiff 2, so 9 - 2 = 7, matching 1, 4, 7.
        return end - modDiff(end, start, step);
      }
    }
    else
    {
      if (step >= 0) {
        throw new IllegalArgumentException("Step is zero.");
      }
      if (start > end)
      {
        // Example: start 10, end 2, step -3 gives modDiff 2, so 2 + 2 = 4, matching 10, 7, 4.
        end += modDiff(start, end, -step);
        return end;
      }
    }
    return end;
  }
}
