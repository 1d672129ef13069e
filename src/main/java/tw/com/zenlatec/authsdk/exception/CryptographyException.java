/*
 * Checked exception with no message or state of its own; getEntry in SecureStorage declares it.
 */
package tw.com.zenlatec.authsdk.exception;

public class CryptographyException extends Exception {
}
