package o;

/**
 * Forwards a JSON string to the bridge's target through the shared dispatcher.
 */
public final class CallbackScriptHandler extends HandlerBase implements BasicConstraints {
    public final JsBridge bridge;

    public final void dispatch(String json) {
        ExtendedKeyUsage.notNull(json, "");
        HybridBridge.instance.getDispatcher().dispatch(JsBridge.getTarget(bridge), json);
    }

    public CallbackScriptHandler(JsBridge bridge) {
        super(1);
        this.bridge = bridge;
    }

    @Override
    public Object handle(Object input) {
        // Input that is not a String fails the cast before anything is dispatched.
        dispatch((String) input);
        return ScriptResult.SUCCESS;
    }
}
