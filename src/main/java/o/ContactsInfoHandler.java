/*
 * Answers a contacts request. When invoked with a HybridResult and a list, it wraps the list in
 * ContactsInfoResponseArgs and combines that with the stored RequestInfo into a
 * ContactsInfoResponse. It serializes that response through the owner's gson and hands the JSON to
 * the callback.
 */
package o;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsInfoHandler extends Lambda implements Function2 {
   public final RequestInfo contacts;
   public final Function1<String, Unit> callback;
   public final HybridRequestDispatcher owner;

   public ContactsInfoHandler(RequestInfo contacts, Function1<? super String, Unit> callback, HybridRequestDispatcher owner) {
      super(2);
      this.contacts = contacts;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      HybridResult request = (HybridResult) arg1;
      // The list is a raw type cast without checks. Only the result is null-checked, so a null
      // list is passed on as it is, and its element types are never verified here.
      List list = (List) arg2;
      Intrinsics.checkNotNullParameter(request, "");
      ContactsInfoResponseArgs args = new ContactsInfoResponseArgs(list);
      ContactsInfoResponse response = new ContactsInfoResponse(this.contacts, request, args);
      Function1<String, Unit> consumer = this.callback;
      String json = this.owner.gson.toJson(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
