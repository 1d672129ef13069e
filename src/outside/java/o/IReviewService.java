package o;

import android.os.IInterface;

/**
 * Extends IInterface, so every implementation also exposes its Binder through asBinder().
 */
public interface IReviewService extends IInterface {
    RemoteObject getResult();

    int getVersion();
}
