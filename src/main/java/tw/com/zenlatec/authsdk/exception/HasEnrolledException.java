/*
 * A checked exception with only a no-argument constructor, so its message is null.
 */
package tw.com.zenlatec.authsdk.exception;

public class HasEnrolledException extends Exception {
    public HasEnrolledException() {
    }
}
