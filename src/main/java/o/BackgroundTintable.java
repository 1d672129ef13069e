/*
 * Declares paired setters and getters for a background tint color list and the Porter-Duff mode
 * that applies that tint.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface BackgroundTintable {
    void setSupportBackgroundTintList(ColorStateList tint);
    ColorStateList getSupportBackgroundTintList();
    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);
    PorterDuff.Mode getSupportBackgroundTintMode();
}
