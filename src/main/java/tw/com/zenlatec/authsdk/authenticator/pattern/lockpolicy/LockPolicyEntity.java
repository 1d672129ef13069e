/*
 * Serializable value holder for one lock rule: the round range it covers, the attempts allowed per
 * round, the action name and the lock duration.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy;

import java.io.Serializable;

public class LockPolicyEntity implements Serializable {

    private int start;
    /**
     * -1 means the range has no end. Otherwise the strategies set it to start plus the configured
     * rounds, e.g. start 2 and rounds "3" give 5.
     */
    private int end;
    private int timesPerRound;
    private String action;
    /**
     * Lock duration in seconds. Only TempLockPolicy sets it, so entries from the other strategies
     * keep the default 0.
     */
    private long lockSecond;

    public String getAction() {
        return action;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setLockSecond(long lockSecond) {
        this.lockSecond = lockSecond;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getEnd() {
        return end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public long getLockSecond() {
        return lockSecond;
    }

    public void setTimesPerRound(int timesPerRound) {
        this.timesPerRound = timesPerRound;
    }

    public int getStart() {
        return start;
    }

    public int getTimesPerRound() {
        return timesPerRound;
    }

    @Override
    public String toString() {
        return "PatternLockPolicyEntity{" +
                "start=" + start +
                ", end=" + end +
                ", timesPerRound=" + timesPerRound +
                ", action='" + action + '\'' +
                ", lockSecond=" + lockSecond +
                '}';
    }
}
