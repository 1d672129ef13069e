package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers a share request by wrapping the stored share request and the incoming request in a base
 * response. The JSON goes to the callback.
 */
public final class ShareContentCallback extends getDistributionPoint implements BasicConstraints {
   public final checkInitialised shareRequest;
   public final BasicConstraints<String, UnitValue> callback;
   public final HybridRequestDispatcher owner;

   public ShareContentCallback(checkInitialised shareRequest, BasicConstraints<? super String, UnitValue> callback, HybridRequestDispatcher owner) {
      // Matches the single argument the override takes.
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
      consumer.IconCompatParcelizer(this.owner.gson.toJson(response));
      return UnitValue.INSTANCE;
   }
}
