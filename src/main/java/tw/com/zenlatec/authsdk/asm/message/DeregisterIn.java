/*
 * Mutable pair of app id and key id, each null until set and never checked.
 */
package tw.com.zenlatec.authsdk.asm.message;

public class DeregisterIn {
    private String appId;
    private String keyId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    @Override
    public String toString() {
        // The labels read appID and keyID rather than the field names, so a search of log output
        // for appId will not match this text.
        return "DeregisterIn{" +
                "appID='" + appId + '\'' +
                ", keyID='" + keyId + '\'' +
                '}';
    }
}
