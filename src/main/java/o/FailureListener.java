/*
 * Single-method callback that is handed a ConnectionResult when something fails.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

public interface FailureListener {
  void onFailure(ConnectionResult connectionResult);
}
