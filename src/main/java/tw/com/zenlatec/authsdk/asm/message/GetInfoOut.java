/*
 * Wraps an array of AuthenticatorInfo.
 */
package tw.com.zenlatec.authsdk.asm.message;

import java.util.Arrays;

/**
 * ASM Interface Call Return - GetInfo Object.
 */
public class GetInfoOut {
    private AuthenticatorInfo[] authenticators;

    /**
     * Keeps the caller's array reference, so later writes into that array show through
     * getAuthenticators.
     */
    public void setAuthenticators(AuthenticatorInfo[] authenticators) {
        this.authenticators = authenticators;
    }

    public AuthenticatorInfo[] getAuthenticators() {
        return authenticators;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a null array and otherwise calls each element's
        // toString.
        return "GetInfoOut{" +
                "authenticators=" + Arrays.toString(authenticators) +
                '}';
    }
}
