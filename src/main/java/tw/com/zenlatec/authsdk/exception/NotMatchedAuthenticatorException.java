/*
 * A checked exception whose one constructor needs a message to pass to Exception.
 */
package tw.com.zenlatec.authsdk.exception;

public class NotMatchedAuthenticatorException extends Exception {
    public NotMatchedAuthenticatorException(String message) {
        super(message);
    }
}
