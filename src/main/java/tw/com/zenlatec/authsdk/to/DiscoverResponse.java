package tw.com.zenlatec.authsdk.to;

import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;

/**
 * The result of discover: the discovery data as JSON and a status code.
 */
public class DiscoverResponse {

    private String discoverData;
    private AuthSDKStatusCode statusCode;

    public String getDiscoverData() {
        return discoverData;
    }

    public AuthSDKStatusCode getStatusCode() {
        return statusCode;
    }

    public void setDiscoverData(String discoverData) {
        this.discoverData = discoverData;
    }

    public void setStatusCode(AuthSDKStatusCode statusCode) {
        this.statusCode = statusCode;
    }
}
