/*
 * Decompresses raw deflate data read from an underlying source stream; Inflater(true) expects no
 * zlib header or checksum. Each read asks the Inflater for output and, when it needs more input,
 * refills a fixed-size buffer through the superclass read. When an entry ends, the Inflater is
 * ended. pushBackRemaining hands the unconsumed tail of the last fill to a PushbackInputStream.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class InflatingInputStream extends DecompressingStream {
    private byte[] buffer;
    private Inflater inflater;
    private int lastRead;
    private byte[] singleByte = new byte[1];

    public InflatingInputStream(SourceStream<?> source, int bufferSize) {
        super(source);
        this.inflater = new Inflater(true);
        this.buffer = new byte[bufferSize];
    }

    public int read() throws IOException {
        // The one-byte array is reused, and the byte is masked to 0..255 so that -1 stays reserved
        // for end of stream; byte 0xFF returns 255.
        if (read(this.singleByte) == -1) {
            return -1;
        }
        return this.singleByte[0] & 0xFF;
    }

    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    public int read(byte[] b, int off, int len) throws IOException {
        // A zero-byte inflate means the stream is finished or needs a preset dictionary, both
        // reported as -1, or that input ran out, in which case the buffer is refilled and inflate
        // is tried again.
        while (true) {
            try {
                int inflate = this.inflater.inflate(b, off, len);
                if (inflate != 0) {
                    return inflate;
                }
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    break;
                } else if (this.inflater.needsInput()) {
                    fill();
                }
            } catch (DataFormatException e) {
                // Corrupt compressed data surfaces as an IOException wrapping the
                // DataFormatException.
                throw new IOException(e);
            }
        }
        return -1;
    }

    public void onEntryEnd(InputStream inputStream, int pushedBack) throws IOException {
        Inflater inflater = this.inflater;
        if (inflater != null) {
            inflater.end();
            // Nulling the field means a later close does not end this Inflater a second time.
            this.inflater = null;
        }
        super.onEntryEnd(inputStream, pushedBack);
    }

    public int pushBackRemaining(PushbackInputStream pushbackInputStream) throws IOException {
        // Unconsumed bytes sit at the end of the last fill, starting at lastRead minus remaining;
        // for example, lastRead 512 with 12 remaining unreads bytes 500 through 511.
        int remaining = this.inflater.getRemaining();
        if (remaining > 0) {
            pushbackInputStream.unread(getReadBuffer(), this.lastRead - remaining, remaining);
        }
        return remaining;
    }

    public void close() throws IOException {
        Inflater inflater = this.inflater;
        if (inflater != null) {
            inflater.end();
        }
        super.close();
    }

    /**
     * Reaching the end of the source before the Inflater finishes raises EOFException. lastRead
     * keeps the fill size for pushBackRemaining.
     */
    private void fill() throws IOException {
        byte[] bytes = this.buffer;
        int read = super.read(bytes, 0, bytes.length);
        this.lastRead = read;
        if (read != -1) {
            this.inflater.setInput(this.buffer, 0, read);
            return;
        }
        throw new EOFException("Unexpected end of input stream");
    }
}
