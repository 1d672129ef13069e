/*
 * Answers an IntentMapRequest for a JsBridge owner. When invoked with a HybridResult and a map, it
 * turns each map entry into an IntentMapEntry made of the key's name and a Boolean value. It
 * collects these entries into IntentMapResponseArgs and wraps them with the stored request in an
 * IntentMapResponse. The response is written through the owner's gson.write, and the resulting
 * string is passed to the callback.
 */
package o;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntentMapHandler extends Lambda implements Function2 {
   public final IntentMapRequest buffer;
   public final Function1<String, Unit> callback;
   public final JsBridge owner;

   public IntentMapHandler(IntentMapRequest buffer, Function1<? super String, Unit> callback, JsBridge owner) {
      super(2);
      this.buffer = buffer;
      this.callback = (Function1<String, Unit>) callback;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      HybridResult request = (HybridResult) arg1;
      Map map = (Map) arg2;
      Intrinsics.checkNotNullParameter(request, "");
      Intrinsics.checkNotNullParameter(map, "");
      // The list is sized to map.size() because exactly one entry is added for each map entry. An
      // empty map gives an empty list, not a null one.
      ArrayList<IntentMapEntry> entries = new ArrayList<>(map.size());

      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         // Keys must be IntentKey and values Boolean, or the casts throw; each key is reduced to
         // its getName() string. A null value stays null, and entries keep the map's own iteration
         // order.
         entries.add(new IntentMapEntry(((IntentKey) entry.getKey()).getName(), (Boolean) entry.getValue()));
      }

      IntentMapResponseArgs args = new IntentMapResponseArgs(entries);
      IntentMapResponse response = new IntentMapResponse(this.buffer, request, args);
      Function1<String, Unit> consumer = this.callback;
      // This handler uses gson.write rather than toJson, and the string it returns is null-checked
      // before it reaches the callback.
      String json = this.owner.gson.write(response);
      Intrinsics.checkNotNullParameter(json, "");
      consumer.invoke(json);
      return Unit.INSTANCE;
   }
}
