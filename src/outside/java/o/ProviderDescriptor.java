/*
 * Holds a name, origin, uuid and args value fixed at construction and returns them unchanged; the
 * first three answer the RequestInfo accessors, while args has its own getter outside that
 * interface.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable. Name, origin and uuid go through the same check at construction; args does not.
 */
public final class ProviderDescriptor implements RequestInfo {
    private final String name;
    private final String origin;
    private final String uuid;
    private final bytes2int args;

    public ProviderDescriptor(String name, String origin, String uuid, bytes2int args) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(origin, "");
        Intrinsics.checkNotNullParameter(uuid, "");
        this.name = name;
        this.origin = origin;
        this.uuid = uuid;
        this.args = args;
    }

    @Override // o.RequestInfo
    public String getName() {
        return this.name;
    }

    @Override // o.RequestInfo
    public String getOrigin() {
        return this.origin;
    }

    @Override // o.RequestInfo
    public String getUuid() {
        return this.uuid;
    }

    /**
     * A null args given to the constructor is stored and comes back here as null.
     */
    public final bytes2int getArgs() {
        return this.args;
    }
}
