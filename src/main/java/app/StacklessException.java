/*
 * Checked exception base whose fillInStackTrace returns null without calling the superclass, so no
 * stack is captured for instances. The static initializer sets version and debug, builds a class
 * name from the encoded table using the byte at index 16 for every decode argument, and creates a
 * zero-length array of that class; any failure is rethrown through sneakyThrow.
 */
package app;

import java.lang.reflect.Array;

public abstract class StacklessException extends Exception {
    public static final byte[] encoded = {77, 96, -57, 26, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 34, -37, 9, -6, 10, -7, -4};
    public static final int version;
    protected static final boolean debug;
    protected static final StackTraceElement[] stackTraces;

    static {
        try {
            version = 101;
            // True only when the surefire.test.class.path system property is present.
            debug = System.getProperty("surefire.test.class.path") != null;
            byte seed = encoded[16];
            Object[] result = new Object[1];
            decode(seed, seed, seed, result);
            Class c = Class.forName((String) result[0]);
            stackTraces = (StackTraceElement[]) Array.newInstance(c, 0);
        } catch (Throwable throwable) {
            // The JVM wraps anything other than an Error in ExceptionInInitializerError, and the
            // class is then left uninitialized.
            throw sneakyThrow(throwable);
        }
    }

    StacklessException() {
    }

    StacklessException(final Throwable throwable) {
        super(throwable);
    }

    /**
     * Being final, this cannot be overridden to capture frames again in a subclass.
     */
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
        }
        return null;
    }

    // Decodes a string from the encoded table into out[0].
    private static void decode(int start, final short size, byte offset, final Object[] out) {
        // Builds size * 4 + 27 bytes: the first is start * 3 + 106, and each next one is the
        // previous byte minus the table byte at the next index, plus 2, with indexes beginning at
        // 4 - offset * 4.
        int value = start * 3 + 106;
        byte[] data = encoded;
        int index = 3 - offset * 4;
        int length = size * 4 + 27;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = last + -index + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        for (; ;) {
            ++index;
            chars[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // This String constructor takes each byte as a character code with a zero high
                // byte, so characters fall in 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[index];
            pos = next;
            value = value + -delta + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and unchecked, so nothing is tested at runtime; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
