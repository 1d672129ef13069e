/*
 * Each strategy turns its string settings into an entry beginning at preStart and reports whether
 * to lock.
 */
package tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy;

import tw.com.zenlatec.authsdk.exception.NoAllowPolicyException;

public interface LockPolicyStrategy {
    LockPolicyEntity createEntry(int preStart) throws NoAllowPolicyException;
    boolean shouldLock();
}
