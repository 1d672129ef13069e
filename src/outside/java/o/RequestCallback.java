package o;

import kotlin.jvm.functions.Function2;

/**
 * Both methods take a callback over a HybridResult. One pairs it with dim, the other with String.
 */
public interface RequestCallback {
    void read(Function2<? super HybridResult, ? super dim, UnitValue> certificate);

    void write(Function2<? super HybridResult, ? super String, UnitValue> certificate);
}
