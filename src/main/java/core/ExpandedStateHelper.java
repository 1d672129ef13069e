/*
 * Tracks an expanded flag and a component-id hint for a view and saves them to a Bundle under
 * "expanded" and "expandedComponentIdHint". On restore, if the flag is set, it tells a
 * CoordinatorLayout parent that the view changed, so dependent views update.
 */
package core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandedStateHelper {
    private boolean expanded = false;
    private int expandedComponentIdHint = 0;
    private final View view;

    public ExpandedStateHelper(Expandable expandable) {
        // The Expandable must also be a View; any other implementation fails here with
        // ClassCastException.
        this.view = (View) expandable;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
        return bundle;
    }

    /**
     * Missing keys fall back to false and 0, so an empty Bundle leaves the parent untouched.
     */
    public void restoreState(Bundle bundle) {
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        if (this.expanded) {
            updateParent();
        }
    }

    public void setExpandedComponentIdHint(int i) {
        this.expandedComponentIdHint = i;
    }

    public int getExpandedComponentIdHint() {
        return this.expandedComponentIdHint;
    }

    private void updateParent() {
        ViewParent parent = this.view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
        }
    }
}
