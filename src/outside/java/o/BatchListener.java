/*
 * Receives batches of added or removed items and replies with a HybridResult and a map giving a
 * boolean for each item.
 */
package o;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface BatchListener {
    void onAdded(List<? extends BatchItem> items, Function2<? super HybridResult, ? super Map<BatchItem, Boolean>, Unit> callback);

    void onRemoved(List<? extends BatchItem> items, Function2<? super HybridResult, ? super Map<BatchItem, Boolean>, Unit> callback);
}
