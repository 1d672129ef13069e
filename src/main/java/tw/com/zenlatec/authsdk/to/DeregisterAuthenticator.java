/*
 * Names one authenticator to deregister by aaid and keyID. validate rejects nulls first, then
 * requires an empty aaid to go with an empty keyID, and then checks the format of whichever value
 * is non-empty.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.ArrayList;
import java.util.Arrays;

import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.helper.SdkUtils;

public class DeregisterAuthenticator {

    private String aaid;
    private String keyID;

    public String getAaid() {
        return aaid;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    @Override
    public String toString() {
        return "DeregisterAuthenticator{" +
                "aaid='" + aaid + '\'' +
                ", keyID='" + keyID + '\'' +
                '}';
    }

    public void validate() throws InvalidArgumentException, RequiredFieldException {

        ArrayList<String> requiredFields = new ArrayList<>();
        if (aaid == null) {
            requiredFields.add("aaid");
        }

        if (keyID == null) {
            requiredFields.add("keyID");
        }

        // Both nulls are reported together, for example DeregisterAuthenticator:[aaid, keyID].
        // Past this point both values are non-null.
        if (requiredFields.size() > 0) {
            throw new RequiredFieldException("DeregisterAuthenticator:" + Arrays.toString(requiredFields.toArray(new String[0])));
        }

        // If both are empty, every later check passes. An empty aaid with a non-empty keyID fails
        // here.
        if (aaid.isEmpty() && !keyID.isEmpty()) {
            throw new InvalidArgumentException("keyID must be an empty string if aaid also an empty string");
        }

        // A non-empty aaid must satisfy SdkUtils.isHexPair, and keyID may still be empty at this
        // point.
        if (!aaid.isEmpty() && !SdkUtils.isHexPair(aaid)) {
            throw new InvalidArgumentException("invalid AAID format : " + aaid);
        }

        // An empty keyID skips the isUrlSafe test, even when aaid is non-empty.
        if (!keyID.isEmpty() && !PatternSecurityUtils.isUrlSafe(keyID)) {
            throw new InvalidArgumentException("keyID not a base64url string");
        }
    }
}
