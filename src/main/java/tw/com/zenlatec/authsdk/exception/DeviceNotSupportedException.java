/*
 * A checked exception with no message or cause; callers must catch or declare it.
 */
package tw.com.zenlatec.authsdk.exception;

public class DeviceNotSupportedException extends Exception {
    public DeviceNotSupportedException() {
    }
}
