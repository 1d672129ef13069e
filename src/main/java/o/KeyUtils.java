/*
 * Splits one PBKDF2 output into the AES cipher key, the HMAC-SHA1 key and two check bytes, using
 * the strength's key and MAC lengths as offsets; derive runs first and its array feeds the three
 * readers. writeIntLittleEndian fills a 16-byte block with a counter.
 */
package o;

import net.lingala.zip4j.crypto.PBKDF2.MacBasedPRF;
import net.lingala.zip4j.crypto.PBKDF2.PBKDF2Engine;
import net.lingala.zip4j.crypto.PBKDF2.PBKDF2Parameters;
import net.lingala.zip4j.crypto.engine.AESEngine;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.AesKeyStrength;

public class KeyUtils {
    // The derived key holds the cipher key, then the MAC key, then two check bytes.
    public static byte[] derive(byte[] salt, char[] password, AesKeyStrength keySpec, boolean autoExpand) throws ZipException {
        PBKDF2Engine keyDeriver = new PBKDF2Engine(new PBKDF2Parameters("HmacSHA1", "ISO-8859-1", salt, 1000));
        int keyLengthBytes = keySpec.getKeyLength();
        int macLengthBytes = keySpec.getMacLength();
        int derivedKeyLengthBytes = keyLengthBytes + macLengthBytes + 2;
        // Uses HmacSHA1 with the salt and 1000 iterations; with a key length of 16 and a MAC
        // length of 16 this asks for 34 bytes.
        byte[] derivedKey = keyDeriver.deriveKey(password, derivedKeyLengthBytes, autoExpand);
        if (derivedKey != null && derivedKey.length == derivedKeyLengthBytes) {
            return derivedKey;
        }
        throw new ZipException(String.format("Derived Key invalid for Key Length [%d] MAC Length [%d]", new Object[]{Integer.valueOf(keyLengthBytes), Integer.valueOf(macLengthBytes)}));
    }

    public static byte[] readCheckBytes(byte[] derivedKey, AesKeyStrength keySpec) {
        byte[] checkBytes = new byte[2];
        // The check bytes come right after both keys, so with lengths 16 and 16 they are bytes 32
        // and 33.
        System.arraycopy(derivedKey, keySpec.getKeyLength() + keySpec.getMacLength(), checkBytes, 0, 2);
        return checkBytes;
    }

    public static MacBasedPRF createMac(byte[] derivedKey, AesKeyStrength keySpec) {
        int macLengthBytes = keySpec.getMacLength();
        byte[] macKey = new byte[macLengthBytes];
        // The MAC key starts where the cipher key ends.
        System.arraycopy(derivedKey, keySpec.getKeyLength(), macKey, 0, macLengthBytes);
        MacBasedPRF mac = new MacBasedPRF("HmacSHA1");
        mac.init(macKey);
        return mac;
    }

    public static AESEngine getKey(byte[] derivedKey, AesKeyStrength keySpec) throws ZipException {
        byte[] keyBytes = new byte[keySpec.getKeyLength()];
        System.arraycopy(derivedKey, 0, keyBytes, 0, keyBytes.length);
        return new AESEngine(keyBytes);
    }

    public static void writeIntLittleEndian(byte[] array, int value) {
        // The low byte comes first, so 0x01020304 becomes 04 03 02 01, and bytes 4 to 15 are
        // cleared, so the array needs at least 16 entries.
        array[0] = (byte) value;
        array[1] = (byte) (value >> 8);
        array[2] = (byte) (value >> 16);
        array[3] = (byte) (value >> 24);
        for (int i = 4; i <= 15; i++) {
            array[i] = 0;
        }
    }
}
