/*
 * Answers a barcode photo decoding request. When invoked with a HybridResult, the decoded content
 * and an optional BarcodeType, it builds DecodeBarcodePhotoResponseArgs from the content and the
 * format value. It combines these args with the stored request into a DecodeBarcodePhotoResponse.
 * It serializes that response through the owner's gson and hands the JSON to the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DecodeBarcodePhotoHandler extends Lambda implements Function3 {
   public final DecodeBarcodePhotoRequest decoder;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public DecodeBarcodePhotoHandler(DecodeBarcodePhotoRequest decoder, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(3);
      this.decoder = decoder;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2, Object arg3) {
      HybridResult request = (HybridResult) arg1;
      String content = (String) arg2;
      BarcodeType format = (BarcodeType) arg3;
      // The content is not checked, so an empty decode can still be reported as a null content
      // field.
      Intrinsics.checkNotNullParameter(request, "");
      String formatValue;
      // When no format is given, the format value is null rather than failing, so the reply still
      // carries whatever content was decoded.
      if (format == null) {
         formatValue = null;
      } else {
         formatValue = format.getValue();
      }

      DecodeBarcodePhotoResponseArgs args = new DecodeBarcodePhotoResponseArgs(content, formatValue);
      DecodeBarcodePhotoResponse response = new DecodeBarcodePhotoResponse(this.decoder, request, args);
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
