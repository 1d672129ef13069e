/*
 * Reports whether a locale lays out right to left, using the platform call on API 17 and up and
 * otherwise the locale's maximized script, or failing that the directionality of its display name.
 */
package o;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public final class LocaleDirection {
    private static final Locale EMPTY_LOCALE = new Locale("", "");

    /**
     * Returns 1 for a right-to-left locale and 0 for a left-to-right one.
     */
    public static int getLayoutDirection(Locale locale) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Api17Helper.getLayoutDirection(locale);
        }
        // Null and the empty locale count as left to right.
        if (locale != null && !locale.equals(EMPTY_LOCALE)) {
            String script = androidx.core.text.ICUCompat.maximizeAndGetScript(locale);
            if (script == null) {
                return getDirectionFallback(locale);
            }
            // Only Arabic and Hebrew scripts count as right to left; any other known script yields
            // 0.
            if (script.equalsIgnoreCase("Arab") || script.equalsIgnoreCase("Hebr")) {
                return 1;
            }
        }
        return 0;
    }

    // Judges the direction by the first character of the locale's own display name.
    private static int getDirectionFallback(Locale locale) {
        int directionality = Character.getDirectionality(locale.getDisplayName(locale).charAt(0));
        return (directionality == 1 || directionality == 2) ? 1 : 0;
    }

    static class Api17Helper {
        static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
