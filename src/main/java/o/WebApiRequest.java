/*
 * Carries one web-API call: origin, uuid and name through RequestInfo plus a WebApiRequestArgs
 * payload describing the call itself. equals compares the four values in the order origin, uuid,
 * name, args, and hashCode uses that order too, so equal requests share a hash.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WebApiRequest implements RequestInfo {
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public WebApiRequestArgs args;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;

    public final WebApiRequestArgs getArgs() {
        return this.args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final WebApiRequestArgs getParams() {
        // Returns the same reference as getArgs, so the two accessors never disagree.
        return args;
    }

    public String getName() {
        return this.name;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getUuid() {
        return this.uuid;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebApiRequest)) {
            return false;
        }
        WebApiRequest webApiRequest = (WebApiRequest) obj;
        if (!Intrinsics.areEqual(getOrigin(), webApiRequest.getOrigin())) {
            return false;
        }
        if (!Intrinsics.areEqual(getUuid(), webApiRequest.getUuid())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), webApiRequest.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, webApiRequest.args)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Origin, uuid and name are hashed without null checks and must be set. As a sample, "a",
        // "b", "c" sum to 97*29791 + 98*961 + 99*31 = 2986974.
        int hashCode = (getName().hashCode() + ((getUuid().hashCode() + (getOrigin().hashCode() * 31)) * 31)) * 31;
        WebApiRequestArgs webApiRequestArgs = this.args;
        // A null args adds 0, consistent with equals.
        return hashCode + (webApiRequestArgs == null ? 0 : webApiRequestArgs.hashCode());
    }

    public String toString() {
        // The printed name is SendWebApiRequest rather than the class name.
        StringBuilder builder = new StringBuilder("SendWebApiRequest(origin=");
        builder.append(getOrigin());
        builder.append(", uuid=");
        builder.append(getUuid());
        builder.append(", name=");
        builder.append(getName());
        builder.append(", args=");
        builder.append(this.args);
        builder.append(')');
        return builder.toString();
    }
}
