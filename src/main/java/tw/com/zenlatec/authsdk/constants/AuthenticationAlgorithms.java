/*
 * Maps each signature algorithm to its numeric code, read through getAuthAlgoCode; only ECDSA on
 * P-256 with SHA-256 in DER is listed.
 */
package tw.com.zenlatec.authsdk.constants;

/**
 * UAF authentication algorithm codes (FIDO registry).
 */
public enum AuthenticationAlgorithms {
    ALG_SIGN_SECP256R1_ECDSA_SHA256_DER(0x0002);

    private final Integer authAlgoCode;

    AuthenticationAlgorithms(Integer authAlgoCode) {
        this.authAlgoCode = authAlgoCode;
    }

    public Integer getAuthAlgoCode() {
        return authAlgoCode;
    }
}
