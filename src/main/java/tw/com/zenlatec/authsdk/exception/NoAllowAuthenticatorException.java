/*
 * A checked exception told apart by type alone; getMessage returns null.
 */
package tw.com.zenlatec.authsdk.exception;

public class NoAllowAuthenticatorException extends Exception {
    public NoAllowAuthenticatorException() {
    }
}
