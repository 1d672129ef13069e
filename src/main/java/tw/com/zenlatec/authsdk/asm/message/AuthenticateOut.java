/*
 * Mutable holder for one assertion string, null until setAssertion is called; toString prints it
 * in full.
 */
package tw.com.zenlatec.authsdk.asm.message;

public class AuthenticateOut {
    private String assertion;

    public String getAssertion() {
        return assertion;
    }

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    @Override
    public String toString() {
        return "AuthenticateOut{" +
                "assertion='" + assertion + '\'' +
                '}';
    }
}
