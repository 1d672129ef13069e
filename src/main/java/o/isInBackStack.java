package o;

import android.os.Build;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;
import tw.gov.belviria.mpost.R;

public final class isInBackStack {

    static class Api21Impl {
        static boolean check(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        // From API 21 the platform answers directly. Older versions use the checks below.
        if (Build.VERSION.SDK_INT >= 21) {
            return Api21Impl.check(viewGroup);
        }
        // Before API 21: an explicit tag, a background or a transition name marks a transition group
        Boolean bool = (Boolean) viewGroup.getTag(R.id.tag_transition_group);
        return (bool != null && bool.booleanValue()) || viewGroup.getBackground() != null || ViewCompat.getTransitionName(viewGroup) != null;
    }
}
