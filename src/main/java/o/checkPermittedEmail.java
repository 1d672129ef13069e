/*
 * Extends PolicyInformation with a write call that takes a Throwable cause.
 */
package o;

public interface checkPermittedEmail extends PolicyInformation {
    boolean write(Throwable cause);
}
