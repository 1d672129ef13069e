/*
 * Carries the inputs for a registration call: a request string, a user verification value and a
 * display name. All three are plain strings with no checks.
 */
package tw.com.zenlatec.authsdk.to;

public class DoRegReq {

    private String req;

    private String userVerification;

    private String displayName;


    public String getDisplayName() {
        return displayName;
    }

    public String getReq() {
        return req;
    }

    public String getUserVerification() {
        return userVerification;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setReq(String req) {
        this.req = req;
    }

    public void setUserVerification(String userVerification) {
        this.userVerification = userVerification;
    }

    /**
     * Quotes each value, so a null field appears as 'null'.
     */
    @Override
    public String toString() {
        return "DoRegReq{" +
                "req='" + req + '\'' +
                ", userVerification='" + userVerification + '\'' +
                ", displayName='" + displayName + '\'' +
                '}';
    }
}
