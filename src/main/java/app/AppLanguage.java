/*
 * Converts between three string forms of the two supported languages: a locale tag, a short
 * language code and an upper-case code. Each constant stores its three forms, and the Companion
 * lookups take one form and return another. Any input that does not match English falls back to
 * the Chinese value.
 */
package app;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.Checks;

public enum AppLanguage {
    English("en_US", "en", "EN_US"),
    Chinese("zh_TW", "zh", "ZH_TW");

    public static final Companion Companion;

    private final String code;

    private final String language;
    private final String localeTag;

    static {
        Companion = new Companion(null);
    }

    /**
     * Arguments come as localeTag, language, code, so English stores "en_US" as its tag, "en" as
     * its language and "EN_US" as its code.
     */
    private AppLanguage(final String localeTag, final String language, final String code) {
        this.localeTag = localeTag;
        this.language = language;
        this.code = code;
    }

    public final String language() {
        return this.language;
    }

    public final String localeTag() {
        return this.localeTag;
    }

    public final String code() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String codeOf(final String comparisonAttribute) {
            Checks.notNullParameter(comparisonAttribute, "");
            // Only English's locale tag is matched, so "en_US" gives "EN_US", while any other
            // string, including "EN_US" itself, gives "ZH_TW".
            return Checks.equal(comparisonAttribute, AppLanguage.English.localeTag()) ? AppLanguage.English.code() : AppLanguage.Chinese.code();
        }

        public final String localeTagOf(final String comparisonAttribute) {
            Checks.notNullParameter(comparisonAttribute, "");
            // The reverse of codeOf: "EN_US" gives "en_US", and everything else gives "zh_TW".
            return Checks.equal(comparisonAttribute, AppLanguage.English.code()) ? AppLanguage.English.localeTag() : AppLanguage.Chinese.localeTag();
        }

        public final String languageOf(final String comparisonAttribute) {
            Checks.notNullParameter(comparisonAttribute, "");
            // Accepts either English form, so both "en_US" and "EN_US" give "en". The bare "en"
            // matches neither form and so gives "zh".
            return (Checks.equal(comparisonAttribute, AppLanguage.English.code()) || Checks.equal(comparisonAttribute, AppLanguage.English.localeTag())) ? AppLanguage.English.language() : AppLanguage.Chinese.language();
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
