package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public interface WebApiSender {

    /**
     * Takes three strings, a digest and a number; the callback's type also covers HybridResult.
     */
    void request(String first, HttpMethod digest, String second, String third, Integer number,
                 Function5<? super HybridResult, ? super Integer, ? super String, ? super String, ? super String, Unit> callback);
}
