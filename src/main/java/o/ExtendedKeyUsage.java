package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks and equality tests that compiled Kotlin code calls, under the names that the
 * callers use. Each hands on to kotlin-stdlib's Intrinsics.
 */
public final class ExtendedKeyUsage {
    private ExtendedKeyUsage() {
    }

    public static boolean IconCompatParcelizer(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static String RemoteActionCompatParcelizer(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void _access$001(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void _access$001_2(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void write(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void RemoteActionCompatParcelizer(Object value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void read(Object value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
