/*
 * Wraps an input stream and decrypts it on the fly in 8-byte blocks. Each public read path goes
 * through fillBuffer, which pulls a whole block, has processBlock decrypt it in place, and leaves
 * the plaintext in buffer for read, skip and available to hand out. A one-byte look-ahead kept in
 * peekedByte lets fillBuffer spot the final block and trim its padding. In mode 2 each block
 * depends on the ciphertext of the one before, so blocks must be consumed strictly in stream
 * order, and mark or reset is not offered.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts the wrapped stream in 8-byte blocks. In mode 2 each block is chained with the
 * previous ciphertext block; the last block's trailing byte gives the padding length.
 */
public class PKCSObjectIdentifiers extends FilterInputStream {
    private byte[] buffer;
    private int bufferLen;
    private int bufferPos;
    private int[] result;
    private final int ROUNDS;
    private final int mode;
    /**
     * Integer.MAX_VALUE means no look-ahead byte has been read yet; otherwise it holds the next
     * raw byte, or -1 at end of stream.
     */
    private int peekedByte = Integer.MAX_VALUE;
    /**
     * Built once from the int array and the round count; processBlock reads two of its fields for
     * every block.
     */
    private getIterations params;
    /**
     * In mode 2, the ciphertext XORed into the next decrypted block; it starts as the first 8
     * bytes of array2.
     */
    private byte[] feedback;
    /**
     * Copy of the current block's ciphertext, taken before the buffer is overwritten with
     * plaintext.
     */
    private byte[] savedIv;

    public PKCSObjectIdentifiers(final InputStream inputStream, final int[] array, final byte[] array2, final int n, final boolean b, final int mode) {
        super(inputStream);
        // Clamps the round count to 3..16, e.g. n = 20 gives 16 and n = 1 gives 3.
        this.ROUNDS = Math.min(Math.max(n, 3), 16);
        this.buffer = new byte[8];
        this.feedback = new byte[8];
        this.savedIv = new byte[8];
        this.result = new int[2];
        // With bufferPos at 8 the first fillBuffer call reads a block; bufferLen stays 8 unless
        // the final block's padding shortens it.
        this.bufferLen = (this.bufferPos = 8);
        this.mode = mode;
        if (mode == 2) {
            // In mode 2, array2 needs at least 8 bytes or arraycopy throws; other modes never read
            // it.
            System.arraycopy(array2, 0, this.feedback, 0, 8);
        }
        this.params = new getIterations(array, this.ROUNDS, true, b);
    }

    @Override
    public int read() throws IOException {
        this.fillBuffer();
        if (this.bufferPos < this.bufferLen) {
            return this.buffer[this.bufferPos++] & 0xFF;
        }
        return -1;
    }

    @Override
    public int read(final byte[] array, final int n, final int n2) throws IOException {
        for (int i = n, end = n + n2; i < end; ++i) {
            this.fillBuffer();
            if (this.bufferPos >= this.bufferLen) {
                // Returns -1 only if the stream ended before any byte was copied; otherwise the
                // count copied, e.g. n2 = 10 ending after 6 bytes gives 10 - 4 = 6.
                return (i != n) ? (n2 - (end - i)) : -1;
            }
            array[i] = this.buffer[this.bufferPos++];
        }
        return n2;
    }

    @Override
    public long skip(final long n) throws IOException {
        long n2;
        // Skips by reading byte by byte, so skipped blocks are still decrypted and the mode 2
        // chain stays correct.
        for (n2 = 0L; n2 < n && this.read() != -1; ++n2) {}
        return n2;
    }

    @Override
    public int available() throws IOException {
        // Counts only the decrypted bytes left in the current block, but may first read and
        // decrypt the next block.
        this.fillBuffer();
        return this.bufferLen - this.bufferPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void processBlock() {
        if (this.mode == 2) {
            // keep the ciphertext to chain into the next block
            System.arraycopy(this.buffer, 0, this.savedIv, 0, this.buffer.length);
        }
        // Packs the bytes big-endian into two ints, e.g. 01 02 03 04 gives 0x01020304; each mask
        // stops a negative byte's sign extension from filling the upper bits.
        getPrf._access$001((this.buffer[0] << 24 & 0xFF000000) + (this.buffer[1] << 16 & 0xFF0000) + (this.buffer[2] << 8 & 0xFF00) + (this.buffer[3] & 0xFF), (this.buffer[4] << 24 & 0xFF000000) + (this.buffer[5] << 16 & 0xFF0000) + (this.buffer[6] << 8 & 0xFF00) + (this.buffer[7] & 0xFF), false, this.ROUNDS, this.params.IconCompatParcelizer, this.params.access$001, this.result);
        final int n = this.result[0];
        final int n2 = this.result[1];
        this.buffer[0] = (byte)(n >> 24);
        this.buffer[1] = (byte)(n >> 16);
        this.buffer[2] = (byte)(n >> 8);
        this.buffer[3] = (byte)n;
        this.buffer[4] = (byte)(n2 >> 24);
        this.buffer[5] = (byte)(n2 >> 16);
        this.buffer[6] = (byte)(n2 >> 8);
        this.buffer[7] = (byte)n2;
        if (this.mode == 2) {
            // XORing in the previous ciphertext yields the plaintext; the saved copy of this
            // block's ciphertext then becomes the feedback for the next block.
            this.xorFeedback();
            System.arraycopy(this.savedIv, 0, this.feedback, 0, this.savedIv.length);
        }
    }

    private void xorFeedback() {
        for (int i = 0; i < 8; ++i) {
            this.buffer[i] ^= this.feedback[i];
        }
    }

    private int fillBuffer() throws IOException {
        if (this.peekedByte == Integer.MAX_VALUE) {
            this.peekedByte = this.in.read();
        }
        // A new block is read only once every byte of the current one has been handed out; the
        // stream must hold at least one full block, because an empty stream throws here.
        if (this.bufferPos == 8) {
            // The block's first byte is the look-ahead byte read after the previous block, or just
            // above for the first block.
            this.buffer[0] = (byte)this.peekedByte;
            if (this.peekedByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            // Loops because one read call may return fewer bytes than requested; a block cut short
            // by end of stream throws below.
            do {
                final int read = this.in.read(this.buffer, i, 8 - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < 8);
            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            this.processBlock();
            // one byte of look-ahead tells whether this was the final (padded) block
            this.peekedByte = this.in.read();
            this.bufferPos = 0;
            if (this.peekedByte < 0) {
                // The last decrypted byte gives the padding length, e.g. 3 leaves bufferLen 5, so
                // only five bytes are returned; values above 8 are rejected.
                final int padding = this.buffer[7] & 0xFF;
                if (padding > 8) {
                    throw new IllegalStateException("unexpected padding length");
                }
                this.bufferLen = 8 - padding;
            }
            else {
                this.bufferLen = 8;
            }
        }
        return this.bufferLen;
    }
}
