/*
 * Unchecked exception that only wraps another throwable as its cause, with no message of its own.
 */
package o;

public class CrlException extends RuntimeException {
    public CrlException(Throwable cause) {
        super(cause);
    }
}
