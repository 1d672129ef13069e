/*
 * Immutable holder implementing RequestInfo; it stores three strings given at construction, and
 * each getter returns its stored string unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleProviderDescriptor implements RequestInfo {
    private final String name;
    private final String origin;
    private final String uuid;

    public SimpleProviderDescriptor(String name, String origin, String uuid) {
        // A null argument throws here before any field is set, so a built instance never holds
        // null.
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(origin, "");
        Intrinsics.checkNotNullParameter(uuid, "");
        this.name = name;
        this.origin = origin;
        this.uuid = uuid;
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
}
