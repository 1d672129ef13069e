package tw.com.zenlatec.authsdk.to;

/**
 * A user name and the registration data to store for it.
 */
public class SyncRegDataRequest {

    private String username;
    private RegData1 regData1;

    public RegData1 getRegData1() {
        return regData1;
    }

    public String getUsername() {
        return username;
    }

    public void setRegData1(RegData1 regData1) {
        this.regData1 = regData1;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
