/*
 * Binder interface with a single callback that receives a getFailInfo.
 */
package o;

import android.os.IInterface;

public interface PKIStatus extends IInterface {
    void read(final getFailInfo info);
}
