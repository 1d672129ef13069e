/*
 * Travels in the Message to SignHandler and back through the callback, carrying the status, the
 * assertion on success and an optional biometric CryptoObject.
 */
package tw.com.zenlatec.authsdk.message;

import androidx.biometric.BiometricPrompt;

import tw.com.zenlatec.authsdk.core.common.UafCmdStatus;

public class SignResponse {
    private UafCmdStatus statusCode;
    private String assertion;
    /**
     * When set, its Signature signs the data in place of the alias key the handler would load; the
     * handler sets it to null once signing finishes.
     */
    private BiometricPrompt.CryptoObject cryptoObject;

    public String getAssertion() {
        return assertion;
    }

    public void setCryptoObject(BiometricPrompt.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public void setAssertion(String assertion) {
        this.assertion = assertion;
    }

    public void setStatusCode(UafCmdStatus statusCode) {
        this.statusCode = statusCode;
    }

    public BiometricPrompt.CryptoObject getCryptoObject() {
        return cryptoObject;
    }

    public UafCmdStatus getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "SignResponse{" +
                "statusCode=" + statusCode +
                ", assertion='" + assertion + '\'' +
                '}';
    }
}
