/*
 * A checked exception built with or without a message, which is passed to Exception.
 */
package tw.com.zenlatec.authsdk.exception;

public class NoAllowPolicyException extends Exception {
    public NoAllowPolicyException() {
    }

    public NoAllowPolicyException(String message) {
        super(message);
    }
}
