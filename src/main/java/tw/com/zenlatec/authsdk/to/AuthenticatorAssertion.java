package tw.com.zenlatec.authsdk.to;

/**
 * An assertion in a UAF response: its scheme ("UAFV1TLV") and the base64url TLV data.
 */
public class AuthenticatorAssertion {

    private String assertionScheme;
    private String assertion;

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public void setAssertionScheme(String assertionScheme) {
        this.assertionScheme = assertionScheme;
    }
}
