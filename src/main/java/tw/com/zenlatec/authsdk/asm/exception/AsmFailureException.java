/*
 * Checked exception with no message, cause or status attached.
 */
package tw.com.zenlatec.authsdk.asm.exception;

/**
 * Asm Failure Exception.
 */
public class AsmFailureException extends Exception {
    public AsmFailureException() {
        super();
    }
}
