package o;

final class ContentViewCallback extends CallbackBase implements BiCallback {
    final SpeechRecognizerDataRequest request;
    final BridgeCallback<SpeechResult, Done> callback;

    @Override
    public Object invoke(Object obj, Object obj2) {
        handle((HybridResult) obj, (String) obj2);
        return Done.DONE;
    }

    /**
     * The string is wrapped as delivered, null included. The result code comes from the caller and
     * is not decided here.
     */
    public final void handle(HybridResult hybridResult, String str) {
        StringOutput output = new StringOutput(str);
        SpeechResult speechResult = new SpeechResult(request, output, hybridResult);
        callback.invoke(speechResult);
    }

    ContentViewCallback(SpeechRecognizerDataRequest request, BridgeCallback<? super SpeechResult, Done> constraints) {
        super(2);
        this.request = request;
        this.callback = (BridgeCallback<SpeechResult, Done>) constraints;
    }
}
