/*
 * A checked exception with a message; AuthenticationRequest.validate declares it among its
 * failures.
 */
package tw.com.zenlatec.authsdk.exception;

public class RequiredFieldException extends Exception {
    public RequiredFieldException(String message) {
        super(message);
    }
}
