/*
 * Decodes little-endian 8-, 4- and 2-byte values from a RandomAccessFile, an InputStream or a byte
 * array. Each read method fills one of three scratch buffers held by the instance and then hands
 * that buffer to the matching to* decoder, so no read allocates a new array. Stream reads go
 * through readFully, which turns a short read into a ZipException.
 */
package o;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.util.Zip4jUtil;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Reads little-endian values from streams, files and byte arrays.
 */
public class ByteReader {
    /**
     * Sized for 2, 4 and 8 bytes and reused by every read, so a value decoded earlier is
     * overwritten by the next read of the same width.
     */
    private final byte[] shortBuffer = new byte[2];
    private final byte[] intBuffer = new byte[4];
    private final byte[] longBuffer = new byte[8];

    public long readLong(RandomAccessFile randomAccessFile) throws IOException {
        randomAccessFile.readFully(this.longBuffer);
        return toLong(this.longBuffer, 0);
    }

    /**
     * Reads only i bytes into the low end of the cleared buffer, so the missing high bytes stay
     * zero; e.g. i=3 with bytes 01 02 03 gives 0x030201.
     */
    public long readLong(RandomAccessFile randomAccessFile, int i) throws IOException {
        clear(this.longBuffer);
        randomAccessFile.readFully(this.longBuffer, 0, i);
        return toLong(this.longBuffer, 0);
    }

    public long readLong(InputStream inputStream) throws IOException {
        byte[] bArr = this.longBuffer;
        readFully(inputStream, bArr, bArr.length);
        return toLong(this.longBuffer, 0);
    }

    /**
     * Same partial read as the file variant, but a stream that ends before i bytes raises
     * ZipException.
     */
    public long readLong(InputStream inputStream, int i) throws IOException {
        clear(this.longBuffer);
        readFully(inputStream, this.longBuffer, i);
        return toLong(this.longBuffer, 0);
    }

    public long toLong(byte[] bArr, int i) {
        // With fewer than 8 bytes left after offset i, the buffer is zeroed first and only the
        // remaining bytes are copied, so a short tail decodes as if padded with zero high bytes.
        if (bArr.length - i < 8) {
            clear(this.longBuffer);
        }
        System.arraycopy(bArr, i, this.longBuffer, 0, Math.min(bArr.length - i, 8));
        byte[] bArr2 = this.longBuffer;
        // Builds the value from the highest byte down; masking each byte with 255 keeps sign
        // extension out, and the 0L makes the shifts happen in long arithmetic.
        return (((((((bArr2[7] & 255 | 0L) << 8 | bArr2[6] & 255) << 8 | bArr2[5] & 255) << 8 | bArr2[4] & 255) << 8
                | bArr2[3] & 255) << 8 | bArr2[2] & 255) << 8 | bArr2[1] & 255) << 8 | bArr2[0] & 255;
    }

    public int readInt(RandomAccessFile randomAccessFile) throws IOException {
        randomAccessFile.readFully(this.intBuffer);
        return toInt(this.intBuffer);
    }

    public int readInt(InputStream inputStream) throws IOException {
        readFully(inputStream, this.intBuffer, 4);
        return toInt(this.intBuffer);
    }

    public int toInt(byte[] bArr) {
        return toInt(bArr, 0);
    }

    public int toInt(byte[] bArr, int i) {
        // Needs four bytes from offset i, with no padding unlike toLong; e.g. 78 56 34 12 gives
        // 0x12345678, and a top byte of 0x80 or more makes the result negative.
        return (bArr[i + 0] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24);
    }

    public int readShort(RandomAccessFile randomAccessFile) throws IOException {
        randomAccessFile.readFully(this.shortBuffer);
        return toShort(this.shortBuffer, 0);
    }

    public int readShort(InputStream inputStream) throws IOException {
        byte[] bArr = this.shortBuffer;
        readFully(inputStream, bArr, bArr.length);
        return toShort(this.shortBuffer, 0);
    }

    public int toShort(byte[] bArr, int i) {
        // Result is unsigned, 0 to 65535; e.g. FF 00 gives 255.
        return (bArr[i + 0] & 255) | ((bArr[i + 1] & 255) << 8);
    }

    private void readFully(InputStream inputStream, byte[] bArr, int i) throws IOException {
        if (Zip4jUtil.readFully(inputStream, bArr, 0, i) != i) {
            throw new ZipException("Could not fill buffer");
        }
    }

    private void clear(byte[] bArr) {
        Arrays.fill(bArr, (byte) 0);
    }
}
