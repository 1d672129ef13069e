/*
 * Mutable input for a register call: app id, username, final challenge, extensions to sign and a
 * display name. Each is stored as set, with no checks.
 */
package tw.com.zenlatec.authsdk.asm.message;

import java.util.List;

import tw.com.zenlatec.authsdk.to.Extension;

public class RegisterIn {
    private String appId;
    /**
     * username
     */
    private String username;
    /**
     * Final Challenge
     */
    private String finalChallenge;
    /**
     * extension datas which need to sign
     */
    private List<Extension> requireSignExtsDataList;
    /**
     * displayName username
     */
    private String displayName;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are seen
     * by getRequireSignExtsDataList.
     */
    public void setRequireSignExtsDataList(List<Extension> requireSignExtsDataList) {
        this.requireSignExtsDataList = requireSignExtsDataList;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFinalChallenge() {
        return finalChallenge;
    }

    public void setFinalChallenge(String finalChallenge) {
        this.finalChallenge = finalChallenge;
    }

    public List<Extension> getRequireSignExtsDataList() {
        return requireSignExtsDataList;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        // Labels the app id as appID although the field is appId; the extension list is printed
        // through its elements' own toString.
        return "RegisterIn{" +
                "appID='" + appId + '\'' +
                ", username='" + username + '\'' +
                ", finalChallenge='" + finalChallenge + '\'' +
                ", requireSignExtsDataList=" + requireSignExtsDataList +
                ", displayName='" + displayName + '\'' +
                '}';
    }
}
