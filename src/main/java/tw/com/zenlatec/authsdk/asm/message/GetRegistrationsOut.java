/*
 * Mutable record of app id, key id, aaid and authenticator index for one registration.
 */
package tw.com.zenlatec.authsdk.asm.message;

public class GetRegistrationsOut {
    private String appid;
    private String keyId;
    private String aaid;
    /**
     * Primitive int, so it reads 0 when setAuthenticatorIndex is never called.
     */
    private int authenticatorIndex;

    public String getAaid() {
        return aaid;
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public int getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    /**
     * appid has a setter but no getter, so outside this class it can only be seen through
     * toString.
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    @Override
    public String toString() {
        return "GetRegistrationsOut{" +
                "appid='" + appid + '\'' +
                ", keyId='" + keyId + '\'' +
                ", aaid='" + aaid + '\'' +
                ", authenticatorIndex=" + authenticatorIndex +
                '}';
    }
}
