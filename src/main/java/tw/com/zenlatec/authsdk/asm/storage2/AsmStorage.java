/*
 * Mutable record that ties a username, aaid, caller id and app id to a key handle, key id, ASM
 * token, authenticator index and creation time. It is filled field by field through setters, with
 * no checks and no links between the fields.
 */
package tw.com.zenlatec.authsdk.asm.storage2;

import java.util.Date;

public class AsmStorage {

	private String username;
    private String aaid;
    private String callerId;
    private String appId;
    //Key Handle
    private String keyHandle;
    private String keyId;
    private String asmToken;
    /**
     * Primitive int, so a record whose index was never set reads back 0.
     */
    private int authenticatorIndex;
    /**
     * Holds the Date reference that was passed in; Date is mutable, so changing that object later
     * also changes what getCreateTime returns.
     */
    private Date createTime;

    public String getAaid() {
        return aaid;
    }

    public void setAuthenticatorIndex(int authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAsmToken() {
        return asmToken;
    }

    public void setAsmToken(String asmToken) {
        this.asmToken = asmToken;
    }

    public int getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public String getCallerId() {
        return callerId;
    }

    public void setKeyHandle(String keyHandle) {
        this.keyHandle = keyHandle;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyHandle() {
        return keyHandle;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        // Prints every field, including the key handle and the ASM token, and shows createTime
        // through Date.toString, which uses the default time zone.
        return "ASMStorage{" +
                "username='" + username + '\'' +
                ", aaid='" + aaid + '\'' +
                ", callerId='" + callerId + '\'' +
                ", appId='" + appId + '\'' +
                ", keyHandle='" + keyHandle + '\'' +
                ", keyId='" + keyId + '\'' +
                ", asmToken='" + asmToken + '\'' +
                ", authenticatorIndex=" + authenticatorIndex +
                ", createTime=" + createTime +
                '}';
    }
}
