package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public interface WebApiSender {

    /**
     * Sends the page's request: url, method, body, headers as JSON and a timeout in seconds. The
     * callback gets the result, status code, body, headers and cookies.
     */
    void request(String url, HttpMethod method, String body, String headers, Integer timeout,
                 Function5<? super HybridResult, ? super Integer, ? super String, ? super String, ? super String, Unit> callback);
}
