/*
 * A checked exception whose only constructor takes no arguments, which leaves the message null.
 */
package tw.com.zenlatec.authsdk.exception;

public class UnSupportedVersionException extends Exception {
    public UnSupportedVersionException() {
    }
}
