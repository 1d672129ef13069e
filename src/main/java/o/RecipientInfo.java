/*
 * An ImageButton that keeps its own copy of a visibility value next to the view's real one. The
 * one-argument setVisibility always saves the value, while the two-argument form always applies it
 * but saves it only when its flag is true, so getSavedVisibility can differ from getVisibility.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An {@link ImageButton} that remembers the last visibility set with saving enabled; see
 * {@link #getSavedVisibility()}.
 */
public class RecipientInfo extends ImageButton {
    private int visibility;

    public RecipientInfo(final Context context) {
        this(context, null);
    }

    public RecipientInfo(
            final Context context,
            final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecipientInfo(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Seeds the saved value from the view's visibility once the superclass constructor has
        // finished.
        visibility = getVisibility();
    }

    @Override
    public void setVisibility(
            int visibility) {
        setVisibility(visibility, true);
    }

    public final void setVisibility(
            final int visibility, final boolean isVisible) {
        super.setVisibility(visibility);
        // With a false flag the view changes but the saved value stays, so a temporary GONE keeps
        // VISIBLE saved.
        if (isVisible) {
            this.visibility = visibility;
        }
    }

    public final int getSavedVisibility() {
        return visibility;
    }
}
