package tw.com.zenlatec.authsdk.to;

/**
 * An authentication response, carrying sign assertions.
 */
public class AuthenticationResponse extends UafResponse {
}
