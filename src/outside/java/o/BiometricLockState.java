/*
 * Holds named Symbol constants for lock and unlock outcomes and two LockState values wrapping the
 * LOCKED and UNLOCKED symbols. Lock objects come from create, which builds a DefaultLock.
 */
package o;

public final class BiometricLockState {
    private static final Symbol LOCK_FAIL = new Symbol("LOCK_FAIL");
    private static final Symbol LOCKED = new Symbol("LOCKED");
    private static final LockState LOCKED_TYPE = new LockState(LOCKED);
    private static final Symbol UNLOCKED = new Symbol("UNLOCKED");
    /**
     * Package-visible, whereas LOCKED_TYPE is only reachable through getLockedType.
     */
    static final LockState UNLOCKED_TYPE = new LockState(UNLOCKED);
    private static final Symbol UNLOCK_FAIL = new Symbol("UNLOCK_FAIL");

    public static final LockState getLockedType() {
        return LOCKED_TYPE;
    }

    public static final Symbol getUnlockFail() {
        return UNLOCK_FAIL;
    }

    public static final Symbol getLocked() {
        return LOCKED;
    }

    public static final Symbol getUnlocked() {
        return UNLOCKED;
    }

    /**
     * Applies a default: when bit 0 of i is set, z is replaced with false, so i=1 yields
     * create(false) whatever z was; obj is not read.
     */
    public static NameOrPseudonym create$default(boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        return create(z);
    }

    public static final NameOrPseudonym create(boolean z) {
        // Returns a new DefaultLock on every call.
        return new DefaultLock(z);
    }
}
