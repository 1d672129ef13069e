/*
 * Switches the app's display language. It builds a Configuration with either the Taiwan Chinese or
 * the English locale and applies it to a context's resources, or on API 24 and up to a new
 * configuration context.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import app.AppLanguage;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleHelper {
    public final void setLocale(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(str, "");
        // Unlike wrap, setLocale converts str through AppLanguage.Companion.codeOf before the
        // lookup.
        Configuration configuration = this.createLocaleConfiguration(context, AppLanguage.Companion.codeOf(str));
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    // Below API 24 the context is returned unchanged.
    public final Context wrap(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "");
        if (Build.VERSION.SDK_INT >= 24) {
            context = context != null ? context.createConfigurationContext(this.createLocaleConfiguration(context, str)) : null;
        }
        return context;
    }

    private final Configuration createLocaleConfiguration(Context context, String str) {
        Configuration configuration = context.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "");
        // Only an exact match with the Chinese code yields Locale.TAIWAN, and any other string
        // falls back to English. setDefault also changes the JVM-wide default locale.
        Locale locale = Intrinsics.areEqual(str, AppLanguage.Chinese.code()) ? Locale.TAIWAN : Locale.ENGLISH;
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        return configuration;
    }
}
