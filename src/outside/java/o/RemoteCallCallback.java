/*
 * Defines the callback that a remote call reports through. Each instance carries the requestId it
 * was built with, and subclasses implement four result hooks: onComplete, onFailure, onNotify and
 * onStatus.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallCallback {
    public final int requestId;

    /**
     * Status code 19 with the message "SimpleName: message". A DeadObjectException with no message
     * gives "DeadObjectException: null".
     */
    static Status statusFromException(RemoteException e) {
        // getSimpleName drops the package, so the message shows the exception's bare class name
        // followed by its localized message.
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void onComplete(getCause<?> call) throws DeadObjectException;

    public abstract void onFailure(Exception exc);

    public abstract void onNotify(fromOctetString source, boolean flag);

    public abstract void onStatus(Status status);

    public RemoteCallCallback(int requestId) {
        this.requestId = requestId;
    }
}
