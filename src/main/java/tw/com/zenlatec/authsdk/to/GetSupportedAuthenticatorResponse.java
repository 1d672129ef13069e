/*
 * Carries the result of getSupportedAuthenticator back to the caller as plain settable fields: an
 * overall SDK status, the authenticator's aaid and keyID, its own status code, and the list of
 * usable user verification types. Each field is set independently and nothing is validated, so any
 * field not set stays null.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.List;
import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode;

/**
 * The result of getSupportedAuthenticator: the user's authenticator status and the usable verification types.
 */
public class GetSupportedAuthenticatorResponse {

    /**
     * The status of the SDK call as a whole, kept separate from authenticatorStatusCode, which
     * describes the authenticator itself.
     */
    private AuthSDKStatusCode statusCode;
    private String aaid;
    private String keyID;
    private AuthenticatorInfoStatusCode authenticatorStatusCode;
    private List<String> userVerifications;

    public String getAaid() {
        return aaid;
    }

    public AuthenticatorInfoStatusCode getAuthenticatorStatusCode() {
        return authenticatorStatusCode;
    }

    public String getKeyID() {
        return keyID;
    }

    public AuthSDKStatusCode getStatusCode() {
        return statusCode;
    }

    public List<String> getUserVerifications() {
        return userVerifications;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAuthenticatorStatusCode(AuthenticatorInfoStatusCode authenticatorStatusCode) {
        this.authenticatorStatusCode = authenticatorStatusCode;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public void setStatusCode(AuthSDKStatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public void setUserVerifications(List<String> userVerifications) {
        this.userVerifications = userVerifications;
    }
}
