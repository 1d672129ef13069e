/*
 * Mutable holder for a single username, null until set; toString prints it in full.
 */
package tw.com.zenlatec.authsdk.asm.message;

public class Deregister {
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "Deregister{" +
                "username='" + username + '\'' +
                '}';
    }
}
