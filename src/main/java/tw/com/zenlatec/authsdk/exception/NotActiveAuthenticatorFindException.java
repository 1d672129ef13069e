/*
 * A checked exception that holds no message or cause, only its type.
 */
package tw.com.zenlatec.authsdk.exception;

public class NotActiveAuthenticatorFindException extends Exception {
    public NotActiveAuthenticatorFindException() {
    }
}
