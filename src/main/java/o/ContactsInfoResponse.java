/*
 * Holds a reply to a contacts request: origin, uuid and name taken from a RequestInfo, returnCode
 * and returnMsg taken from a HybridResult, and a ContactsInfoResponseArgs payload. Each field's
 * JsonName annotation gives its serialized key. The three-argument constructor reads the values
 * out of the request and the result and passes them to the six-argument one, which runs every
 * value through Checks.checkNotNull before assigning it. equals, hashCode and toString all cover
 * the same six fields.
 */
package o;

public final class ContactsInfoResponse {
    @JsonName(value = "origin")
    public String origin;
    @JsonName(value = "uuid")
    public String uuid;
    @JsonName(value = "name")
    public String name;
    @JsonName(value = "returnCode")
    public final String returnCode;
    @JsonName(value = "returnMsg")
    public final String returnMsg;
    @JsonName(value = "args")
    public final ContactsInfoResponseArgs args;

    /**
     * All six values are checked with Checks.checkNotNull before any field is assigned.
     */
    public ContactsInfoResponse(String origin, String uuid, String name, String returnCode, String returnMsg, ContactsInfoResponseArgs contactsInfoResponseArgs) {
        Checks.checkNotNull(origin, "");
        Checks.checkNotNull(uuid, "");
        Checks.checkNotNull(name, "");
        Checks.checkNotNull(returnCode, "");
        Checks.checkNotNull(returnMsg, "");
        Checks.checkNotNull(contactsInfoResponseArgs, "");
        this.origin = origin;
        this.uuid = uuid;
        this.name = name;
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        this.args = contactsInfoResponseArgs;
    }

    public String getOrigin() {
        return origin;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * Delegates to the six-argument constructor, taking origin, uuid and name from the request and
     * returnCode and returnMsg from the result; the args object is passed through as is.
     */
    public ContactsInfoResponse(RequestInfo initialised, HybridResult hybridResult, ContactsInfoResponseArgs contactsInfoResponseArgs) {
        this(initialised.getOrigin(), initialised.getUuid(), initialised.getName(), hybridResult.getReturnCode(), hybridResult.getReturnMsg(), contactsInfoResponseArgs);
        Checks.checkNotNull(initialised, "");
        Checks.checkNotNull(hybridResult, "");
        Checks.checkNotNull(contactsInfoResponseArgs, "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsInfoResponse)) {
            return false;
        }
        ContactsInfoResponse contactsInfoResponse = (ContactsInfoResponse) obj;
        // Compares the five string fields in declaration order, then args, and stops at the first
        // mismatch; each !(!x) reduces to x, so the whole expression is a plain conjunction.
        return !(!Checks.areEqual(getOrigin(), contactsInfoResponse.getOrigin())) && !(!Checks.areEqual(getUuid(), contactsInfoResponse.getUuid())) && !(!Checks.areEqual(getName(), contactsInfoResponse.getName())) && !(!Checks.areEqual(getReturnCode(), contactsInfoResponse.getReturnCode())) && !(!Checks.areEqual(getReturnMsg(), contactsInfoResponse.getReturnMsg())) && Checks.areEqual(args, contactsInfoResponse.args);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the six hashes with multiplier 31, args last; if every field hashed to 1 the
        // result would be 29583456. Larger values wrap silently in int arithmetic. hashCode is
        // called on each field directly, which works because the constructor checked every field
        // for null.
        return (((((((((getOrigin().hashCode() * 31) + getUuid().hashCode()) * 31) + getName().hashCode()) * 31) + getReturnCode().hashCode()) * 31) + getReturnMsg().hashCode()) * 31) + args.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // The label printed is GetContactsInfoResponse rather than the class name, so log searches
        // must use that prefix.
        return "GetContactsInfoResponse(origin=" + getOrigin() + ", uuid=" + getUuid() + ", name=" + getName() + ", returnCode=" + getReturnCode() + ", returnMsg=" + getReturnMsg() + ", args=" + args + ')';
    }
}
