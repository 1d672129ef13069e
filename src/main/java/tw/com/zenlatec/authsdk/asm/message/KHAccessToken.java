/*
 * Write-only holder for an app id, an ASM token and a caller id. The setters fill it, and toString
 * is the only way shown here to read the values back.
 */
package tw.com.zenlatec.authsdk.asm.message;

import o.SigPolicyQualifiers;

/**
 * Key Handle Service AccessToken.
 */
public class KHAccessToken {
    @SigPolicyQualifiers(IconCompatParcelizer = "a")
    private String appId;
    @SigPolicyQualifiers(IconCompatParcelizer = "b")
    private String asmToken;
    @SigPolicyQualifiers(IconCompatParcelizer = "c")
    private String callerId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAsmToken(String asmToken) {
        this.asmToken = asmToken;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    @Override
    public String toString() {
        // Prints the ASM token in plain form next to the other two fields.
        return "KHAccessToken{" +
                "appId='" + appId + '\'' +
                ", asmToken='" + asmToken + '\'' +
                ", callerId='" + callerId + '\'' +
                '}';
    }
}
