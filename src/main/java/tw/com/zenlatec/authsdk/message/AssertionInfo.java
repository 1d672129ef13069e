/*
 * Carries the assertion metadata that RegisterHandler puts in its KRD and SignHandler puts in its
 * SignedData, before the UafMessageBuilder encoders turn them into bytes.
 */
package tw.com.zenlatec.authsdk.message;

public class AssertionInfo {
    /**
     * Boxed Integers stay null until set; SignHandler never sets publicKeyAlgAndEncoding, so it is
     * null in signed data, while registration fills all four.
     */
    private Integer authenticatorVersion;
    /**
     * Set to 1 at registration; when signing it is 2 if a transaction hash is present and 1
     * otherwise.
     */
    private Integer authenticationMode;
    private Integer signatureAlgAndEncoding;
    private Integer publicKeyAlgAndEncoding;

    public Integer getAuthenticationMode() {
        return authenticationMode;
    }

    public void setAuthenticationMode(Integer authenticationMode) {
        this.authenticationMode = authenticationMode;
    }

    public Integer getAuthenticatorVersion() {
        return authenticatorVersion;
    }

    public void setAuthenticatorVersion(Integer authenticatorVersion) {
        this.authenticatorVersion = authenticatorVersion;
    }

    public Integer getPublicKeyAlgAndEncoding() {
        return publicKeyAlgAndEncoding;
    }

    public void setPublicKeyAlgAndEncoding(Integer publicKeyAlgAndEncoding) {
        this.publicKeyAlgAndEncoding = publicKeyAlgAndEncoding;
    }

    public Integer getSignatureAlgAndEncoding() {
        return signatureAlgAndEncoding;
    }

    public void setSignatureAlgAndEncoding(Integer signatureAlgAndEncoding) {
        this.signatureAlgAndEncoding = signatureAlgAndEncoding;
    }

    @Override
    public String toString() {
        return "AssertionInfo{" +
                "authenticatorVersion=" + authenticatorVersion +
                ", authenticationMode=" + authenticationMode +
                ", signatureAlgAndEncoding=" + signatureAlgAndEncoding +
                ", publicKeyAlgAndEncoding=" + publicKeyAlgAndEncoding +
                '}';
    }
}
