package tw.com.zenlatec.authsdk.constants;

/**
 * UAF public key representation format codes (FIDO registry).
 */
public enum PublicKeyRepresentationFormats {
    ALG_KEY_ECC_X962_DER(0x0101);

    private final Integer formatCode;

    PublicKeyRepresentationFormats(Integer formatCode) {
        this.formatCode = formatCode;
    }

    public Integer getFormatCode() {
        return formatCode;
    }
}
