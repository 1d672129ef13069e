/*
 * Answers a geolocation request. When invoked with a HybridResult and two nullable Double values,
 * it converts each value to a string and builds GeolocationResponseArgs from the two strings. It
 * combines these args with the stored RequestInfo into a GeolocationResponse. It serializes that
 * response through the owner's gson and hands the JSON to the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeolocationHandler extends Lambda implements Function3 {
   public final RequestInfo locator;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public GeolocationHandler(RequestInfo locator, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(3);
      this.locator = locator;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2, Object arg3) {
      HybridResult request = (HybridResult) arg1;
      Double first = (Double) arg2;
      Double second = (Double) arg3;
      Intrinsics.checkNotNullParameter(request, "");
      String firstValue;
      // The null check is needed because String.valueOf on a null boxed Double would give the text
      // "null". With it, first = 12.5 becomes "12.5" while a missing value stays null.
      if (first != null) {
         firstValue = String.valueOf(first);
      } else {
         firstValue = null;
      }

      String secondValue;
      // The second value follows the same rule on its own, so one value can be present while the
      // other is null.
      if (second != null) {
         secondValue = String.valueOf(second);
      } else {
         secondValue = null;
      }

      GeolocationResponseArgs args = new GeolocationResponseArgs(firstValue, secondValue);
      GeolocationResponse response = new GeolocationResponse(this.locator, request, args);
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
