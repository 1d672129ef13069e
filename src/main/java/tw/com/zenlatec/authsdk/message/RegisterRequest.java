/*
 * Carries the inputs of one registration; RegisterHandler reads the user name, its hash, the
 * access token, the final challenge hash, the authenticator index and the extension list from it.
 */
package tw.com.zenlatec.authsdk.message;

import java.io.Serializable;
import java.util.List;

import tw.com.zenlatec.authsdk.to.Extension;

/**
 * Because it implements Serializable, any field type added here must be serializable for the
 * object to be written out.
 */
public class RegisterRequest implements Serializable {

    /**
     * Passed to UafMessageBuilder.createEcKey along with the alias when the key is made.
     */
    private int authenticatorIndex;
    /**
     * Copied into the KRD unchanged.
     */
    private String finalChallengeHash;
    /**
     * Sealed into the encrypted key handle; a later SignRequest must present the same token or
     * signing is denied.
     */
    private String kHAccessToken;
    private String userName;
    /**
     * Suffix of the keystore alias; SignRequest must carry the same hash for this user, or
     * SignHandler looks up a different alias.
     */
    private String userNameHashStr;
    private String appId;
    /**
     * Copied by reference into the KRD as its extension list.
     */
    private List<Extension> requireSignExtsDataList;
    private String displayName;

    public int getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRequireSignExtsDataList(List<Extension> requireSignExtsDataList) {
        this.requireSignExtsDataList = requireSignExtsDataList;
    }

    public String getDisplayName() {
        return displayName;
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

    public List<Extension> getRequireSignExtsDataList() {
        return requireSignExtsDataList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserNameHashStr(String userNameHashStr) {
        this.userNameHashStr = userNameHashStr;
    }

    public String getUserNameHashStr() {
        return userNameHashStr;
    }

    public void setKHAccessToken(String kHAccessToken) {
        this.kHAccessToken = kHAccessToken;
    }

    public String getKHAccessToken() {
        return kHAccessToken;
    }

    @Override
    public String toString() {
        return "RegisterRequest{" +
                "authenticatorIndex=" + authenticatorIndex +
                ", finalChallengeHash='" + finalChallengeHash + '\'' +
                ", kHAccessToken='" + kHAccessToken + '\'' +
                ", userName='" + userName + '\'' +
                ", userNameHashStr='" + userNameHashStr + '\'' +
                ", appID='" + appId + '\'' +
                ", requireSignExtsDataList=" + requireSignExtsDataList +
                ", displayName='" + displayName + '\'' +
                '}';
    }
}
