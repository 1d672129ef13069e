/*
 * Collects the client's discovery data through setters only: supported protocol versions, vendor
 * name, client version and available authenticators. Each setter stores the reference it is given,
 * with no checks or defaults.
 */
package tw.com.zenlatec.authsdk.to;

/**
 * The client's discovery data: versions, vendor and available authenticators.
 */
public class DiscoveryData {

    private Version[] supportedUAFVersions;
    private String clientVendor;
    private Version clientVersion;
    /**
     * Stays null until setAvailableAuthenticators is called.
     */
    private AuthenticatorData[] availableAuthenticators;

    public void setAvailableAuthenticators(AuthenticatorData[] availableAuthenticators) {
        this.availableAuthenticators = availableAuthenticators;
    }

    public void setClientVendor(String clientVendor) {
        this.clientVendor = clientVendor;
    }

    public void setClientVersion(Version clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setSupportedUAFVersions(Version[] supportedUAFVersions) {
        this.supportedUAFVersions = supportedUAFVersions;
    }
}
