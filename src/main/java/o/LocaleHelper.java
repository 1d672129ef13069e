package o;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import app.AppLanguage;

public final class LocaleHelper {
    public final void setLocale(Context context, String str) {
        ExtendedKeyUsage.checkNotNullParameter(context, "");
        ExtendedKeyUsage.checkNotNullParameter(str, "");
        Configuration configuration = this.createLocaleConfiguration(context, AppLanguage.Companion.codeOf(str));
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    // Below API 24 the context is returned unchanged.
    public final Context wrap(Context context, String str) {
        ExtendedKeyUsage.checkNotNullParameter(str, "");
        if (Build.VERSION.SDK_INT >= 24) {
            context = context != null ? context.createConfigurationContext(this.createLocaleConfiguration(context, str)) : null;
        }
        return context;
    }

    private final Configuration createLocaleConfiguration(Context context, String str) {
        Configuration configuration = context.getResources().getConfiguration();
        ExtendedKeyUsage.checkNotNullExpressionValue(configuration, "");
        Locale locale = ExtendedKeyUsage.areEqual(str, AppLanguage.Chinese.code()) ? Locale.TAIWAN : Locale.ENGLISH;
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        return configuration;
    }
}
