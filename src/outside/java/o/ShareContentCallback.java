package o;

/**
 * Answers a share request by wrapping the stored share request and the incoming request in a base
 * response. The JSON goes to the callback.
 */
public final class ShareContentCallback extends getDistributionPoint implements BasicConstraints {
   public final ShareContentRequest shareRequest;
   public final BasicConstraints<String, getNamedCurve> callback;
   public final JsBridge owner;

   public ShareContentCallback(ShareContentRequest shareRequest, BasicConstraints<? super String, getNamedCurve> callback, JsBridge owner) {
      // Matches the single argument the override takes.
      super(1);
      this.shareRequest = shareRequest;
      this.callback = (BasicConstraints<String, getNamedCurve>) callback;
      this.owner = owner;
   }

   @Override
   public Object IconCompatParcelizer(Object arg) {
      HybridResult request = (HybridResult) arg;
      ExtendedKeyUsage._access$001_2(request, "");
      BaseResponse response = new BaseResponse(this.shareRequest, request);
      BasicConstraints<String, getNamedCurve> consumer = this.callback;
      // Serializes the response to JSON and passes it to the consumer
      ResponseDispatcher.dispatch(this.owner.gson, response, "mGson.toJson(response)", consumer);
      return getNamedCurve.IconCompatParcelizer;
   }
}
