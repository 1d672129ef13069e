/*
 * Adds a type argument to each nested-scrolling parent callback, so a parent can tell apart the
 * kinds of scroll input a child reports.
 */
package o;

import android.view.View;
import androidx.core.view.NestedScrollingParent;

public interface NestedScrollingParent2 extends NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onStopNestedScroll(View target, int type);
}
