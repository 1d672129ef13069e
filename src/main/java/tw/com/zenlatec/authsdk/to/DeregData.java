/*
 * Plain record naming a user together with one authenticator's aaid and keyID. It has no
 * validation of its own, so any value, null included, is kept as set.
 */
package tw.com.zenlatec.authsdk.to;

public class DeregData {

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
     * Quotes each value, so a null field appears as 'null'.
     */
    @Override
    public String toString() {
        return "DeregData{" +
                "username='" + username + '\'' +
                ", aaid='" + aaid + '\'' +
                ", keyID='" + keyID + '\'' +
                '}';
    }
}
