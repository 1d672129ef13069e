package o;

import kotlin.text.StringsKt;

/**
 * The request parser's text checks, on kotlin-stdlib's.
 */
public final class AuthTypeChecks {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
