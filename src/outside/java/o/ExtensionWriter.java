package o;

public final class ExtensionWriter extends ArityBase implements UnaryFunction {
    public final JsBridge jsBridge;
    public final String name;

    @Override
    public Object invoke(Object result) {
        // Anything other than a HybridResult fails the cast here.
        invoke((HybridResult) result);
        return getNamedCurve.IconCompatParcelizer;
    }

    public final void invoke(HybridResult result) {
        ParameterChecks.checkNotNull(result, "");
        JsBridge.dispatchResult(this.jsBridge, result, this.name);
    }

    public ExtensionWriter(JsBridge jsBridge, String name) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.jsBridge = jsBridge;
        this.name = name;
    }
}
