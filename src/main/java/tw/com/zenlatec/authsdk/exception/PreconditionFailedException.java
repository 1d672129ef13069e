/*
 * A checked exception raised with no details, so its message stays null.
 */
package tw.com.zenlatec.authsdk.exception;

public class PreconditionFailedException extends Exception {
    public PreconditionFailedException() {
    }
}
