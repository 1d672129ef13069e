package o;

public final class ArrayUtils {
    /**
     * Checks if the {@code value} is in the {@code array}.
     *
     * @param array the haystack of searching for the needle, may be {@code null}.
     * @param value the needle to look for in the {@code array}.
     * @return {@code true} if the {@code value} is in the {@code array}, otherwise {@code false}.
     */
    public static boolean containsInt(int[] array, int value) {
        if (array == null) {
            return false;
        }
        // Linear scan that stops at the first match, so duplicates don't change the result.
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the {@code value} is in the {@code array}.
     *
     * @param array the haystack of searching for the needle.
     * @param value the needle to look for in the {@code array}.
     * @param <T>   the type of the elements in the array.
     * @return {@code true} if the {@code value} is in the {@code array}, otherwise {@code false}.
     */
    public static <T> boolean contains(T[] array, T value) {
        // A null array counts as length 0, so the loop never runs and the result is false.
        final int length = array != null ? array.length : 0;
        for (int i = 0; i < length; i++) {
            // Equality here is Checks.areEqual: null-safe equals().
            if (Checks.areEqual(array[i], value)) {
                return i >= 0;
            }
        }
        return false;
    }
}
