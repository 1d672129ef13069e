/*
 * Every method is static and none keeps state, so calls can be made from any thread in any order.
 * Several names share one behaviour. areEqual and equal are the same test. The parameter-style
 * names all call checkNotNullParameter, and the expression-style names all call
 * checkNotNullExpressionValue. Only checkNotNull(T), notEmpty, checkArgument and checkNonNegative
 * run their own test, and of these, the ones that return give back their input so they can wrap an
 * expression.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks, equality tests and argument checks under the names that their callers use. The
 * Kotlin ones hand on to kotlin-stdlib's Intrinsics.
 */
public final class Checks {
    /**
     * Private, so the class is used only through its static methods.
     */
    private Checks() {
    }

    /**
     * Two nulls are equal, and a null against a non-null is not. Otherwise the first argument's
     * equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Unlike the two-argument overload, this one returns the value and uses the fixed message
     * "null reference".
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Always throws and never returns normally.
     */
    public static void throwNullPointer() {
        Intrinsics.throwNpe();
    }

    /**
     * The second argument is the parameter name that Intrinsics puts into its failure message.
     */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void notNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkReturnNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null and "" are both rejected. Whitespace such as " " passes, because only isEmpty is
     * tested. String.valueOf turns a null message into the text "null".
     */
    public static String notEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    /**
     * Only a false condition throws, and the message object is turned into a string only then.
     */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Zero passes and is returned, while -1 throws an IllegalArgumentException with no message.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
