package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Answers a BridgeRequest for a JsBridge owner. It is invoked with a single HybridResult, which it
 * wraps with the stored request in a BaseResponse. It then passes the bridge's gson, the response,
 * a fixed text and the callback to ResponseDispatcher.dispatch.
 */
public final class ContextHandler extends Lambda implements Function1 {
   public final BridgeRequest context;
   public final Function1<String, Unit> callback;
   public final JsBridge owner;

   public ContextHandler(BridgeRequest context, Function1<? super String, Unit> callback, JsBridge owner) {
      super(1);
      this.context = context;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg) {
      HybridResult request = (HybridResult) arg;
      Intrinsics.checkNotNullParameter(request, "");
      // The reply carries only the request and the result, with no args.
      BaseResponse response = new BaseResponse(this.context, request);
      Function1<String, Unit> consumer = this.callback;
      // Serializes the response to JSON and passes it to the consumer
      ResponseDispatcher.dispatch(this.owner.gson, response, "mGson.toJson(response)", consumer);
      return Unit.INSTANCE;
   }
}
