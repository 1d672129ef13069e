package tw.com.zenlatec.authsdk.to;

/**
 * A registration response, carrying registration assertions.
 */
public class RegistrationResponse extends UafResponse {
}
