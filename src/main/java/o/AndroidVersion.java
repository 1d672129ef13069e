/*
 * Answers whether the running device meets a platform level, from the SDK number and, for preview
 * builds, the codename.
 */
package o;

import android.os.Build;

import java.util.Locale;

public class AndroidVersion {

    protected static boolean isCodenameAtLeast(String code, String codename) {
        if ("REL".equals(codename)) {
            return false;
        }
        return codename.toUpperCase(Locale.ROOT).compareTo(code.toUpperCase(Locale.ROOT)) >= 0;
    }

    @Deprecated
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAtLeastT() {
        // SDK 32 counts only when the codename sorts at or after Tiramisu, ignoring case; a
        // release build's "REL" never does.
        return Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME));
    }
}
