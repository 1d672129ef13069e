/*
 * Adapts a two-argument callback for a SavedStateRequest: invoke converts a map of FlagKey to
 * Boolean into a list of FlagEntry name/value pairs, wraps them in FlagEntries inside a
 * SavedStateResponse with the HybridResult, and sends the Gson JSON of that response to the stored
 * callback.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import o.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SavedStateTransformCallback extends Lambda implements Callback2 {

    public final HybridBridge bridge;
    public final SavedStateRequest request;
    public final Callback1<String, Unit> callback;

    public SavedStateTransformCallback(SavedStateRequest request, Callback1<? super String, Unit> callback, HybridBridge bridge) {
        super(2);
        this.request = request;
        this.callback = (Callback1<String, Unit>) callback;
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object result, Object value) {
        HybridResult hybridResult = (HybridResult) result;
        Map map = (Map) value;
        Checks.checkNotNull(hybridResult, "");
        Checks.checkNotNull(map, "");
        // Sized to the map; an empty map gives an empty list.
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Entries follow the map's iteration order; a key that is not a FlagKey fails with
            // ClassCastException, and a null value stays null.
            arrayList.add(new FlagEntry(((FlagKey) entry.getKey()).getName(), (Boolean) entry.getValue()));
        }
        FlagEntries flagEntries = new FlagEntries(arrayList);
        SavedStateResponse savedStateResponse = new SavedStateResponse(this.request, hybridResult, flagEntries);
        Callback1<String, Unit> resultCallback = this.callback;
        String json = this.bridge.gson.toJson(savedStateResponse);
        Checks.checkNotNullValue(json, "");
        resultCallback.invoke(json);
        return Unit.INSTANCE;
    }
}
