package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Answers a ConfigurationRequest for a JsBridge owner. It is invoked with a single HybridResult,
 * which it pairs with the stored request in a BaseResponse. It then hands the bridge's gson, that
 * response, a fixed text and the callback to ResponseDispatcher.dispatch.
 */
public final class ConfigurationHandler extends Lambda implements Function1 {
   public final ConfigurationRequest configuration;
   public final Function1<String, Unit> callback;
   public final JsBridge owner;

   public ConfigurationHandler(ConfigurationRequest configuration, Function1<? super String, Unit> callback, JsBridge owner) {
      super(1);
      this.configuration = configuration;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg) {
      HybridResult request = (HybridResult) arg;
      // A null result throws here, so dispatch is never reached without a result.
      Intrinsics.checkNotNullParameter(request, "");
      BaseResponse response = new BaseResponse(this.configuration, request);
      Function1<String, Unit> consumer = this.callback;
      // Serializes the response to JSON and passes it to the consumer
      ResponseDispatcher.dispatch(this.owner.gson, response, "mGson.toJson(response)", consumer);
      return Unit.INSTANCE;
   }
}
