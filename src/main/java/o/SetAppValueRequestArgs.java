/*
 * Holds a key and value pair as two mutable strings, either of which may be null. equals treats
 * two nulls as equal, and hashCode counts a null as 0, so the two methods agree.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SetAppValueRequestArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "key")
    public String key;
    @SigPolicyQualifiers(IconCompatParcelizer = "value")
    public String value;

    public final String getValue() {
        return this.value;
    }

    public final String getKey() {
        return this.key;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAppValueRequestArgs)) {
            return false;
        }
        SetAppValueRequestArgs setAppValueRequestArgs = (SetAppValueRequestArgs) obj;
        if (!Intrinsics.areEqual(this.key, setAppValueRequestArgs.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, setAppValueRequestArgs.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String key = this.key;
        int i = 0;
        // The hash is key*31 + value, with 0 for a null. For example, key "a" with a null value
        // gives 97*31 = 3007.
        int hashCode = (key == null ? 0 : key.hashCode()) * 31;
        String value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SetAppValueRequestArgs(key=");
        builder.append(this.key);
        builder.append(", value=");
        // StringBuilder.append writes the text "null" for a missing field, so an unset key or
        // value still prints.
        return builder.append(this.value).append(')').toString();
    }
}
