/*
 * Builds a rule that allows attempts without locking, either for a set number of rounds or, when
 * rounds is "n", without limit. Both settings are validated before parsing. shouldLock depends on
 * the flag that createEntry sets, so it only has meaning after createEntry has run.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy;

import android.text.TextUtils;

import tw.com.zenlatec.authsdk.exception.NoAllowPolicyException;

public class NoLockPolicy implements LockPolicyStrategy {

    private final String rounds;
    private final String times;
    private boolean unlimited = false;

    public NoLockPolicy(String rounds, String times) {
        this.rounds = rounds;
        this.times = times;
    }

    @Override
    public LockPolicyEntity createEntry(int preStart) throws NoAllowPolicyException {
        PatternSecurityUtils.failIf(
                !LockPolicyValidator.isValidRounds(rounds),
                "invalid no lock policy rounds setting : " + rounds
        );
        PatternSecurityUtils.failIf(
                !LockPolicyValidator.isValidTimes(times),
                "invalid no lock policy times setting : " + times
        );

        int end;
        if (TextUtils.equals("n", rounds)) {
            end = -1;
            unlimited = true;
        } else {
            // The range ends the given number of rounds past its start, e.g. rounds "3" with
            // preStart 2 gives end 5.
            end = Integer.parseInt(rounds) + preStart;
        }

        LockPolicyEntity entry = new LockPolicyEntity();
        entry.setStart(preStart);
        entry.setEnd(end);
        entry.setTimesPerRound(Integer.parseInt(times));
        entry.setAction("no_lock");

        return entry;
    }

    @Override
    public boolean shouldLock() {
        // True only after an entry was built with rounds "n"; false before createEntry is called.
        return unlimited;
    }
}
