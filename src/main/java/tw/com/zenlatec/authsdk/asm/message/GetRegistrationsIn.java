/*
 * Mutable holder for one user name, null until setUserName is called; toString prints it in full.
 */
package tw.com.zenlatec.authsdk.asm.message;

public class GetRegistrationsIn {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "GetRegistrationsIn{" +
                "userName='" + userName + '\'' +
                '}';
    }
}
