/*
 * Turns grey pixels into set bits by choosing a threshold from a 32-bucket luminance histogram,
 * one bucket for every 8 levels. `getRow` builds the histogram and threshold for each row and
 * sharpens pixels before comparing them. `getGrid` takes one threshold from four sampled rows and
 * applies it to the whole image. `computeThreshold` finds two histogram peaks and picks the valley
 * between them. Pixels darker than the threshold become set bits.
 */
package o;

public class ProcurationSyntax extends SigningCertificate {
   private static final byte[] EMPTY = new byte[0];
   private final int[] histogram;
   /**
    * A reusable row buffer that `resetHistogram` enlarges as needed. It starts as an empty array
    * and is passed to `getRow` so rows can be read into it.
    */
   private byte[] scratch;

   public ProcurationSyntax(PixelSource source) {
      super(source);
      this.scratch = EMPTY;
      this.histogram = new int[32];
   }

   @Override
   public MonetaryLimit getRow(int y, MonetaryLimit row) {
      PixelSource source = this.getSource();
      int width = source.getWidth();
      // A caller-supplied row at least `width` long is cleared and reused. A null or shorter one
      // is replaced.
      if (row != null && row.getSize() >= width) {
         row.clear();
      } else {
         row = new MonetaryLimit(width);
      }

      this.resetHistogram(width);
      byte[] pixels = source.getRow(y, this.scratch);
      int[] histogram = this.histogram;

      for(int x = 0; x < width; ++x) {
         ++histogram[(pixels[x] & 255) >> 3];
      }

      int threshold = computeThreshold(histogram);
      // Rows narrower than 3 pixels have no full neighbourhood, so their raw values are compared
      // directly.
      if (width < 3) {
         for(int x = 0; x < width; ++x) {
            if ((pixels[x] & 255) < threshold) {
               row.set(x);
            }
         }
      } else {
         int left = pixels[0] & 255;
         int center = pixels[1] & 255;

         // Sharpened value of each pixel against its two neighbours.
         for(int x = 1; x < width - 1; ++x) {
            int right = pixels[x + 1] & 255;
            // For example, left 100, center 80 and right 100 give (320-200)/2 = 60. Only inner
            // pixels are tested here, so the first and last pixels are never set.
            if (((center << 2) - left - right) / 2 < threshold) {
               row.set(x);
            }

            left = center;
            center = right;
         }
      }

      return row;
   }

   @Override
   public BitGrid getGrid() {
      PixelSource source = this.getSource();
      int width = source.getWidth();
      int height = source.getHeight();
      BitGrid grid = new BitGrid(width, height);
      this.resetHistogram(width);
      int[] histogram = this.histogram;

      // Sample the rows at 1/5 to 4/5 of the height, using the middle three fifths of each.
      for(int band = 1; band < 5; ++band) {
         byte[] row = source.getRow(height * band / 5, this.scratch);
         // The range ends at 4/5 of the width. For a width of 100, columns 20 to 79 are sampled.
         int right = (width << 2) / 5;

         for(int x = width / 5; x < right; ++x) {
            ++histogram[(row[x] & 255) >> 3];
         }
      }

      int threshold = computeThreshold(histogram);
      byte[] pixels = source.getPixels();

      for(int y = 0; y < height; ++y) {
         for(int x = 0; x < width; ++x) {
            // The whole image is compared against the single threshold taken from the sample.
            if ((pixels[y * width + x] & 255) < threshold) {
               grid.set(x, y);
            }
         }
      }

      return grid;
   }

   @Override
   public SigningCertificate create(PixelSource source) {
      return new ProcurationSyntax(source);
   }

   private void resetHistogram(int width) {
      // The scratch buffer is grown here and not in the callers, which then reuse it.
      if (this.scratch.length < width) {
         this.scratch = new byte[width];
      }

      for(int i = 0; i < 32; ++i) {
         this.histogram[i] = 0;
      }

   }

   private static int computeThreshold(int[] buckets) {
      try {
         int length = buckets.length;
         int maxCount = 0;
         int maxValue = 0;
         int peak = 0;

         for(int i = 0; i < length; ++i) {
            // The tallest bucket becomes `peak`. On a tie, the lower bucket wins because the
            // comparison is strict.
            if (buckets[i] > maxCount) {
               maxCount = buckets[i];
               peak = i;
            }

            if (buckets[i] > maxValue) {
               maxValue = buckets[i];
            }
         }

         int otherPeak = 0;
         int otherPeakScore = 0;

         for(int i = 0; i < length; ++i) {
            int distance = i - peak;
            // Weighting each count by its squared distance favours a second peak far from the
            // first. A bucket 2 away counts a quarter as much as one 4 away.
            int score = buckets[i] * distance * distance;
            if (score > otherPeakScore) {
               otherPeak = i;
               otherPeakScore = score;
            }
         }

         if (peak <= otherPeak) {
            int swap = peak;
            peak = otherPeak;
            otherPeak = swap;
         }

         // For 32 buckets, peaks 2 or fewer apart, such as 10 and 12, are rejected with the
         // exception returned by `getInstance`.
         if (peak - otherPeak <= length / 16) {
            throw ICAOObjectIdentifiers.getInstance();
         }

         int x = peak - 1;
         int bestScore = -1;
         int bestValley = x;

         // Deepest valley between the two peaks, weighted towards the lower one.
         for(; x > otherPeak; --x) {
            int fromOther = x - otherPeak;
            // Scores each candidate by how far it is from the lower-bucket peak (squared), how far
            // from the higher-bucket peak, and how short its bucket is.
            int score = fromOther * fromOther * (peak - x) * (maxValue - buckets[x]);
            if (score > bestScore) {
               bestValley = x;
               bestScore = score;
            }
         }

         // Converts the bucket index back to luminance. For example, a valley at bucket 12 gives a
         // threshold of 96.
         return bestValley << 3;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
