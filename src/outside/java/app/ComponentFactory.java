/*
 * Builds getExtension descriptors that pair a string either with a second string or with text
 * computed from a Context obtained by reflection. resolve decodes a class name from DATA, passes
 * the loaded class to a builder, and registers a callback. The callback decodes the name again,
 * asks the container for that class cast to Context, and applies the caller's ContextFunction. Any
 * failure, checked or not, is rethrown through sneakyThrow.
 */
package app;

import android.content.Context;
import o.getExtension;
import o.getOcspids;
import o.getPolicy;

public class ComponentFactory {
    public static final int KEY = 170;
    public static final byte[] DATA = {108, 105, -22, -7, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4};

    public interface ContextFunction<T> {
        String read(T t);
    }

    // Decodes a string from DATA into out[0].
    private static void decodeName(byte offsetKey, byte lengthKey, short startKey, Object[] out) {
        // Each output byte is the previous byte plus the next DATA byte minus 8, so the table
        // holds running differences rather than characters. The start position, the length and the
        // first byte are derived from the three key arguments.
        byte[] data = DATA;
        int length = 23 - lengthKey * 3;
        int position = 4 - offsetKey * 3;
        int current = startKey * 3 + 97;
        byte[] chars = new byte[length];
        int index;
        if (data == null) {
            position++;
            current = length + current - 8;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) current;
            // The byte is written before the count is checked, so length bytes are produced while
            // only length minus one DATA bytes are read.
            if (next == length) {
                // The String(byte[], int) constructor uses its int argument as every char's high
                // byte, so with 0 each byte becomes exactly one char.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[position];
            position++;
            current = current + delta - 8;
            index = next;
        }
    }

    public static getExtension<?> lookup(String str, String str2) {
        return getExtension.read(getOcspids.read(str, str2), getOcspids.class);
    }

    public static getExtension<?> resolve(String str, ContextFunction<Context> contextFunction) {
        try {
            getExtension.RemoteActionCompatParcelizer builder = getExtension._access$001_3(getOcspids.class);
            byte offset = (byte) 0;
            byte length = (byte) offset;
            Object[] decoded = new Object[1];
            decodeName(offset, length, (byte) length, decoded);
            // The callback loads the same decoded class by name, asks the container for an
            // instance of it, and casts that instance to Context before calling contextFunction.
            return builder._access$001(getPolicy._access$001(Class.forName((String) decoded[0]))).write(container -> {
                try {
                    byte innerOffset = (byte) 0;
                    byte innerLength = (byte) innerOffset;
                    Object[] innerDecoded = new Object[1];
                    decodeName(innerOffset, innerLength, (byte) innerLength, innerDecoded);
                    return getOcspids.read(str, contextFunction.read((Context) container.write(Class.forName((String) innerDecoded[0]))));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            })._access$001_2();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
