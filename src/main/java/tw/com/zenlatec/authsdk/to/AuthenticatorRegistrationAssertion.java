package tw.com.zenlatec.authsdk.to;

/**
 * The assertion of a registration response.
 */
public class AuthenticatorRegistrationAssertion extends AuthenticatorAssertion {
}
