package o;

/**
 * Receives the ConnectionResult of a failed connection.
 */
public interface FailureListener {
  void onFailure(ConnectionResult connectionResult);
}
