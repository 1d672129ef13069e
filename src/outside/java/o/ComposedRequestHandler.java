/*
 * Answers a ShareContentRequest for a JsBridge owner. It is invoked with a single HybridResult and
 * wraps it with the stored request in a BaseResponse that carries no args. It then calls
 * ResponseDispatcher.dispatch, passing the bridge's gson, the response, a fixed text and the
 * callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposedRequestHandler extends Lambda implements Function1 {
   public final ShareContentRequest shareRequest;
   public final Function1<String, Unit> callback;
   public final JsBridge owner;

   public ComposedRequestHandler(ShareContentRequest shareRequest, Function1<? super String, Unit> callback, JsBridge owner) {
      super(1);
      this.shareRequest = shareRequest;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg) {
      HybridResult request = (HybridResult) arg;
      Intrinsics.checkNotNullParameter(request, "");
      // No args object is built; the reply carries only the request and the result.
      BaseResponse response = new BaseResponse(this.shareRequest, request);
      Function1<String, Unit> consumer = this.callback;
      // Serializes the response to JSON and passes it to the consumer
      ResponseDispatcher.dispatch(this.owner.gson, response, "mGson.toJson(response)", consumer);
      return Unit.INSTANCE;
   }
}
