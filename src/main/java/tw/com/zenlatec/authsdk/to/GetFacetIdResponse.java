package tw.com.zenlatec.authsdk.to;

import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;

/**
 * The result of getFacetId: this app's facet ID and a status code.
 */
public class GetFacetIdResponse {

    private String facetId;
    private AuthSDKStatusCode statusCode;

    public String getFacetId() {
        return facetId;
    }

    public AuthSDKStatusCode getStatusCode() {
        return statusCode;
    }

    public void setFacetId(String facetId) {
        this.facetId = facetId;
    }

    public void setStatusCode(AuthSDKStatusCode statusCode) {
        this.statusCode = statusCode;
    }
}
