/*
 * Holds a deregistration request read from the server, exposed through getters, and checks it with
 * validate before use. validate first gathers every missing top-level field so that one
 * RequiredFieldException names all of them, then calls the header's validate and each
 * authenticator's own validate.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnknownException;

/**
 * A server's deregistration request: header and the authenticators to remove.
 */
public class DeregistrationRequest {

    private OperationHeader header;
    private List<DeregisterAuthenticator> authenticators;

    public List<DeregisterAuthenticator> getAuthenticators() {
        return authenticators;
    }

    public OperationHeader getHeader() {
        return header;
    }

    /**
     * Both null checks run before any throw, so a request lacking both fields reports
     * "DeregistrationRequest:[header, authenticators]". An empty authenticators list passes with
     * nothing checked.
     */
    public void validate() throws InvalidArgumentException, RequiredFieldException, UnknownException {
        ArrayList<String> requiredFields = new ArrayList<>();
        if (header == null) {
            requiredFields.add("header");
        }
        if (authenticators == null) {
            requiredFields.add("authenticators");
        }
        if (requiredFields.size() > 0) {
            throw new RequiredFieldException("DeregistrationRequest:" + Arrays.toString(requiredFields.toArray(new String[0])));
        }
        header.validate();
        for (DeregisterAuthenticator authenticator : authenticators) {
            authenticator.validate();
        }
    }
}
