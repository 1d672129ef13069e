package o;

import net.lingala.zip4j.exception.ZipException;

/**
 * Decrypts length bytes of data from offset in place and returns the count decrypted.
 */
public interface getPseudonym {
    int write(byte[] data, int offset, int length) throws ZipException;
}
