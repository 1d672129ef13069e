/*
 * Checks the raw string settings of the lock policies before they are parsed into numbers.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy;

import android.text.TextUtils;

public class LockPolicyValidator {

    /**
     * Needs a non-empty, digits-only string above zero, so "0" and "-3" fail. A digit string too
     * large for int makes parseInt throw instead of returning false.
     */
    private static boolean isPositiveInt(String number) {
        return !TextUtils.isEmpty(number)
                && TextUtils.isDigitsOnly(number)
                && Integer.parseInt(number) > 0;
    }

    public static boolean isValidSeconds(String seconds) {
        return isPositiveInt(seconds);
    }

    public static boolean isValidRounds(String rounds) {
        // Rounds may also be the literal "n", which the policies read as unlimited.
        return TextUtils.equals("n", rounds) || isPositiveInt(rounds);
    }

    public static boolean isValidTimes(String times) {
        return isPositiveInt(times);
    }
}
