/*
 * Builds the final, open-ended lock rule of a pattern lock policy from one attempt-count setting.
 * The count is validated before parsing, and the strategy always asks for a lock.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy;

import tw.com.zenlatec.authsdk.exception.NoAllowPolicyException;

public class LockPolicy implements LockPolicyStrategy {

    private final String times;

    public LockPolicy(String times) {
        this.times = times;
    }

    @Override
    public LockPolicyEntity createEntry(int preStart) throws NoAllowPolicyException {
        PatternSecurityUtils.failIf(
                !LockPolicyValidator.isValidTimes(times),
                "invalid lock policy times setting : " + times
        );

        LockPolicyEntity entry = new LockPolicyEntity();
        entry.setStart(preStart);
        // -1 marks an open end
        entry.setEnd(-1);
        entry.setTimesPerRound(Integer.parseInt(times));
        entry.setAction("lock");

        return entry;
    }

    @Override
    public boolean shouldLock() {
        return true;
    }
}
