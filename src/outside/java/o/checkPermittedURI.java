/*
 * Completion handler bound to a url. Invoking it resumes the url with write() cast to
 * TBSCertificateStructure, and write(cause) forwards the cause to write().IconCompatParcelizer and
 * returns that result.
 */
package o;

import kotlin.Unit;

public final class checkPermittedURI extends SubjectDirectoryAttributes implements checkPermittedEmail {
    public final extractHostFromURL url;

    public checkPermittedURI(extractHostFromURL url) {
        this.url = url;
    }

    @Override
    public Object IconCompatParcelizer(Object obj) {
        IconCompatParcelizer((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void IconCompatParcelizer(Throwable cause) {
        this.url.resume((TBSCertificateStructure) write());
    }

    @Override
    public boolean write(Throwable cause) {
        return write().IconCompatParcelizer(cause);
    }
}
