/*
 * Pairs the sign and registration counters. Registration sets regCounter to 0 and signCounter to
 * 1, while signing sets only signCounter and leaves regCounter null.
 */
package tw.com.zenlatec.authsdk.message;

public class Counters {
    private Integer signCounter;
    private Integer regCounter;

    public Integer getRegCounter() {
        return regCounter;
    }

    public void setRegCounter(Integer regCounter) {
        this.regCounter = regCounter;
    }

    public Integer getSignCounter() {
        return signCounter;
    }

    public void setSignCounter(Integer signCounter) {
        this.signCounter = signCounter;
    }

    @Override
    public String toString() {
        return "Counters [signCounter=" + signCounter + ", regCounter=" + regCounter + "]";
    }
}
