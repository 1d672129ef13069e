package tw.com.zenlatec.authsdk.to;

import java.util.List;

/**
 * The trusted facets list served at the appID URL.
 */
public class FacetID {

    private List<TrustedFacets> trustedFacets;

    public List<TrustedFacets> getTrustedFacets() {
        return trustedFacets;
    }
}
