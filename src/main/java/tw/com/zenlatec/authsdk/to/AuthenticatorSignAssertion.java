package tw.com.zenlatec.authsdk.to;

/**
 * The assertion of a authentication response.
 */
public class AuthenticatorSignAssertion extends AuthenticatorAssertion {
}
