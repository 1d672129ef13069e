/*
 * Holds the fields that SignHandler signs for an authentication. The object is filled and encoded
 * by UafMessageBuilder.encodeSignedData, and the resulting bytes are signed and packed into the
 * assertion together with the signature.
 */
package tw.com.zenlatec.authsdk.message;

import java.util.Arrays;
import java.util.List;

import tw.com.zenlatec.authsdk.to.Extension;

public class SignedData {
    private String aaid;
    private AssertionInfo assertionInfo;
    /**
     * Raw bytes from decoding the token that SdkUtils.generateRandomToken returns on each signing;
     * toString prints them with Arrays.toString so the contents show.
     */
    private byte[] authnrNonce;
    private String finalChallengeHash;
    /**
     * Null when no text/plain transaction was given; its presence selects authentication mode 2 in
     * the AssertionInfo.
     */
    private String tcHash;
    /**
     * Taken from the stored row found by user name, the same value the KRD carried at
     * registration.
     */
    private String keyId;
    /**
     * Only signCounter is set here, to the stored value plus one.
     */
    private Counters counters;
    /**
     * Holds the request's list reference, not a copy.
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

    public void setAuthnrNonce(byte[] authnrNonce) {
        this.authnrNonce = authnrNonce;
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

    public byte[] getAuthnrNonce() {
        return authnrNonce;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public Counters getCounters() {
        return counters;
    }

    public void setTcHash(String tcHash) {
        this.tcHash = tcHash;
    }

    public String getFinalChallengeHash() {
        return finalChallengeHash;
    }

    public String getKeyId() {
        return keyId;
    }

    public List<Extension> getRequireSignExtsDataList() {
        return requireSignExtsDataList;
    }

    public String getTcHash() {
        return tcHash;
    }

    @Override
    public String toString() {
        return "SignedData{" +
                "aaid='" + aaid + '\'' +
                ", assertionInfo=" + assertionInfo +
                ", authnrNonce=" + Arrays.toString(authnrNonce) +
                ", finalChallengeHash='" + finalChallengeHash + '\'' +
                ", tcHash='" + tcHash + '\'' +
                ", keyID='" + keyId + '\'' +
                ", counters=" + counters +
                ", requireSignExtsDataList=" + requireSignExtsDataList +
                '}';
    }
}
