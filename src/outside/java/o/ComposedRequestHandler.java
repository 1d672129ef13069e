package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the same flow as the share callback. The stored share request and the incoming request
 * become a base response, which is delivered to the callback as JSON.
 */
public final class ComposedRequestHandler extends getDistributionPoint implements BasicConstraints {
   public final ShareContentRequest shareRequest;
   public final BasicConstraints<String, UnitValue> callback;
   public final JsBridge owner;

   public ComposedRequestHandler(ShareContentRequest shareRequest, BasicConstraints<? super String, UnitValue> callback, JsBridge owner) {
      // Matches the one-argument override below.
      super(1);
      this.shareRequest = shareRequest;
      this.callback = (BasicConstraints<String, UnitValue>) callback;
      this.owner = owner;
   }

   @Override
   public Object IconCompatParcelizer(Object arg) {
      HybridResult request = (HybridResult) arg;
      Intrinsics.checkNotNullParameter(request, "");
      BaseResponse response = new BaseResponse(this.shareRequest, request);
      BasicConstraints<String, UnitValue> consumer = this.callback;
      // Serializes the response to JSON and passes it to the consumer
      ResponseDispatcher.dispatch(this.owner.gson, response, "mGson.toJson(response)", consumer);
      return UnitValue.INSTANCE;
   }
}
