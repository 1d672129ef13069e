/*
 * Answers an AES-256 decrypt request. When invoked with a HybridResult and the data string, it
 * wraps both with the stored request into a GetAES256DecryptDataResponse. It serializes that
 * response through the owner's gson and passes the JSON to the callback. The callback therefore
 * only ever receives a JSON string, never the raw data.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Aes256DecryptHandler extends Lambda implements Function2 {
   public final Aes256DecryptRequest identifier;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public Aes256DecryptHandler(Aes256DecryptRequest identifier, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(2);
      this.identifier = identifier;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      HybridResult request = (HybridResult) arg1;
      String data = (String) arg2;
      Intrinsics.checkNotNullParameter(request, "");
      // Both arguments must be non-null; unlike the barcode handlers, a missing data string is an
      // error here rather than a null field in the reply.
      Intrinsics.checkNotNullParameter(data, "");
      GetAES256DecryptDataResponse response = new GetAES256DecryptDataResponse(this.identifier, request, data);
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
