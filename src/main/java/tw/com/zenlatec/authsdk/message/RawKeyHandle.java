/*
 * Plain content of a key handle, which RegisterHandler turns to JSON and encrypts, and which
 * SignHandler decrypts and parses back.
 */
package tw.com.zenlatec.authsdk.message;

import o.JsonName;

public class RawKeyHandle {
    /**
     * Stored handles contain the JSON keys a and b, so renaming them breaks parsing of handles
     * already issued.
     */
    @JsonName(name = "a")
    private String khAccessToken;
    @JsonName(name = "b")
    private String userName;

    public String getKhAccessToken() {
        return khAccessToken;
    }

    public void setKhAccessToken(String khAccessToken) {
        this.khAccessToken = khAccessToken;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "RawKeyHandle{" +
                "khAccessToken='" + khAccessToken + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
