package o;

/**
 * Turns the registrar's result code and Dimension into a CoreResult for the bridge callback. The 2
 * passed to super matches the two arguments of invoke.
 */
final class CoreCallback extends CallbackBase implements BiCallback {
    final CoreArgs core;
    final BridgeCallback<CoreResult, Done> callback;

    @Override
    public Object invoke(Object obj, Object obj2) {
        handle((HybridResult) obj, (Dimension) obj2);
        return Done.DONE;
    }

    public final void handle(HybridResult hybridResult, Dimension dimension) {
        CoreResult coreResult = new CoreResult(core, dimension, hybridResult);
        callback.invoke(coreResult);
    }

    CoreCallback(CoreArgs core, BridgeCallback<? super CoreResult, Done> constraints) {
        super(2);
        this.core = core;
        this.callback = (BridgeCallback<CoreResult, Done>) constraints;
    }
}
