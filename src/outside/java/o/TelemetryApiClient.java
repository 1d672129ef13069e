/*
 * Client that submits telemetry batches as remote service calls through ApiClientBase. The static
 * ServiceApi pairs the name ClientTelemetry.API with the TelemetryClientBuilder factory and a
 * client key, and the constructor always passes default settings.
 */
package o;

import android.content.Context;

public final class TelemetryApiClient
  extends ApiClientBase<TelemetryOptions>
  implements TelemetryReporter
{
  public static final int VERSION = 0;
  private static final ServiceApi.ClientKey<TelemetryServiceClient> clientKey = new ServiceApi.ClientKey<>();
  private static final ServiceApi.ClientBuilder<TelemetryServiceClient, TelemetryOptions> clientFactory = new TelemetryClientBuilder();
  private static final ServiceApi<TelemetryOptions> api = new ServiceApi<>("ClientTelemetry.API", clientFactory, clientKey);
  
  public TelemetryApiClient(Context context, TelemetryOptions options)
  {
    super(context, api, options, ApiClientBase.Settings.DEFAULTS);
  }
  
  @Override
  public final PendingTask<Void> report(ConnectionBatch batch)
  {
    ServiceCall.Builder builder = ServiceCall.builder();
    builder.setFeatures(ServiceFeatures.TELEMETRY);
    builder.setAutoResolve(false);
    // The call carries the telemetry feature and wraps the batch in a TelemetryRemoteCall; submit
    // returns the pending result.
    builder.setRemoteCall(new TelemetryRemoteCall(batch));
    return submit(builder.build());
  }
}
