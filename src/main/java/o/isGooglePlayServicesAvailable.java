/*
 * A getErrorString with no pooling: obtain and get allocate a new Bitmap each time, put recycles
 * the bitmap at once, and the trim and clear calls do nothing.
 */
package o;

import android.graphics.Bitmap;

public class isGooglePlayServicesAvailable implements getErrorString {
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycling frees the pixels, so callers must not touch a bitmap after handing it to put.
        bitmap.recycle();
    }

    @Override
    public void clearMemory() {
    }
}
