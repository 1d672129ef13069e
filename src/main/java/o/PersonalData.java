/*
 * Computes a MAC with a JCE `Mac`, staging written bytes in a 4096-byte buffer and passing them to
 * the `Mac` in 16-byte `update` calls. `init` must be called before any `write` or `doFinal`,
 * because the `Mac` needs a key. Both `doFinal` forms first flush the buffered bytes so they come
 * before any final input. `doFinal(int)` drops the last `trailing` buffered bytes from the MAC.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The algorithm name is kept so that `init` can build a key spec for the same algorithm that
 * `Mac.getInstance` resolved.
 */
public class PersonalData implements MacFunction {
    private String algorithm;
    private ByteArrayOutputStream buffer;
    private Mac mac;
    private int macLength;

    public PersonalData(String algorithm) {
        this.algorithm = algorithm;
        this.buffer = new ByteArrayOutputStream(4096);

        try {
            // An unknown algorithm name fails here, at construction, as an unchecked exception
            // instead of at first use.
            this.mac = Mac.getInstance(algorithm);
            this.macLength = this.mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte[] doFinal(byte[] input) {
        // Buffered bytes are flushed in full before `input`, so the MAC covers everything written,
        // in order.
        if (this.buffer.size() > 0) {
            this.flushBlocks(0);
        }

        return this.mac.doFinal(input);
    }

    /**
     * Leaves the final `trailing` buffered bytes out of the MAC. For 40 buffered bytes and
     * trailing 8, it feeds two 16-byte chunks, and the reset throws away the 8 left over.
     */
    public byte[] doFinal(int trailing) {
        if (this.buffer.size() > 0) {
            this.flushBlocks(trailing);
        }

        return this.mac.doFinal();
    }

    @Override
    public int getMacSize() {
        return this.macLength;
    }

    @Override
    public void init(byte[] key) {
        try {
            this.mac.init(new SecretKeySpec(key, this.algorithm));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    public void write(byte[] data, int offset, int length) {
        try {
            // Flushes only when this write would push the buffer past 4096. A single write longer
            // than 4096 still goes into the emptied buffer, which grows to hold it.
            if (this.buffer.size() + length > 4096) {
                this.flushBlocks(0);
            }

            this.buffer.write(data, offset, length);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }

    // Feeds the buffered bytes to the MAC in 16-byte chunks, leaving out the last `trailing` bytes.
    private void flushBlocks(int trailing) {
        byte[] data = this.buffer.toByteArray();
        int offset = 0;

        int next;
        int end;
        // `end` keeps `trailing` out of the loop. For 36 bytes and trailing 0, the updates are 16,
        // 16 and then 4.
        for (end = data.length - trailing; offset < end; offset = next) {
            next = offset + 16;
            if (next > end) {
                this.mac.update(data, offset, end - offset);
            } else {
                this.mac.update(data, offset, 16);
            }
        }

        // The reset runs after every flush, so bytes cut off by `trailing` are dropped and not
        // carried into the next flush.
        this.buffer.reset();
    }
}
