/*
 * Checked exception that carries an AsmStatus next to an optional message, so a catcher can branch
 * on the status it reads back through getStatusCode.
 */
package tw.com.zenlatec.authsdk.asm.exception;

import tw.com.zenlatec.authsdk.asm.status.AsmStatus;

/**
 * ASM Exception.
 */
public class AsmException extends Exception {

    private AsmStatus statusCode;

    public AsmException(AsmStatus statusCode) {
        super();
        this.statusCode = statusCode;
    }

    public AsmException(AsmStatus statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public AsmStatus getStatusCode() {
        return statusCode;
    }
}
