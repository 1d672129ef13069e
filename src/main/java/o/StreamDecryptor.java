/*
 * Decrypts ZIP entry data protected with the standard password-based stream cipher, using zip4j's
 * ZipException for errors. The constructor seeds the key state from the password and then runs the
 * 12-byte encryption header through it, so a wrong password fails before any data is read. After
 * that, write decrypts buffers in place. Each byte advances the shared key state, so calls must
 * cover the entry's bytes once each, in stream order.
 */
package o;

import net.lingala.zip4j.exception.ZipException;

public class StreamDecryptor implements getPseudonym {
    private SigIObjectIdentifiers cipher = new SigIObjectIdentifiers();

    public StreamDecryptor(char[] password, long highCheck, long lowCheck, byte[] header, boolean flag) throws ZipException {
        this.initKeys(header, password, lowCheck, highCheck, flag);
    }

    @Override
    public int write(byte[] data, int offset, int length) throws ZipException {
        // Negative offset or length fail before any key state changes.
        if (offset < 0 || length < 0) {
            throw new ZipException("one of the input parameters were null in standard decrypt data");
        }

        int index;
        for(index = offset; index < offset + length; ++index) {
            // The ciphertext byte is XORed with the current key byte, and the mask keeps the value
            // in 0..255 before it is narrowed to a byte.
            int plain = (data[index] & 255 ^ this.cipher.write()) & 255;
            // The key state advances with the plaintext byte, not the ciphertext.
            this.cipher.RemoteActionCompatParcelizer((byte)plain);
            data[index] = (byte)plain;
        }

        return length;
    }

    // Feeds the 12-byte header through the keys; its last byte must match one of the check bytes.
    private void initKeys(byte[] header, char[] password, long lowCheck, long highCheck, boolean flag) throws ZipException {
        // A null or empty password is reported as a wrong password. Otherwise the header must hold
        // at least 12 bytes.
        if (password != null && password.length > 0) {
            this.cipher.IconCompatParcelizer(password, flag);
            byte current = header[0];

            for(int position = 0; position < 12; ++position) {
                if (position + 1 == 12) {
                    byte key = (byte)this.cipher.write();
                    // For example, highCheck 0x12345678 accepts 0x12 and lowCheck 0xABCD accepts
                    // 0xAB.
                    if ((byte)(key ^ current) != (byte)((int)(highCheck >> 24)) && (byte)(key ^ current) != (byte)((int)(lowCheck >> 8))) {
                        throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
                    }
                }

                // Every header byte, the last included, is decrypted and fed back, so the keys are
                // positioned at the first data byte afterwards.
                this.cipher.RemoteActionCompatParcelizer((byte)(this.cipher.write() ^ current));
                // Skipped on the final pass so header[12] is never read.
                if (position + 1 != 12) {
                    current = header[position + 1];
                }
            }

        } else {
            throw new ZipException("Wrong password!", ZipException.Type.WRONG_PASSWORD);
        }
    }
}
