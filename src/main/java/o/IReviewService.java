/*
 * Binder interface that exposes a wrapped result object and an integer version.
 */
package o;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IReviewService extends IInterface {
    IObjectWrapper getResult();

    int getVersion();
}
