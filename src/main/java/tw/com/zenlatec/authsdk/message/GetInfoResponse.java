/*
 * Holds information reported about one authenticator: its index, a status code, its aaid and a
 * user verification value, all of which toString prints.
 */
package tw.com.zenlatec.authsdk.message;

import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode;

public class GetInfoResponse {

    /**
     * The primitive fields default to 0 when never set, while aaid and the status code stay null.
     */
    private int authenticatorIndex;
    private AuthenticatorInfoStatusCode authenticatorInfoStatusCode;
    private String aaid ;
    private long userVerification;

    public String getAaid() {
        return aaid;
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setUserVerification(long userVerification) {
        this.userVerification = userVerification;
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

    public AuthenticatorInfoStatusCode getAuthenticatorInfoStatusCode() {
        return authenticatorInfoStatusCode;
    }

    @Override
    public String toString() {
        return "GetInfoResponse{" +
                "authenticatorIndex=" + authenticatorIndex +
                ", authenticatorInfoStatusCode=" + authenticatorInfoStatusCode +
                ", aaid='" + aaid + '\'' +
                ", userVerification=" + userVerification +
                '}';
    }
}
