package o;

public final class HybridBridgeProvider extends getDistributionPoint implements getIssuerUniqueID {
    public static final HybridBridgeProvider INSTANCE = new HybridBridgeProvider();

    /**
     * Each call builds a new bridge. The shared instance keeps the first one built from here.
     */
    public final HybridBridge create() {
        return new HybridBridge((ConstructorMarker) null);
    }

    @Override
    public Object invoke() {
        return create();
    }

    public HybridBridgeProvider() {
        super(0);
    }
}
