package o;

/**
 * Unlike the other requests, this one keeps Object's equals and hashCode, so two instances are
 * equal only when they are the same object.
 */
public final class ShareContentRequest implements checkInitialised {
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "origin")
    public String origin;
    @SigPolicyQualifiers(IconCompatParcelizer = "uuid")
    public String uuid;
    @SigPolicyQualifiers(IconCompatParcelizer = "args")
    public ShareContentData args;

    public final ShareContentData getArgs() {
        return this.args;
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
}
