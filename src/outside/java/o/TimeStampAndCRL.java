/*
 * Static helpers that pick a DigestAlgorithm by mode number and pass elevation changes and
 * view-state refreshes to a view's background when it is a Time drawable.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

public class TimeStampAndCRL {
    static DigestAlgorithm create(int i) {
        // Mode 1 gives SignerIdentifier; 0 and any other value give DefaultDigestAlgorithm, e.g. 2
        // falls back to the default.
        if (i != 0) {
            return i != 1 ? createDefault() : new SignerIdentifier();
        }
        return new DefaultDigestAlgorithm();
    }

    static DigestAlgorithm createDefault() {
        return new DefaultDigestAlgorithm();
    }

    static EncryptedDigest createEncrypted() {
        return new EncryptedDigest();
    }

    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        // A background of any other type, or a null background, is ignored.
        if (background instanceof Time) {
            ((Time) background).setElevation(elevation);
        }
    }

    public static void refresh(View view) {
        Drawable background = view.getBackground();
        if (background instanceof Time) {
            write(view, (Time) background);
        }
    }

    public static void write(View view, Time time) {
        // View values are read and applied only when the drawable reports that an update is
        // needed.
        if (time.isUpdateNeeded()) {
            time.applyViewValue(ViewValues.fromView(view));
        }
    }
}
