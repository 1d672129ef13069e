/*
 * Describes one authenticator by aaid, integer index, description and an
 * AuthenticatorInfoStatusCode. Each value is set separately, with no checks or links between them.
 */
package tw.com.zenlatec.authsdk.asm.message;

import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode;

/**
 * Authenticator Info for Client.
 */
public class AuthenticatorInfo {
    private String aaid;
    /**
     * Primitive int, so an object whose index was never set reports 0, and that reads the same as
     * a real index 0.
     */
    private int authenticatorIndex;
    private String description;
    /**
     * Null until setAuthenticatorInfoStatusCode is called; toString then prints null for it.
     */
    private AuthenticatorInfoStatusCode authenticatorInfoStatusCode;

    public String getAaid() {
        return aaid;
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAuthenticatorInfoStatusCode(AuthenticatorInfoStatusCode authenticatorInfoStatusCode) {
        this.authenticatorInfoStatusCode = authenticatorInfoStatusCode;
    }

    public int getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AuthenticatorInfoStatusCode getAuthenticatorInfoStatusCode() {
        return authenticatorInfoStatusCode;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AuthenticatorInfo{" +
                "aaid='" + aaid + '\'' +
                ", authenticatorIndex=" + authenticatorIndex +
                ", description='" + description + '\'' +
                ", authenticatorInfoStatusCode=" + authenticatorInfoStatusCode +
                '}';
    }
}
