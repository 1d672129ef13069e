package tw.com.zenlatec.authsdk.to;

import java.util.List;

/**
 * The fields a registration and an authentication response share: the header, the final challenge
 * and the assertions.
 */
public class UafResponse {

    private OperationHeader header;
    private String fcParams;
    private List<AuthenticatorAssertion> assertions;

    public void setAssertions(List<AuthenticatorAssertion> assertions) {
        this.assertions = assertions;
    }

    public void setFcParams(String fcParams) {
        this.fcParams = fcParams;
    }

    public void setHeader(OperationHeader header) {
        this.header = header;
    }
}
