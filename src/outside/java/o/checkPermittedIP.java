/*
 * Resumes a stored checkExcludedEmail continuation when its handler runs, passing what the
 * continuation's read makes of write().
 */
package o;

import kotlin.Unit;

public final class checkPermittedIP extends SubjectDirectoryAttributes {
    public final checkExcludedEmail<?> continuation;

    public checkPermittedIP(checkExcludedEmail<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object IconCompatParcelizer(Object obj) {
        // A non-Throwable argument fails this cast before anything resumes.
        IconCompatParcelizer((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void IconCompatParcelizer(Throwable cause) {
        // The continuation is final and set once by the constructor.
        checkExcludedEmail<?> current = this.continuation;
        // The cause is ignored; the value resumed is built from write().
        current.resumeWith(current.read((getRoleName) write()));
    }
}
