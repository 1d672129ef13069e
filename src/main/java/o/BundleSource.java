/*
 * Base type whose getBundle returns null unless a subclass overrides it; its constructor is
 * protected.
 */
package o;

import android.os.Bundle;

public class BundleSource {
    protected BundleSource() {
    }

    public Bundle getBundle() {
        return null;
    }
}
