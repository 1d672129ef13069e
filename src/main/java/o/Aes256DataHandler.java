/*
 * Answers an AES-256 data request by turning its result into a JSON reply. When invoked with a
 * HybridResult and an Aes256DataResponseArgs, it combines both with the stored request into an
 * Aes256DataResponse. It serializes that response through the owner's gson and hands the JSON
 * string to the callback. The three fields are set once at construction and read on every
 * invocation.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Aes256DataHandler extends Lambda implements Function2 {
   public final GetAES256DataRequest init;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public Aes256DataHandler(GetAES256DataRequest init, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      // Arity 2 matches the two-argument invoke below.
      super(2);
      this.init = init;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      HybridResult request = (HybridResult) arg1;
      Aes256DataResponseArgs args = (Aes256DataResponseArgs) arg2;
      // A null result or a null args object throws here, before any response is built or the
      // callback runs.
      Intrinsics.checkNotNullParameter(request, "");
      Intrinsics.checkNotNullParameter(args, "");
      Aes256DataResponse response = new Aes256DataResponse(this.init, request, args);
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
