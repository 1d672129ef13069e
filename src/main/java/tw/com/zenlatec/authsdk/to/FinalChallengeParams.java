/*
 * Gathers the four parts of a final challenge through setters: appID, server challenge, facet ID
 * and channel binding. Each setter stores the given value as is, and the class has no checks or
 * defaults.
 */
package tw.com.zenlatec.authsdk.to;

/**
 * The final challenge the client builds: appID, challenge, facetID and channel binding.
 */
public class FinalChallengeParams {

    private String appID;
    private String challenge;
    private String facetID;
    private ChannelBinding channelBinding;

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setChannelBinding(ChannelBinding channelBinding) {
        this.channelBinding = channelBinding;
    }

    public void setFacetID(String facetID) {
        this.facetID = facetID;
    }
}
