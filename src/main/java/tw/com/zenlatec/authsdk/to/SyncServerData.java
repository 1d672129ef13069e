package tw.com.zenlatec.authsdk.to;

import java.util.List;

/**
 * Data pushed by the server: the appID and the authenticators to deregister.
 */
public class SyncServerData {

    private String appID;
    private List<PushAuthenticatorVo> authenticators;

    public String getAppID() {
        return appID;
    }

    public List<PushAuthenticatorVo> getAuthenticators() {
        return authenticators;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setAuthenticators(List<PushAuthenticatorVo> authenticators) {
        this.authenticators = authenticators;
    }
}
