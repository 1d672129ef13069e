/*
 * Marker interface: its implementers are Android Parcelables, with nothing added.
 */
package o;

import android.os.Parcelable;

public interface isExplicit extends Parcelable {
}
