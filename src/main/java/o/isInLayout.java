/*
 * Callback contract with a single method that takes an Android View.
 */
package o;

import android.view.View;

public interface isInLayout {
    void write(View view);
}
