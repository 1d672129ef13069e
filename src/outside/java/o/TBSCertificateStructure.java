package o;

import java.util.concurrent.CancellationException;

public interface TBSCertificateStructure extends Job {
    CancellationException getCancellationException();
}
