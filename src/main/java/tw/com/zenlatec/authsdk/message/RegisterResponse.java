/*
 * Travels in the Message to RegisterHandler and back out through the callback; the sender sets the
 * status, and the handler fills assertion, keyHandle and krd only when registration succeeds.
 */
package tw.com.zenlatec.authsdk.message;

import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;

public class RegisterResponse {
    /**
     * Replaced by the generic error status when any step of registration throws.
     */
    private UafCmdStatus statusCode;
    private String assertion;
    /**
     * Hex ciphertext of the RawKeyHandle; the caller must pass it back as SignRequest.keyHandle in
     * order to sign.
     */
    private String keyHandle;
    private KeyRegistrationData krd;

    public String getAssertion() {
        return assertion;
    }

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public void setStatusCode(UafCmdStatus statusCode) {
        this.statusCode = statusCode;
    }

    public void setKrd(KeyRegistrationData krd) {
        this.krd = krd;
    }

    public String getKeyHandle() {
        return keyHandle;
    }

    public void setKeyHandle(String keyHandle) {
        this.keyHandle = keyHandle;
    }

    public KeyRegistrationData getKrd() {
        return krd;
    }

    public UafCmdStatus getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "RegisterResponse{" +
                "statusCode=" + statusCode +
                ", assertion='" + assertion + '\'' +
                ", keyHandle='" + keyHandle + '\'' +
                ", krd=" + krd +
                '}';
    }
}
