/*
 * Request object whose four fields are filled from JSON under the names args, name, origin and
 * uuid, and read back through the NamedRequest getters. Two requests are equal only when all four
 * fields match. The hash combines the same four fields with the usual multiply-by-31 scheme.
 */
package o;

public final class AesKeyRequest implements NamedRequest {
    @JsonName(value = "args")
    public RequestArgs args;
    @JsonName(value = "name")
    public String name;
    @JsonName(value = "origin")
    public String origin;
    @JsonName(value = "uuid")
    public String uuid;

    public final RequestArgs getArgs() {
        return this.args;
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AesKeyRequest)) {
            return false;
        }
        AesKeyRequest aesKeyRequest = (AesKeyRequest) obj;
        return Checks.areEqual((Object) getOrigin(), (Object) aesKeyRequest.getOrigin()) && Checks.areEqual((Object) getUuid(), (Object) aesKeyRequest.getUuid()) && Checks.areEqual((Object) getName(), (Object) aesKeyRequest.getName()) && Checks.areEqual(this.args, aesKeyRequest.args);
    }

    public int hashCode() {
        // Precondition: origin, uuid and name must be non-null here because they are dereferenced
        // directly. Only args may be null, and it then adds 0. For example, the fields with hashes
        // 1, 2 and 3 and a null args give ((1*31+2)*31+3)*31 = 31806.
        int hashCode = getOrigin().hashCode();
        int hashCode2 = getUuid().hashCode();
        int hashCode3 = getName().hashCode();
        RequestArgs requestArgs = this.args;
        return ((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31 + (requestArgs == null ? 0 : requestArgs.hashCode());
    }

    public String toString() {
        // The label printed is GetAES256KeyRequest, not the class name.
        return "GetAES256KeyRequest(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ", args=" + this.args + ')';
    }
}
