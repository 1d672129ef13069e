/*
 * Immutable request whose origin, uuid and name default to the native content source, a fresh
 * random UUID and the WebViewForeground action name. The no-argument constructor reaches these
 * defaults through the mask constructor. That constructor picks, for each field, either the
 * default or the given value, then delegates to the checked three-argument constructor.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewForegroundRequest implements RequestInfo {
    @JsonName(value = "origin")
    public final String origin;
    @JsonName(value = "uuid")
    public final String uuid;
    @JsonName(value = "name")
    public final String name;

    public WebViewForegroundRequest() {
        // Mask 7 sets bits 1, 2 and 4, so every argument is replaced by its default; each instance
        // built this way gets a new uuid, and so it normally differs from any other under equals.
        this(null, null, null, 7, null);
    }

    public WebViewForegroundRequest(String origin, String uuid, String name) {
        // Kotlin's Intrinsics.checkNotNull fails on a null argument, which is what lets hashCode
        // call hashCode on all three fields without a guard.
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

    public WebViewForegroundRequest(String origin, String uuid, String name, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the origin default, bit 2 a new random UUID string and bit 4 the action
        // name; an unset bit keeps the passed value. Example: mask 2 keeps the given origin and
        // name but generates a new uuid. The marker argument is never read.
        this((mask & 1) != 0 ? ContentSource.Native.getValue() : origin, (mask & 2) != 0 ? java.util.UUID.randomUUID().toString() : uuid, (mask & 4) != 0 ? WebApiAction.WebViewForeground.getValue() : name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewForegroundRequest)) {
            return false;
        }
        WebViewForegroundRequest webViewForegroundRequest = (WebViewForegroundRequest) obj;
        if (!Checks.areEqual((Object) getOrigin(), (Object) webViewForegroundRequest.getOrigin())) {
            return false;
        }
        if (!Checks.areEqual((Object) getUuid(), (Object) webViewForegroundRequest.getUuid())) {
            return false;
        }
        if (!Checks.areEqual((Object) getName(), (Object) webViewForegroundRequest.getName())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as the other requests, but with only three fields
        // there is no trailing *31 term.
        return (((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode();
    }

    @Override
    public String toString() {
        return "WebViewForegroundRequest(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ')';
    }
}
