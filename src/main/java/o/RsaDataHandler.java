/*
 * Answers an RSA data request. When invoked with a HybridResult and a data string, it builds an
 * RsaDataResponse from the stored request and both arguments. It serializes that response with the
 * owner's gson and passes the resulting JSON to the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RsaDataHandler extends Lambda implements Function2 {
   public final RsaDataRequest words;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public RsaDataHandler(RsaDataRequest words, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(2);
      this.words = words;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      HybridResult request = (HybridResult) arg1;
      String data = (String) arg2;
      Intrinsics.checkNotNullParameter(request, "");
      // A null data string throws here, so the callback never receives a reply without data.
      Intrinsics.checkNotNullParameter(data, "");
      RsaDataResponse response = new RsaDataResponse(this.words, request, data);
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
