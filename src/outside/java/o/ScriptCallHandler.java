package o;

/**
 * Forwards a script string to the bridge's target through the shared dispatcher.
 */
public final class ScriptCallHandler extends HandlerBase implements BasicConstraints {
    public final JsBridge bridge;

    public final void call(String script) {
        ExtendedKeyUsage.notNull(script, "");
        HybridBridge.instance.getDispatcher().dispatch(JsBridge.getTarget(bridge), script);
    }

    public ScriptCallHandler(JsBridge bridge) {
        super(1);
        this.bridge = bridge;
    }

    @Override
    public Object handle(Object input) {
        // Input that is not a String fails the cast before anything is dispatched.
        call((String) input);
        return ScriptResult.SUCCESS;
    }
}
