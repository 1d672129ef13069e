/*
 * Lists six authenticator-info states with fixed codes 1 to 6, in declaration order, so each value
 * equals ordinal plus one.
 */
package tw.com.zenlatec.authsdk.constants;

public enum AuthenticatorInfoStatusCode {

    AUTHENTICATORINFO_STATUS_DEVICE_NOT_SUPPORTED(1),
    AUTHENTICATORINFO_STATUS_SUPPORTED_DEVICE(2),
    AUTHENTICATORINFO_STATUS_PRECONDITION_FAILED(3),
    AUTHENTICATORINFO_STATUS_USER_ENROLLED(4),
    AUTHENTICATORINFO_STATUS_USER_LOCKOUT(5),
    AUTHENTICATORINFO_STATUS_USER_NOT_ENROLLED(6);

    private int value;

    AuthenticatorInfoStatusCode(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
