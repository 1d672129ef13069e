/*
 * A plain holder, filled through setters, for an authenticator's identity, key ID, index, status
 * and the extensions to be signed. The status has no getter: setAuthenticatorInfoStatusCode writes
 * it, and only toString reads it back. toString leaves out requireSignDataList.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.List;

import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode;

/**
 * A registered authenticator found for a user, with the extensions its policy requires signed.
 */
public class Authenticator {

    private String aaid;
    private String description;
    private AuthenticatorInfoStatusCode authenticatorInfoStatusCode;
    private String keyID;
    /**
     * A primitive int, so it reads 0 until setAuthenticatorIndex runs.
     */
    private int authenticatorIndex;
    /**
     * The setter keeps the caller's list object itself, so later changes to that list show through
     * here.
     */
    private List<Extension> requireSignDataList;

    public String getAaid() {
        return aaid;
    }

    public int getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public String getDescription() {
        return description;
    }

    public String getKeyID() {
        return keyID;
    }

    public List<Extension> getRequireSignDataList() {
        return requireSignDataList;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setAuthenticatorInfoStatusCode(AuthenticatorInfoStatusCode authenticatorInfoStatusCode) {
        this.authenticatorInfoStatusCode = authenticatorInfoStatusCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public void setRequireSignDataList(List<Extension> requireSignDataList) {
        this.requireSignDataList = requireSignDataList;
    }

    @Override
    public String toString() {
        // Fields that were never set print as null inside the quotes, for example aaid='null'.
        return "Authenticator{aaid='" + aaid + "', description='" + description + "', keyID='" + keyID
                + "', authenticatorIndex=" + authenticatorIndex + ", status=" + authenticatorInfoStatusCode + '}';
    }
}
