/*
 * Facade that forwards job creation, context cancellation and two check calls to
 * SubjectPublicKeyInfo and adds no logic of its own.
 */
package o;

import java.util.concurrent.CancellationException;

public final class TBSCertList {
    public static final CompletableJob newJob(Job parent) {
        return SubjectPublicKeyInfo.read(parent);
    }

    /**
     * Default-argument bridge; the mask and the extra object go straight through to the delegate.
     */
    public static CompletableJob newJob$default(Job parent, int i, Object obj) {
        return SubjectPublicKeyInfo.read$default(parent, i, obj);
    }

    public static final void cancel(IETFUtils context, CancellationException cause) {
        SubjectPublicKeyInfo.write(context, cause);
    }

    public static void cancel$default(IETFUtils context, CancellationException cause, int i, Object obj) {
        SubjectPublicKeyInfo.write(context, cause, i, obj);
    }

    /**
     * The two write overloads differ only in what they check, a context or a job.
     */
    public static final void write(IETFUtils context) {
        SubjectPublicKeyInfo.checkContext(context);
    }

    public static final void write(Job job) {
        SubjectPublicKeyInfo.checkJob(job);
    }
}
