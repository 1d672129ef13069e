/*
 * Subclass of ByteArrayOutputStream whose getBuffer hands out the internal array itself, not a
 * copy, after a non-null check.
 */
package o;

import java.io.ByteArrayOutputStream;

final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
    /**
     * The array's length is its capacity, so readers must stop at size(); bytes past the write
     * count are unused.
     */
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        Checks.checkExpressionNotNull(buf, "");
        return buf;
    }
}
