/*
 * Answers a barcode scanner request. When invoked with a HybridResult, the scanned content and an
 * optional BarcodeType, it builds DecodeBarcodePhotoResponseArgs from the content and the format
 * value. It wraps these args with the stored request and the result in a
 * DecodeBarcodePhotoResponse. It serializes that response through the owner's gson and hands the
 * JSON to the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarcodeScannerHandler extends Lambda implements Function3 {
   public final BarcodeScannerRequest barcodeRequest;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public BarcodeScannerHandler(BarcodeScannerRequest barcodeRequest, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(3);
      this.barcodeRequest = barcodeRequest;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2, Object arg3) {
      HybridResult request = (HybridResult) arg1;
      String content = (String) arg2;
      BarcodeType format = (BarcodeType) arg3;
      // The content and the format are not checked, so either may be null in the reply.
      Intrinsics.checkNotNullParameter(request, "");
      String formatValue;
      // A missing format gives a null format value, so a scan with content but no known type still
      // produces a response.
      if (format == null) {
         formatValue = null;
      } else {
         formatValue = format.getValue();
      }

      // The photo-decoding args and response types are reused here, so scanner replies have the
      // same JSON shape as those built by DecodeBarcodePhotoHandler.
      DecodeBarcodePhotoResponseArgs args = new DecodeBarcodePhotoResponseArgs(content, formatValue);
      DecodeBarcodePhotoResponse response = new DecodeBarcodePhotoResponse(this.barcodeRequest, request, args);
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
