/*
 * Holds a policy made of accepted criteria sets (a list of lists) and an optional disallowed list.
 * validate walks every MatchCriteria in both lists, calls its own validate, and stops at the first
 * exception.
 */
package tw.com.zenlatec.authsdk.to;

import java.util.List;

import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;
import tw.com.zenlatec.authsdk.exception.RequiredFieldException;
import tw.com.zenlatec.authsdk.exception.UnknownException;

/**
 * The server's policy: sets of accepted authenticators and a list of disallowed ones.
 */
public class Policy {

    private List<List<MatchCriteria>> accepted;
    private List<MatchCriteria> disallowed;

    public List<List<MatchCriteria>> getAccepted() {
        return accepted;
    }

    public List<MatchCriteria> getDisallowed() {
        return disallowed;
    }

    /**
     * accepted is required; every criterion in both lists is validated.
     */
    public void validate() throws InvalidArgumentException, RequiredFieldException, UnknownException {
        // Only accepted is required. An empty outer list, or empty inner sets, pass because the
        // loops have nothing to check.
        if (accepted == null) {
            throw new RequiredFieldException("Policy:[accepted]");
        }
        for (List<MatchCriteria> criteriaSet : accepted) {
            for (MatchCriteria matchCriteria : criteriaSet) {
                matchCriteria.validate();
            }
        }
        if (disallowed != null) {
            for (MatchCriteria matchCriteria : disallowed) {
                matchCriteria.validate();
            }
        }
    }
}
