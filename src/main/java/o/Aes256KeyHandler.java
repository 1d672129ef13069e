/*
 * Answers an AES-256 key request. When invoked with a HybridResult and a key string, it builds an
 * Aes256KeyResponse from the stored request, the result and the key. It serializes that response
 * with the owner's gson and passes the JSON to the callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Aes256KeyHandler extends Lambda implements Function2 {
   public final Aes256KeyRequest position;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public Aes256KeyHandler(Aes256KeyRequest position, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(2);
      this.position = position;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      HybridResult request = (HybridResult) arg1;
      String key = (String) arg2;
      Intrinsics.checkNotNullParameter(request, "");
      Intrinsics.checkNotNullParameter(key, "");
      // The key is wrapped in an Aes256KeyResponseArgs, whereas the decrypt handler passes its
      // string straight to the response.
      Aes256KeyResponse response = new Aes256KeyResponse(this.position, request, new Aes256KeyResponseArgs(key));
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
