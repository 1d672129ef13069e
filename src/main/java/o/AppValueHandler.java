/*
 * Answers an app-value request. When invoked with a HybridResult, a value string and an optional
 * ValueType, it builds an AppValueResponseArgs from the key taken from the stored request, the
 * value and the type's label. It wraps these args with the request and result in a
 * GetAppValueResponse. It serializes that response with the owner's gson and passes the JSON to
 * the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppValueHandler extends Lambda implements Function3 {
   public final AppValueRequest appValueRequest;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public AppValueHandler(AppValueRequest appValueRequest, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(3);
      this.appValueRequest = appValueRequest;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2, Object arg3) {
      HybridResult request = (HybridResult) arg1;
      String value = (String) arg2;
      ValueType valueType = (ValueType) arg3;
      Intrinsics.checkNotNullParameter(request, "");
      AppValueRequest valueRequest = this.appValueRequest;
      // The key is read back from the original request's params, so the reply echoes the key the
      // caller asked for; the invoker only supplies the value and type.
      String key = valueRequest.getParams().getKey();
      String typeValue;
      // A null ValueType gives a null label instead of an exception, so invoke(result, "abc",
      // null) yields args (key, "abc", null).
      if (valueType == null) {
         typeValue = null;
      } else {
         typeValue = valueType.getLabel();
      }

      GetAppValueResponse response = new GetAppValueResponse(valueRequest, request, new AppValueResponseArgs(key, value, typeValue));
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
