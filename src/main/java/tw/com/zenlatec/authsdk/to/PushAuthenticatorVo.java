/*
 * Plain record linking a username to one authenticator's aaid and keyID, with no checks on any
 * value.
 */
package tw.com.zenlatec.authsdk.to;

public class PushAuthenticatorVo {

    private String username;

    private String aaid;

    private String keyID;

    public String getAaid() {
        return aaid;
    }

    public String getKeyID() {
        return keyID;
    }

    public String getUsername() {
        return username;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The printed label for keyID is keyid in lower case, which matters to anything that searches
     * the log text.
     */
    @Override
    public String toString() {

        return "PushAuthenticatorVo{" +
                "username='" + username + '\'' +
                ", aaid='" + aaid + '\'' +
                ", keyid='" + keyID + '\'' +
                '}';

    }
}
