/*
 * Carries a share call as the RequestInfo identifiers plus a ShareContentData payload. It defines
 * no equals, hashCode or toString, so two instances compare by identity.
 */
package o;

public final class ShareContentRequest implements RequestInfo {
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

    /** The page sends the arguments under "args"; the request parser reads them as params. */
    public final ShareContentData getParams() {
        // Returns the same reference as getArgs.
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
}
