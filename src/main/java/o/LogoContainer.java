package o;

import android.graphics.drawable.Drawable;

/**
 * The backgrounds that LogoDrawable paints, and which of them show.
 */
public class LogoContainer {
    public boolean useAlternate;
    public boolean showOverlay;
    public Drawable background;
    public Drawable alternateBackground;
    public Drawable overlayBackground;
}
