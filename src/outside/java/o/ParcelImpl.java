/*
 * On API level 28 defers to the superclass; on every other level calls
 * View.setTransitionVisibility directly and stops trying after the first NoSuchMethodError.
 */
package o;

import android.os.Build;
import android.view.View;

class ParcelImpl extends FragmentStateAdapter$5 {
    /**
     * Static, so one NoSuchMethodError turns the direct call off for every instance for the rest
     * of the process.
     */
    private static boolean transitionVisibilitySupported = true;

    @Override
    public void write(final View view, final int n) {
        if (Build.VERSION.SDK_INT == 28) {
            super.write(view, n);
        }
        else if (ParcelImpl.transitionVisibilitySupported) {
            try {
                view.setTransitionVisibility(n);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                ParcelImpl.transitionVisibilitySupported = false;
            }
        }
    }
}
