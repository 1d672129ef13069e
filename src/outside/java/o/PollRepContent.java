/*
 * Client builder that creates a ServiceClient for the given context and looper. It passes a fixed
 * `true` flag, the settings, extras built from those settings, and both listeners.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

final class PollRepContent extends ServiceApi.ClientBuilder {
   @Override
   public final ServiceApi.Client buildClient(Context context, Looper looper, ASN1Primitive settings, Object options, ClientListeners.ConnectionCallbacks callbacks, ClientListeners.FailureListener failureListener) {
      // The cast throws ClassCastException if `options` is not a ClientOptions. Null passes the
      // cast.
      ClientOptions clientOptions = (ClientOptions)options;
      Bundle extras = ServiceClient.createExtras((ASN1Primitive)settings);
      return new ServiceClient(context, looper, true, settings, extras, callbacks, failureListener);
   }
}
