/*
 * Computes a flag once, during class initialization, from an attempt to load android.os.Build, and
 * returns that cached value from isAvailable().
 */
package o;

public final class AndroidBuildCheck {
    // Whether android.os.Build can be loaded, i.e. the code runs on Android.
    private static final boolean IS_AVAILABLE;

    static {
        Object result;
        // Catching Throwable stops a missing class from failing initialization; the error is
        // wrapped into result instead.
        try {
            getM.RemoteActionCompatParcelizer companion = getM.RemoteActionCompatParcelizer;
            result = getM.RemoteActionCompatParcelizer(Class.forName("android.os.Build"));
        } catch (Throwable th) {
            getM.RemoteActionCompatParcelizer companion = getM.RemoteActionCompatParcelizer;
            result = getM.RemoteActionCompatParcelizer(getOIDs.read(th));
        }
        IS_AVAILABLE = getM.IconCompatParcelizer(result);
    }

    public static final boolean isAvailable() {
        return IS_AVAILABLE;
    }
}
