package o;

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine;

/**
 * The ZIP standard-encryption key state; hands on to zip4j's ZipCryptoEngine.
 */
public final class SigIObjectIdentifiers {
    private final ZipCryptoEngine engine = new ZipCryptoEngine();

    /** Sets up the keys from the password. */
    public void IconCompatParcelizer(char[] password, boolean useUtf8) {
        this.engine.initKeys(password, useUtf8);
    }

    /** Feeds one plain byte into the keys. */
    public void RemoteActionCompatParcelizer(byte plain) {
        this.engine.updateKeys(plain);
    }

    /** The next key byte. */
    public int write() {
        return this.engine.decryptByte();
    }
}
