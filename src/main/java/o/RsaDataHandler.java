package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * As in the AES decrypt handler, the data string goes directly into the response, not into a
 * separate args object.
 */
public final class RsaDataHandler extends getDistributionPoint implements Certificate {
   public final RsaDataRequest words;
   public final BasicConstraints<String, UnitValue> callback;
   public final HybridRequestDispatcher owner;

   public RsaDataHandler(RsaDataRequest words, BasicConstraints<? super String, UnitValue> callback, HybridRequestDispatcher owner) {
      // Two, matching the request and data arguments.
      super(2);
      this.words = words;
      this.callback = (BasicConstraints<String, UnitValue>) callback;
      this.owner = owner;
   }

   @Override
   public Object write(Object arg1, Object arg2) {
      HybridResult request = (HybridResult) arg1;
      String data = (String) arg2;
      Intrinsics.checkNotNullParameter(request, "");
      Intrinsics.checkNotNullParameter(data, "");
      RsaDataResponse response = new RsaDataResponse(this.words, request, data);
      BasicConstraints<String, UnitValue> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.IconCompatParcelizer(json);
      return UnitValue.INSTANCE;
   }
}
