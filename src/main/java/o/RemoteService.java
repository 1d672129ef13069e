/*
 * Marker interface extending Android's IInterface without adding any methods.
 */
package o;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
