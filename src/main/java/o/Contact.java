/*
 * Holds a contact's name and phone number as two non-null strings, compared by value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Contact {
    @SigPolicyQualifiers(IconCompatParcelizer = "name")
    public final String name;
    @SigPolicyQualifiers(IconCompatParcelizer = "phone")
    public final String phone;

    public final String getPhone() {
        return this.phone;
    }

    public final String getName() {
        return this.name;
    }

    public Contact(String name, String phone) {
        // Both checks throw on null, so neither field is null once the object exists.
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(phone, "");
        this.name = name;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        if (!Intrinsics.areEqual((Object) this.name, (Object) contact.name)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.phone, (Object) contact.phone);
    }

    @Override
    public final int hashCode() {
        // Name's hash times 31 plus phone's hash; with name "a" (hash 97) and phone "b" (hash 98),
        // this gives 97 * 31 + 98 = 3105.
        return (this.name.hashCode() * 31) + this.phone.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Contact(name=..., phone=...), printing the phone number in full.
        StringBuilder sb = new StringBuilder("Contact(name=");
        sb.append(this.name);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(')');
        return sb.toString();
    }
}
