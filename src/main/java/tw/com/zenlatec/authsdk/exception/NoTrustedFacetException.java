/*
 * A checked exception without a message; callers can tell it apart only by its type.
 */
package tw.com.zenlatec.authsdk.exception;

public class NoTrustedFacetException extends Exception {
    public NoTrustedFacetException() {
    }
}
