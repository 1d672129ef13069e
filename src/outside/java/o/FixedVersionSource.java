/*
 * A version source that reports the constructor's value from getVersion and 0 from lookupVersion,
 * whatever context or module is asked for.
 */
package o;

import android.content.Context;

final class FixedVersionSource implements ModuleLoader.LoadPolicy.VersionSource {
    private final int value;

    public FixedVersionSource(int value, int year) {
        this.value = value;
    }

    @Override
    public final int lookupVersion(Context context, String module, boolean flag) {
        return 0;
    }

    @Override
    public final int getVersion(Context context, String module) {
        return value;
    }
}
