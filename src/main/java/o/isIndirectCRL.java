/*
 * Character helpers: a whitespace test that also accepts Unicode space characters, a digit lookup
 * in a radix, and a radix check.
 */
package o;

public class isIndirectCRL {
    public static final boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final int digitOf(char c, int i) {
        return Character.digit((int) c, i);
    }

    public static final int checkRadix(int i) {
        parseIPv4 range = new parseIPv4(2, 36);
        if (range.read(i)) {
            return i;
        }
        // Any radix the range built from 2 and 36 rejects ends here with an
        // IllegalArgumentException.
        throw new IllegalArgumentException("radix " + i + " was not in valid range " + range);
    }
}
