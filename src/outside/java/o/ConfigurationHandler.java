package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replies to a configuration request with a base response that has no extra arguments, only the
 * stored request and the incoming one.
 */
public final class ConfigurationHandler extends getDistributionPoint implements BasicConstraints {
   public final ConfigurationRequest configuration;
   public final BasicConstraints<String, UnitValue> callback;
   public final JsBridge owner;

   public ConfigurationHandler(ConfigurationRequest configuration, BasicConstraints<? super String, UnitValue> callback, JsBridge owner) {
      // Matches the one-argument override.
      super(1);
      this.configuration = configuration;
      this.callback = (BasicConstraints<String, UnitValue>) callback;
      this.owner = owner;
   }

   @Override
   public Object IconCompatParcelizer(Object arg) {
      HybridResult request = (HybridResult) arg;
      Intrinsics.checkNotNullParameter(request, "");
      BaseResponse response = new BaseResponse(this.configuration, request);
      BasicConstraints<String, UnitValue> consumer = this.callback;
      // Serializes the response to JSON and passes it to the consumer
      ResponseDispatcher.dispatch(this.owner.gson, response, "mGson.toJson(response)", consumer);
      return UnitValue.INSTANCE;
   }
}
