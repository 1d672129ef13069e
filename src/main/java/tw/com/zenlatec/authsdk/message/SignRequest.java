/*
 * Carries the inputs of one authentication; SignHandler reads the key handle, access token, user
 * name, user name hash, final challenge hash, transactions and extension list from it.
 */
package tw.com.zenlatec.authsdk.message;

import java.util.List;

import tw.com.zenlatec.authsdk.to.Extension;
import tw.com.zenlatec.authsdk.to.Transaction;

public class SignRequest {
    private int authenticatorIndex;
    private String appId;
    private String finalChallengeHash;
    /**
     * Compared with the token sealed in the decrypted key handle; a mismatch gives an
     * access-denied status, and null makes the handler fail with the generic error.
     */
    private String khAccessToken;
    /**
     * The hex string returned as RegisterResponse.keyHandle, decrypted with the same key and IV
     * derivation that created it.
     */
    private String keyHandle;
    /**
     * Used to find the AuthenticatorStorage row whose keyId and sign counter the signature uses.
     */
    private String userName;
    /**
     * Forms the keystore alias suffix; when no CryptoObject is given, it must equal the hash used
     * at registration for the handler to sign with that user's key.
     */
    private String userNameHashStr;
    /**
     * Only text/plain entries count: their content is Base64-decoded and hashed, the last match
     * wins, and a null or empty list leaves no hash and gives authentication mode 1.
     */
    private List<Transaction> transactions;
    private List<Extension> requireSignExtsDataList;
    private String displayName;

    public int getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public void setRequireSignExtsDataList(List<Extension> requireSignExtsDataList) {
        this.requireSignExtsDataList = requireSignExtsDataList;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFinalChallengeHash() {
        return finalChallengeHash;
    }

    public void setFinalChallengeHash(String finalChallengeHash) {
        this.finalChallengeHash = finalChallengeHash;
    }

    public String getKeyHandle() {
        return keyHandle;
    }

    public void setKeyHandle(String keyHandle) {
        this.keyHandle = keyHandle;
    }

    public String getKhAccessToken() {
        return khAccessToken;
    }

    public void setKhAccessToken(String khAccessToken) {
        this.khAccessToken = khAccessToken;
    }

    public List<Extension> getRequireSignExtsDataList() {
        return requireSignExtsDataList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setUserNameHashStr(String userNameHashStr) {
        this.userNameHashStr = userNameHashStr;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNameHashStr() {
        return userNameHashStr;
    }

    @Override
    public String toString() {
        return "SignRequest{" +
                "authenticatorIndex=" + authenticatorIndex +
                ", appId='" + appId + '\'' +
                ", finalChallengeHash='" + finalChallengeHash + '\'' +
                ", khAccessToken='" + khAccessToken + '\'' +
                ", keyHandle='" + keyHandle + '\'' +
                ", userName='" + userName + '\'' +
                ", userNameHashStr='" + userNameHashStr + '\'' +
                ", transactions=" + transactions +
                ", requireSignExtsDataList=" + requireSignExtsDataList +
                ", displayName='" + displayName + '\'' +
                '}';
    }
}
