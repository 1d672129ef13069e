package o;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class LocaleHelper {
    public final void setLocale(Context context, String str) {
        Preconditions.checkNotNullParameter(context, "");
        Preconditions.checkNotNullParameter(str, "");
        Configuration configuration = this.createLocaleConfiguration(context, Languages.Normalizer.normalize(str));
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    // Below API 24 the context is returned unchanged.
    public final Context wrap(Context context, String str) {
        Preconditions.checkNotNullParameter(str, "");
        if (Build.VERSION.SDK_INT >= 24) {
            context = context != null ? context.createConfigurationContext(this.createLocaleConfiguration(context, str)) : null;
        }
        return context;
    }

    private final Configuration createLocaleConfiguration(Context context, String str) {
        Configuration configuration = context.getResources().getConfiguration();
        Preconditions.checkNotNullExpressionValue(configuration, "");
        Locale locale = Preconditions.areEqual(str, Languages.Chinese.getCode()) ? Locale.TAIWAN : Locale.ENGLISH;
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        return configuration;
    }
}
