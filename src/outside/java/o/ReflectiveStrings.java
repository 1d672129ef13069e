/*
 * Produces text for Match objects. hashHex uses classIndex to decode a class name and a method
 * name from ENCODED, calls that static one-argument method on the object by reflection, and
 * formats the int result in hex. describe returns toString for a SelfDescribingMatch, and
 * otherwise appends "@" plus the hashHex result, falling back to the class name if that fails.
 */
package o;

public final class ReflectiveStrings {
    public static final byte[] ENCODED = {11, -11, 47, 74, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int seed;

    static {
        seed = 172;
    }

    // Resolves a static int-returning method by reflection from two decoded strings and formats its result as hex.
    public static final String hashHex(Object obj) {
        try {
            int intValue;
            try {
                Object[] args = {obj};
                // Both decode calls derive their arguments from ENCODED[5]. The first string names
                // the class, and the second names the method, which must accept an Object and
                // return an Integer.
                byte sizeStep = (byte) (ENCODED[5] + 1);
                byte start = (byte) -ENCODED[5];
                Object[] firstOut = new Object[1];
                classIndex(sizeStep, start, (byte) (start - 1), firstOut);
                Class<?> target = Class.forName((String) firstOut[0]);
                byte secondStep = (byte) (ENCODED[5] + 1);
                byte base = (byte) -ENCODED[5];
                Object[] secondOut = new Object[1];
                classIndex(secondStep, (byte) secondStep, base, secondOut);
                intValue = (Integer) target.getMethod((String) secondOut[0], Object.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return Integer.toHexString(intValue);
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets a checked Throwable leave a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final String describe(Match<?> match) {
        Object obj;
        // A SelfDescribingMatch supplies its own text, so no hash suffix is added.
        if (match instanceof SelfDescribingMatch) {
            return match.toString();
        }
        try {
            Outcome.Companion companion = Outcome.Companion;
            // This first attempt includes match.toString(), and any exception is captured in an
            // Outcome instead of propagating.
            obj = Outcome.of(match + "@" + hashHex(match));
        } catch (Throwable th) {
            Outcome.Companion companion = Outcome.Companion;
            obj = Outcome.of(Failures.wrap(th));
        }
        if (Outcome.exceptionOf(obj) == null) {
            return (String) obj;
        }
        // The fallback skips the match's own toString and uses the class name instead; hashHex is
        // called again here, so an error from it reaches the caller.
        return match.getClass().getName() + '@' + hashHex(match);
    }

    public static final String simpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    // Decodes a string from ENCODED into out[0].
    private static final void classIndex(int sizeStep, short start, int base, Object[] out) {
        int next;
        byte[] data = ENCODED;
        // Decoding reads from offset 4 + 15*start and emits 16 - 4*sizeStep bytes. The first byte
        // is 106 - base, and each later byte adds data[index] + 2 to the previous one. Example:
        // sizeStep 1 yields a 12-byte string.
        int index = 4 + (start * 15);
        int value = 106 - base;
        int shrink = sizeStep * 4;
        byte[] result = new byte[(16 - shrink)];
        int last = 15 - shrink;
        int pos = -1;
        if (data == null) {
            next = last + value + 2;
            index = index + 1;
            value = next;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos != last) {
                next = value + data[index] + 2;
                index = index + 1;
                value = next;
            } else {
                // The hibyte String constructor turns each byte into a char with a zero high byte,
                // so negative bytes become chars 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable is thrown as is without a throws
        // clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
