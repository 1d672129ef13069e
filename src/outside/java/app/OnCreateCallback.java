/*
 * Adapts a five-argument callback for a WebApiRequest: invoke reads the API name from the
 * request's args and the value of the captured WebApiConfig, adds the status number and three
 * optional strings, and sends the Gson JSON of the resulting WebApiResponse to the stored
 * callback.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import o.Checks;

public final class OnCreateCallback extends Lambda implements Callback5 {

    public final HybridBridge bridge;
    public final WebApiConfig config;
    public final Callback1<String, Unit> callback;
    public final WebApiRequest request;

    public OnCreateCallback(WebApiRequest webApiRequest, WebApiConfig config, Callback1<? super String, Unit> callback, HybridBridge bridge) {
        super(5);
        this.request = webApiRequest;
        this.config = config;
        this.callback = (Callback1<String, Unit>) callback;
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object result, Object status, Object first, Object second, Object third) {
        String firstValue;
        String thirdValue;
        String secondValue;
        HybridResult hybridResult = (HybridResult) result;
        // The status arrives as any Number and is narrowed with intValue.
        int intValue = ((Number) status).intValue();
        String firstText = (String) first;
        String secondText = (String) second;
        String thirdText = (String) third;
        Checks.checkNotNull(hybridResult, "");
        String apiName = this.request.getArgs().getName();
        String configValue = this.config.getValue();
        // Null strings become empty strings so the result never holds null for these three fields.
        if (firstText == null) {
            firstValue = "";
        } else {
            firstValue = firstText;
        }
        if (thirdText == null) {
            thirdValue = "";
        } else {
            thirdValue = thirdText;
        }
        if (secondText == null) {
            secondValue = "";
        } else {
            secondValue = secondText;
        }
        // The values are passed in the order first, third, second; for example invoke(result, 404,
        // "a", null, "c") yields name, config value, "404", "a", "c", "".
        WebApiResponse webApiResponse = new WebApiResponse(this.request, hybridResult, new WebApiResult(apiName, configValue, String.valueOf(intValue), firstValue, thirdValue, secondValue));
        Callback1<String, Unit> resultCallback = this.callback;
        String json = this.bridge.gson.toJson(webApiResponse);
        Checks.checkNotNullValue(json, "");
        resultCallback.invoke(json);
        return Unit.INSTANCE;
    }
}
