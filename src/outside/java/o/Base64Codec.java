/*
 * Encodes bytes to Base64 text and decodes it back. decode accepts the standard and URL-safe
 * symbols mixed together, skips whitespace, ignores trailing '=' padding, and returns null on any
 * other character or on a length that cannot form a byte. encode maps each 3 input bytes to 4
 * symbols of the alphabet passed in, pads the tail with '=', and turns the buffer into a string
 * via calculateS.read. encode$default substitutes the standard alphabet when bit 0 of the mask is
 * set.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Base64Codec {
    private static final byte[] STANDARD_ALPHABET = JPAKEPrimeOrderGroup.write.IconCompatParcelizer("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").RemoteActionCompatParcelizer();
    private static final byte[] URL_SAFE_ALPHABET = JPAKEPrimeOrderGroup.write.IconCompatParcelizer("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").RemoteActionCompatParcelizer();

    public static final byte[] decode(String input) {
        int value;
        int outPos = 0;
        Intrinsics.checkNotNullParameter(input, "");
        int length = input.length();
        // Ignore trailing padding and whitespace
        while (length > 0) {
            int last = length - 1;
            char c = input.charAt(last);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
            length = last;
        }
        // Six bits per symbol, computed in long to avoid int overflow; inner whitespace still
        // counts toward length here, so the buffer may be larger than needed and is trimmed at the
        // end.
        byte[] out = new byte[(int) (length * 6L / 8L)];
        int bits = 0;
        int count = 0;
        for (int pos = 0; pos < length; pos++) {
            char c = input.charAt(pos);
            if ('A' <= c && c < '[') {
                value = c - 'A';
            } else if ('a' <= c && c < '{') {
                // Lowercase letters map to 26..51 because 'a' - 'G' is 97 - 71 = 26; digits map to
                // 52..61 because '0' + 4 is 48 + 4.
                value = c - 'G';
            } else if ('0' <= c && c < ':') {
                value = c + 4;
            } else if (c != '+' && c != '-') {
                if (c != '/' && c != '_') {
                    if (c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                        return null;
                    }
                    // Whitespace inside the input is skipped
                    continue;
                }
                value = 63;
            } else {
                // '+' and '-' both give 62 and '/' and '_' both give 63, which is why either
                // alphabet decodes.
                value = 62;
            }
            // Each group of four symbols fills 24 bits that are written as three bytes; older high
            // bits stay in the int but the byte casts keep only the low 8 bits of each shift.
            bits = (bits << 6) | value;
            count++;
            if (count % 4 == 0) {
                int second = outPos + 1;
                out[outPos] = (byte) (bits >> 16);
                int third = second + 1;
                out[second] = (byte) (bits >> 8);
                outPos = third + 1;
                out[third] = (byte) bits;
            }
        }
        int tail = count % 4;
        // A tail of one symbol carries only 6 bits, too few for a byte, so that input falls to the
        // null return.
        if (tail != 1) {
            if (tail == 2) {
                // Two leftover symbols hold 12 bits; shifting left by 12 puts them at the top of a
                // 24-bit group. Example "QQ": 16 and 16 give 0x410, shifted to 0x410000, and >> 16
                // yields 0x41.
                out[outPos] = (byte) ((bits << 12) >> 16);
                outPos++;
            } else if (tail == 3) {
                // Three leftover symbols hold 18 bits; shifting by 6 completes a 24-bit group, of
                // which the top two bytes are real data.
                int shifted = bits << 6;
                int next = outPos + 1;
                out[outPos] = (byte) (shifted >> 16);
                outPos = next + 1;
                out[next] = (byte) (shifted >> 8);
            }
            if (outPos == out.length) {
                return out;
            }
            // Trimming is needed when whitespace or a partial tail left unused slots in the
            // buffer.
            byte[] trimmed = Arrays.copyOf(out, outPos);
            Intrinsics.checkNotNullParameter(trimmed, "");
            return trimmed;
        }
        return null;
    }

    public static String encode$default(byte[] data, byte[] alphabet, int mask, Object marker) {
        if ((mask & 1) != 0) {
            alphabet = STANDARD_ALPHABET;
        }
        return encode(data, alphabet);
    }

    public static final String encode(byte[] data, byte[] alphabet) {
        Intrinsics.checkNotNullParameter(data, "");
        Intrinsics.checkNotNullParameter(alphabet, "");
        // Output is ceil(n/3)*4 bytes, e.g. 4 input bytes give 8 symbols.
        byte[] out = new byte[((data.length + 2) / 3) * 4];
        // The main loop handles only whole 3-byte groups; any 1 or 2 leftover bytes are handled
        // after it.
        int length = data.length - (data.length % 3);
        int inPos = 0;
        int outPos = 0;
        while (inPos < length) {
            int second = inPos + 1;
            byte b0 = data[inPos];
            int third = second + 1;
            byte b1 = data[second];
            byte b2 = data[third];
            int out1 = outPos + 1;
            // Masking with 255 undoes sign extension of negative Java bytes before the 24 bits are
            // split into four 6-bit indices.
            out[outPos] = alphabet[(b0 & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            int out3 = out2 + 1;
            out[out2] = alphabet[((b1 & 15) << 2) | ((b2 & 255) >> 6)];
            outPos = out3 + 1;
            out[out3] = alphabet[b2 & 63];
            inPos = third + 1;
        }
        int remainder = data.length - length;
        if (remainder != 1) {
            // Two leftover bytes (16 bits) produce three symbols plus one '=' (byte 61); a
            // remainder of 0 writes nothing more.
            if (remainder == 2) {
                byte b0 = data[inPos];
                byte b1 = data[inPos + 1];
                int out1 = outPos + 1;
                out[outPos] = alphabet[(b0 & 255) >> 2];
                int out2 = out1 + 1;
                out[out1] = alphabet[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
                out[out2] = alphabet[(b1 & 15) << 2];
                out[out2 + 1] = 61;
            }
        } else {
            // One leftover byte (8 bits) produces two symbols followed by "==".
            byte b0 = data[inPos];
            int out1 = outPos + 1;
            out[outPos] = alphabet[(b0 & 255) >> 2];
            int out2 = out1 + 1;
            out[out1] = alphabet[(b0 & 3) << 4];
            out[out2 + 1] = 61;
            out[out2] = 61;
        }
        return calculateS.read(out);
    }
}
