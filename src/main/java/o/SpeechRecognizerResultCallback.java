/*
 * Turns a two-argument callback into a SpeechRecognizerDataResponse. invoke casts its arguments to
 * a HybridResult and a String and passes them to handle. handle wraps the string in
 * SpeechRecognizerDataArgs, pairs it with the stored request, and passes the response to the
 * stored callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SpeechRecognizerResultCallback extends Lambda implements Function2 {
    final SpeechRecognizerDataRequest request;
    final Function1<SpeechRecognizerDataResponse, Unit> callback;

    @Override
    public Object invoke(Object obj, Object obj2) {
        handle((HybridResult) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    /**
     * The string is wrapped as delivered, null included. The result code comes from the caller and
     * is not decided here.
     */
    public final void handle(HybridResult hybridResult, String str) {
        SpeechRecognizerDataArgs output = new SpeechRecognizerDataArgs(str);
        SpeechRecognizerDataResponse speechResult = new SpeechRecognizerDataResponse(request, output, hybridResult);
        callback.invoke(speechResult);
    }

    SpeechRecognizerResultCallback(SpeechRecognizerDataRequest request, Function1<? super SpeechRecognizerDataResponse, Unit> callback) {
        // The 2 given to Lambda is the number of arguments invoke takes.
        super(2);
        this.request = request;
        // The cast narrows the wildcard type so that handle can call the callback with a
        // SpeechRecognizerDataResponse.
        this.callback = (Function1<SpeechRecognizerDataResponse, Unit>) callback;
    }
}
