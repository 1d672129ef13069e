package o;

import android.net.Uri;

/**
 * Undoes the page's URL encoding of a parameter (photos, shared images, PDFs).
 */
public final class DataEncoding {
    public static String decode(String text) {
        return Uri.decode(text);
    }
}
