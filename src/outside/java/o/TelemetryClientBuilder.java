/*
 * Factory that the telemetry ServiceApi uses to build a TelemetryServiceClient from its context,
 * looper, setup and callbacks.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class TelemetryClientBuilder extends ServiceApi.ClientBuilder {
  @Override
  public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSetup setup, Object options, ConnectionCallback listener, ConnectionFailureCallback failureListener) {
    // Options arrive as Object, so a value that is not TelemetryOptions fails here with a
    // ClassCastException.
    TelemetryOptions clientSettings = (TelemetryOptions) options;
    return new TelemetryServiceClient(context, looper, setup, clientSettings, listener, failureListener);
  }
}
