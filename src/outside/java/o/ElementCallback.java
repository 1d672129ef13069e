package o;

final class ElementCallback extends CallbackBase implements BridgeCallback {
    final BridgeCallback<ReadResult, Done> outerConstraints;
    final ReadRequest request;

    @Override
    public Object invoke(Object obj) {
        handle((ReadElement) obj);
        return Done.DONE;
    }

    /**
     * Always reports Success; a null element is passed through as is rather than turned into a
     * failure code.
     */
    public final void handle(ReadElement readElement) {
        outerConstraints.invoke(new ReadResult(request, readElement, new HybridResult(SkeinEngine.Success)));
    }

    ElementCallback(BridgeCallback<? super ReadResult, Done> constraints, ReadRequest request) {
        super(1);
        this.outerConstraints = (BridgeCallback<ReadResult, Done>) constraints;
        this.request = request;
    }
}
