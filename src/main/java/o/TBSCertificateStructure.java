/*
 * Extends the coroutine Job contract with a getter for its cancellation exception.
 */
package o;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface TBSCertificateStructure extends Job {
    CancellationException getCancellationException();
}
