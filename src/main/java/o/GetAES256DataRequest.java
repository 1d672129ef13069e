/*
 * Carries a get-AES256-data request read from JSON under the keys args, name, uuid and origin, and
 * exposes it through RequestInfo; getArgs and getParams return the same args instance. Equality,
 * hashing and text form use the four fields in the order origin, uuid, name, args, whatever order
 * the fields are declared in.
 */
package o;

public final class GetAES256DataRequest implements RequestInfo {
    @JsonName(value = "args")
    public GetAES256DataArgs args;
    @JsonName(value = "name")
    public String name;
    @JsonName(value = "uuid")
    public String uuid;
    @JsonName(value = "origin")
    public String origin;

    public final GetAES256DataArgs getArgs() {
        return this.args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final GetAES256DataArgs getParams() {
        return args;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAES256DataRequest)) {
            return false;
        }
        GetAES256DataRequest init = (GetAES256DataRequest) obj;
        // This compares the same fields that hashCode uses, which keeps the equals/hashCode
        // contract: requests that are equal here produce equal hashes.
        if (!Checks.areEqual((Object) getOrigin(), (Object) init.getOrigin())) {
            return false;
        }
        if (!Checks.areEqual((Object) getUuid(), (Object) init.getUuid())) {
            return false;
        }
        if (!Checks.areEqual((Object) getName(), (Object) init.getName())) {
            return false;
        }
        if (!Checks.areEqual((Object) this.args, (Object) init.args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Requires origin, uuid and name to be non-null, since hashCode is called on each
        // directly; a null args adds 0 to the last term. Example: args null gives ((o*31 + u)*31 +
        // n)*31 for the three string hashes o, u and n.
        int hashCode = ((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31;
        GetAES256DataArgs params = this.args;
        return hashCode + (params == null ? 0 : params.hashCode());
    }

    @Override
    public String toString() {
        return "GetAES256DataRequest(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ", args=" + this.args + ')';
    }
}
