/*
 * Immutable value object carrying an origin, a uuid and a name, exposed through the RequestInfo
 * getters, with each field annotated with its key string. Equality, hashing and toString all cover
 * the same three fields. The masked constructor fills any unset arguments with defaults.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewBackgroundRequest implements RequestInfo {
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public final String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public final String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public final String name;

    public WebViewBackgroundRequest(String origin, String uuid, String name) {
        // Every argument must be non-null; the hashCode below depends on this.
        Intrinsics.checkNotNull(origin, "origin"); Intrinsics.checkNotNull(uuid, "uuid"); Intrinsics.checkNotNull(name, "name");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getOrigin() {
        return this.origin;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    // Bits in mask select which arguments fall back to their defaults.
    public WebViewBackgroundRequest(String origin, String uuid, String name, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 7 (1|2|4), so origin becomes
        // ContentSource.Native's value, uuid becomes a new random UUID, and name becomes
        // WebApiAction.WebViewBackground's value. Mask 2 would keep the given origin and name and
        // replace only the uuid.
        this((mask & 1) != 0 ? ContentSource.Native.getValue() : origin, (mask & 2) != 0 ? java.util.UUID.randomUUID().toString() : uuid, (mask & 4) != 0 ? WebApiAction.WebViewBackground.getValue() : name);
    }

    public WebViewBackgroundRequest() {
        // Because the uuid is random, two instances built this way are almost never equal.
        this(null, null, null, 7, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewBackgroundRequest)) {
            return false;
        }
        WebViewBackgroundRequest other = (WebViewBackgroundRequest) obj;
        if (!Intrinsics.areEqual((Object) getOrigin(), (Object) other.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getUuid(), (Object) other.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) getName(), (Object) other.getName())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines origin, uuid and name with the multiplier 31, matching the fields compared in
        // equals().
        return (((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode();
    }

    public String toString() {
        return "WebViewBackgroundRequest(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ')';
    }
}
