/*
 * Builds two lookup tables, indexed by CryptoType ordinal, that turn a crypto mode into a small
 * case number for switch statements. Both tables give GCM 1 and CBC without padding 2.
 */
package o;

import core.CryptoType;

public final class EncryptionModeMap {
    public static final int[] modeMapping = new int[CryptoType.values().length];
    public static final int[] $SwitchMap$o$CipherMode;

    static {
        // Maps CryptoType ordinals to switch case numbers; any mode not listed maps to 0.
        modeMapping[CryptoType.AES_GCM_NOPADDING.ordinal()] = 1;
        modeMapping[CryptoType.AES_CBC_NOPADDING.ordinal()] = 2;
        modeMapping[CryptoType.AES_CBC_PKCS5PADDING.ordinal()] = 3;
        modeMapping[CryptoType.AES_CBC_PKCS7PADDING.ordinal()] = 4;
        // In this second table PKCS7 padding gets 3 and PKCS5 gets 4, the reverse of modeMapping.
        $SwitchMap$o$CipherMode = new int[CryptoType.values().length];
        $SwitchMap$o$CipherMode[CryptoType.AES_GCM_NOPADDING.ordinal()] = 1;
        $SwitchMap$o$CipherMode[CryptoType.AES_CBC_NOPADDING.ordinal()] = 2;
        $SwitchMap$o$CipherMode[CryptoType.AES_CBC_PKCS7PADDING.ordinal()] = 3;
        $SwitchMap$o$CipherMode[CryptoType.AES_CBC_PKCS5PADDING.ordinal()] = 4;
    }
}
