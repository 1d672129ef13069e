package tw.com.zenlatec.authsdk.to;

import java.util.List;

/**
 * The facet IDs trusted for one protocol version.
 */
public class TrustedFacets {

    private Version version;
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public Version getVersion() {
        return version;
    }
}
