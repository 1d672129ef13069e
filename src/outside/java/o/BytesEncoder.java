/*
 * Converts a byte array to text in one of two encodings selected by the Encoding enum. The public
 * encode method null-checks both arguments and dispatches to one private helper per encoding. The
 * class is a singleton with a private constructor.
 */
package o;

import android.util.Base64;

import java.math.BigInteger;
import java.util.Arrays;

public final class BytesEncoder {
    public static final BytesEncoder INSTANCE = new BytesEncoder();

    public enum Encoding {
        Base64,
        Hex
    }

    private BytesEncoder() {
    }

    private static final String encodeBase64(byte[] bytes) {
        // Flag 2 is Base64.NO_WRAP, so the result contains no line breaks.
        String encodeToString = Base64.encodeToString(bytes, 2);
        Checks.checkExpressionNotNull(encodeToString, "");
        return encodeToString;
    }

    private static final String encodeHex(byte[] bytes) {
        StringCompanion companion = StringCompanion.INSTANCE;
        // Signum 1 reads the bytes as an unsigned magnitude. The width of two digits per byte
        // zero-pads the result, so {0x00, 0x0f} becomes "000f" rather than "f".
        String format = String.format("%0" + (bytes.length * 2) + "x", Arrays.copyOf(new Object[]{new BigInteger(1, bytes)}, 1));
        Checks.checkExpressionNotNull(format, "");
        return format;
    }

    public static final String encode(byte[] bytes, Encoding encoding) {
        Checks.checkParameterNotNull(bytes, "");
        Checks.checkParameterNotNull(encoding, "");
        String encoded;
        switch (encoding) {
            case Base64:
                encoded = encodeBase64(bytes);
                break;
            case Hex:
                encoded = encodeHex(bytes);
                break;
            default:
                // Reached only if Encoding gains a constant that this switch does not handle.
                throw new NoMatchingBranchException();
        }
        return encoded;
    }
}
