/*
 * Pairs a UAF response string with a context string, both unchecked and possibly null.
 */
package tw.com.zenlatec.authsdk.to;

public class SendUAFResponse {

    private String uafResponse;
    private String context;

    public String getContext() {
        return context;
    }

    public String getUafResponse() {
        return uafResponse;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setUafResponse(String uafResponse) {
        this.uafResponse = uafResponse;
    }

    @Override
    public String toString() {
        return "SendUAFResponse{" +
                "uafResponse='" + uafResponse + '\'' +
                ", context='" + context + '\'' +
                '}';
    }
}
