/*
 * Builds a rule that locks for a set number of seconds, either over a set number of rounds or,
 * when rounds is "n", without limit. All three settings are validated before any of them is
 * parsed. shouldLock reports the unlimited flag that createEntry sets, so createEntry has to run
 * first.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy;

import android.text.TextUtils;

import tw.com.zenlatec.authsdk.exception.NoAllowPolicyException;

public class TempLockPolicy implements LockPolicyStrategy {

    /**
     * Set only by createEntry, when rounds is "n"; it stays false until then.
     */
    private boolean unlimited;
    private final String rounds;
    private final String times;
    private final String lockSeconds;

    public TempLockPolicy(String rounds, String times, String lockSeconds) {
        this.rounds = rounds;
        this.times = times;
        this.lockSeconds = lockSeconds;
    }

    @Override
    public LockPolicyEntity createEntry(int preStart) throws NoAllowPolicyException {

        PatternSecurityUtils.failIf(
                !LockPolicyValidator.isValidRounds(rounds),
                "invalid temp lock policy rounds setting : " + rounds
        );
        PatternSecurityUtils.failIf(
                !LockPolicyValidator.isValidTimes(times),
                "invalid temp lock policy times setting : " + times
        );
        PatternSecurityUtils.failIf(
                !LockPolicyValidator.isValidSeconds(lockSeconds),
                "invalid temp lock policy lockSeconds setting : " + lockSeconds
        );

        int end;
        if (TextUtils.equals("n", rounds)) {
            end = -1;
            unlimited = true;
        } else {
            // For example, rounds "2" with preStart 4 gives end 6. The other branch uses -1 to
            // mark an open end.
            end = Integer.parseInt(rounds) + preStart;
        }

        LockPolicyEntity entry = new LockPolicyEntity();
        entry.setStart(preStart);
        entry.setEnd(end);
        entry.setTimesPerRound(Integer.parseInt(times));
        // The validated seconds are parsed as int and widened to long, so "30" gives lockSecond
        // 30.
        entry.setLockSecond(Integer.parseInt(lockSeconds));
        entry.setAction("temp_lock");
        return entry;
    }

    @Override
    public boolean shouldLock() {
        return unlimited;
    }
}
