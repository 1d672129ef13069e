/*
 * A checked exception with a message; AuthenticationRequest.validate declares it among its
 * failures.
 */
package tw.com.zenlatec.authsdk.exception;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
