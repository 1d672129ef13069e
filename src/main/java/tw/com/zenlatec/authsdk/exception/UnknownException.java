/*
 * A checked exception with a message, declared by AuthenticationRequest.validate along with two
 * others.
 */
package tw.com.zenlatec.authsdk.exception;

public class UnknownException extends Exception {
    public UnknownException(String message) {
        super(message);
    }
}
