/*
 * Holds the key registration data that RegisterHandler fills, encodes with
 * UafMessageBuilder.encodeKrd, signs and then returns on the RegisterResponse. The signature
 * covers the encoded bytes, not this object, so changing any field after encoding leaves the
 * returned object out of step with the signed message.
 */
package tw.com.zenlatec.authsdk.message;

import java.util.List;

import tw.com.zenlatec.authsdk.to.Extension;

public class KeyRegistrationData {
    private String aaid ;
    private AssertionInfo assertionInfo;
    private String finalChallengeHash;
    /**
     * A random token that the handler checked is not already stored; the same value is saved in
     * AuthenticatorStorage and later placed in SignedData.
     */
    private String keyId;
    private Counters counters;
    /**
     * URL-safe Base64 text, without padding, of the new public key's encoded form.
     */
    private String pubKey;
    /**
     * Stores the request's list reference, not a copy, so later changes to that list show here.
     */
    private List<Extension> requireSignExtsDataList;

    public String getAaid() {
        return aaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setRequireSignExtsDataList(List<Extension> requireSignExtsDataList) {
        this.requireSignExtsDataList = requireSignExtsDataList;
    }

    public void setAssertionInfo(AssertionInfo assertionInfo) {
        this.assertionInfo = assertionInfo;
    }

    public void setCounters(Counters counters) {
        this.counters = counters;
    }

    public AssertionInfo getAssertionInfo() {
        return assertionInfo;
    }

    public void setFinalChallengeHash(String finalChallengeHash) {
        this.finalChallengeHash = finalChallengeHash;
    }

    public Counters getCounters() {
        return counters;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getFinalChallengeHash() {
        return finalChallengeHash;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getPubKey() {
        return pubKey;
    }

    public List<Extension> getRequireSignExtsDataList() {
        return requireSignExtsDataList;
    }

    @Override
    public String toString() {
        return "KRD{" +
                "aaid='" + aaid + '\'' +
                ", assertionInfo=" + assertionInfo +
                ", finalChallengeHash='" + finalChallengeHash + '\'' +
                ", keyId='" + keyId + '\'' +
                ", counters=" + counters +
                ", pubKey='" + pubKey + '\'' +
                ", requireSignExtsDataList=" + requireSignExtsDataList +
                '}';
    }
}
