/*
 * Builds supervisor jobs, whose children can fail without cancelling it, optionally attached to a
 * parent job.
 */
package o;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class TargetInformation {
    public static final CompletableJob read(Job parent) {
        return SupervisorKt.SupervisorJob(parent);
    }

    /**
     * Bit 0 of the mask marks the parent as omitted, so a supervisor with no parent is made.
     */
    public static CompletableJob create(Job parent, int i, Object obj) {
        if ((i & 1) != 0) {
            parent = null;
        }
        return read(parent);
    }
}
