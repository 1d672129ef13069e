/*
 * Holds a decode-barcode-photo request bound from JSON under the keys uuid, args, origin and name,
 * and serves it through the RequestInfo getters. getArgs and getParams both return the same args
 * instance. equals, hashCode and toString all cover the same four fields, so requests that are
 * equal also hash alike.
 */
package o;

public final class DecodeBarcodePhotoRequest implements RequestInfo {
    @JsonName(value = "uuid")
    public String uuid;
    @JsonName(value = "args")
    public DecodeBarcodePhotoArgs args;
    @JsonName(value = "origin")
    public String origin;
    @JsonName(value = "name")
    public String name;

    public final DecodeBarcodePhotoArgs getArgs() {
        return this.args;
    }

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final DecodeBarcodePhotoArgs getParams() {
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
        if (!(obj instanceof DecodeBarcodePhotoRequest)) {
            return false;
        }
        DecodeBarcodePhotoRequest other = (DecodeBarcodePhotoRequest) obj;
        // Fields are compared in the order origin, uuid, name, args, and the first mismatch
        // returns false.
        if (!Checks.areEqual((Object) getOrigin(), (Object) other.getOrigin())) {
            return false;
        }
        if (!Checks.areEqual((Object) getUuid(), (Object) other.getUuid())) {
            return false;
        }
        if (!Checks.areEqual((Object) getName(), (Object) other.getName())) {
            return false;
        }
        if (!Checks.areEqual((Object) this.args, (Object) other.args)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Origin, uuid and name have hashCode called on them directly, so hashing requires all
        // three to be set; only args has a null case, and it adds 0. Example: with args null the
        // result is ((o*31 + u)*31 + n)*31, where o, u and n are the three string hashes.
        int hashCode = ((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31;
        DecodeBarcodePhotoArgs args = this.args;
        return hashCode + (args == null ? 0 : args.hashCode());
    }

    @Override
    public String toString() {
        return "DecodeBarcodePhotoRequest(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ", args=" + this.args + ')';
    }
}
