/*
 * Contract for a bitmap pool: store and fetch bitmaps by size and config, and derive their keys
 * and byte sizes.
 */
package o;

import android.graphics.Bitmap;

interface BitmapPool {
    int getBitmapSize(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    String getKey(int width, int height, Bitmap.Config config);

    String getKeyFor(Bitmap bitmap);

    Bitmap removeLast();

    void put(Bitmap bitmap);
}
