/*
 * Holds the header, challenge and policy that registration and authentication requests share, read
 * through getters. validate reports all missing fields at once, then hands off to
 * OperationHeader.validate and Policy.validate.
 */
package tw.com.zenlatec.authsdk.to;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnknownException;

/**
 * The fields a registration and an authentication request share: header, challenge and policy.
 */
public class UafRequest {

    private OperationHeader header;
    private String challenge;
    private Policy policy;

    public String getChallenge() {
        return challenge;
    }

    public OperationHeader getHeader() {
        return header;
    }

    public Policy getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "header=" + header + ", challenge='" + challenge + '\'' + ", policy=" + policy + ", ";
    }

    /**
     * header, challenge and policy are required; then the header and the policy are validated.
     */
    public void validate() throws InvalidArgumentException, RequiredFieldException, UnknownException {
        ArrayList<String> requiredFields = new ArrayList<>();
        if (header == null) {
            requiredFields.add("header");
        }
        // Unlike header and policy, the challenge must also be non-empty: TextUtils.isEmpty treats
        // both null and "" as missing.
        if (TextUtils.isEmpty(challenge)) {
            requiredFields.add("challenge");
        }
        if (policy == null) {
            requiredFields.add("policy");
        }
        // For example, a request with only a header reports "UafRequest:[challenge, policy]".
        if (requiredFields.size() > 0) {
            throw new RequiredFieldException("UafRequest:" + Arrays.toString(requiredFields.toArray(new String[0])));
        }
        // Header rules run before policy rules, so a request that is bad in both reports only the
        // header's exception.
        header.validate();
        policy.validate();
    }
}
