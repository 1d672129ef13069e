/*
 * Holds one stored authenticator row per registration, which the two handlers read and write
 * through AuthenticatorDao. RegisterHandler inserts the row with a new keyId, signCounter 1,
 * counter 0 and the creation time. SignHandler finds the row by user name, then writes back the
 * incremented signCounter, counter 0 and the sign time as authDate.
 */
package tw.com.zenlatec.authsdk.core.model;

import java.util.Date;

public class AuthenticatorStorage {
    private String keyId;
    private String userName;
    /**
     * The last sign counter used; the next signature uses this value plus one, so after
     * registration stores 1 the first sign reports 2.
     */
    private int signCounter;
    private int counter;
    private Date authDate;
    private Date createTime;

    public Date getAuthDate() {
        return authDate;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setAuthDate(Date authDate) {
        this.authDate = authDate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSignCounter(int signCounter) {
        this.signCounter = signCounter;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getCounter() {
        return counter;
    }

    public String getKeyId() {
        return keyId;
    }

    public int getSignCounter() {
        return signCounter;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "AuthenticatorStorage{" +
                "keyId='" + keyId + '\'' +
                ", userName='" + userName + '\'' +
                ", signCounter=" + signCounter +
                ", authDate=" + authDate +
                ", createTime=" + createTime +
                '}';
    }
}
