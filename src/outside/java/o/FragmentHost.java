/*
 * Base for an object tied to an Activity through a FragmentDelegate. The static get methods wrap
 * the activity and choose a support or platform delegate, and any other kind is rejected with
 * IllegalArgumentException. Instances only keep the delegate. The lifecycle and dump methods are
 * empty hooks for subclasses.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class FragmentHost {
    protected final FragmentDelegate delegate;

    public static FragmentDelegate get(Activity activity) {
        return get(new ActivityWrapper(activity));
    }

    /**
     * The delegate may return null, so the activity goes through Requirements.checkNotNull before
     * it is returned.
     */
    public Activity getActivity() {
        Activity activity = delegate.getActivity();
        Requirements.checkNotNull(activity);
        return activity;
    }

    protected static FragmentDelegate get(ActivityWrapper wrapper) {
        // The support check comes first, so a wrapper that reports both kinds gets the support
        // delegate.
        if (wrapper.isSupport()) {
            return SupportDelegate.get(wrapper.getSupportActivity());
        }

        if (wrapper.isPlatform()) {
            return PlatformDelegate.get(wrapper.getPlatformActivity());
        }

        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    protected FragmentHost(FragmentDelegate delegate) {
        this.delegate = delegate;
    }

    public void onDestroy() { }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    public void onCreate(Bundle savedInstanceState) { }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }

    public void onResume() { }

    public void onSaveInstanceState(Bundle outState) { }

    public void onStart() { }

    public void onStop() { }
}
