/*
 * Wraps the contacts list of a contacts reply under the JSON key contacts. The list is stored
 * exactly as passed in, with no null check, and equals, hashCode and toString all work from that
 * single field.
 */
package o;

import java.util.List;

public final class ContactsInfoResponseArgs {
    @JsonName(value = "contacts")
    public final List<Contact> contacts;

    public ContactsInfoResponseArgs(List<Contact> list) {
        this.contacts = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsInfoResponseArgs)) {
            return false;
        }
        return Checks.areEqual(contacts, ((ContactsInfoResponseArgs) obj).contacts);
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<Contact> list = contacts;
        if (list == null) {
            return 0;
        }
        // Uses List.hashCode, so the result depends on element order and on each Contact's
        // hashCode; a null list hashes to 0.
        return list.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetContactsInfoResponseArgs(contacts=" + contacts + ')';
    }
}
