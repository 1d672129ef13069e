/*
 * Answers a share request that returns only a status. It is invoked with a single HybridResult and
 * wraps it with the stored RequestInfo in a plain BaseResponse, so no args object is built. The
 * response is serialized through the owner's gson and the callback receives the JSON.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareContentCallback extends Lambda implements Function1 {
   public final RequestInfo shareRequest;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public ShareContentCallback(RequestInfo shareRequest, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(1);
      this.shareRequest = shareRequest;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg) {
      HybridResult request = (HybridResult) arg;
      // Without this check, a null result would reach BaseResponse and the serializer instead of
      // failing at once.
      Intrinsics.checkNotNullParameter(request, "");
      BaseResponse response = new BaseResponse(this.shareRequest, request);
      Function1<String, Unit> consumer = this.callback;
      // Serializes the response to JSON and passes it to the consumer
      consumer.invoke(this.owner.gson.toJson(response));
      return Unit.INSTANCE;
   }
}
