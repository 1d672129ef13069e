package o;

public final class EncryptionModeMap {
    public static final int[] modeMapping = new int[CipherMode.values().length];
    public static final int[] $SwitchMap$o$CipherMode;

    static {
        // Maps CipherMode ordinals to switch case numbers; any mode not listed maps to 0.
        modeMapping[CipherMode.AES_GCM_NOPADDING.ordinal()] = 1;
        modeMapping[CipherMode.AES_CBC_NOPADDING.ordinal()] = 2;
        modeMapping[CipherMode.AES_CBC_PKCS5PADDING.ordinal()] = 3;
        modeMapping[CipherMode.AES_CBC_PKCS7PADDING.ordinal()] = 4;
        // The second table swaps PKCS5 and PKCS7 (3 and 4) compared with modeMapping.
        $SwitchMap$o$CipherMode = new int[CipherMode.values().length];
        $SwitchMap$o$CipherMode[CipherMode.AES_GCM_NOPADDING.ordinal()] = 1;
        $SwitchMap$o$CipherMode[CipherMode.AES_CBC_NOPADDING.ordinal()] = 2;
        $SwitchMap$o$CipherMode[CipherMode.AES_CBC_PKCS7PADDING.ordinal()] = 3;
        $SwitchMap$o$CipherMode[CipherMode.AES_CBC_PKCS5PADDING.ordinal()] = 4;
    }
}
