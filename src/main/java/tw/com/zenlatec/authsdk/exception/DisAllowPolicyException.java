/*
 * A checked exception that carries no message and is told apart only by its type.
 */
package tw.com.zenlatec.authsdk.exception;

public class DisAllowPolicyException extends Exception {
    public DisAllowPolicyException() {
    }
}
