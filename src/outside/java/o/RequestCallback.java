package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both methods take a callback over a HybridResult. One pairs it with dim, the other with String.
 */
public interface RequestCallback {
    void read(Function2<? super HybridResult, ? super dim, Unit> certificate);

    void write(Function2<? super HybridResult, ? super String, Unit> certificate);
}
