package o;

/**
 * Immutable holder like ProviderDescriptor but without args. All three strings go through the same
 * check when constructed.
 */
public final class SimpleProviderDescriptor implements checkInitialised {
    private final String name;
    private final String origin;
    private final String uuid;

    public SimpleProviderDescriptor(String name, String origin, String uuid) {
        ExtendedKeyUsage._access$001_2(name, "");
        ExtendedKeyUsage._access$001_2(origin, "");
        ExtendedKeyUsage._access$001_2(uuid, "");
        this.name = name;
        this.origin = origin;
        this.uuid = uuid;
    }

    @Override // o.checkInitialised
    public String getName() {
        return this.name;
    }

    @Override // o.checkInitialised
    public String getOrigin() {
        return this.origin;
    }

    @Override // o.checkInitialised
    public String getUuid() {
        return this.uuid;
    }
}
