package o;

import android.graphics.Bitmap;

/**
 * A pool of bitmaps that hands out, takes back and trims bitmaps.
 */
public interface getErrorString {
    Bitmap obtain(int width, int height, Bitmap.Config config);

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);

    void clearMemory();
}
