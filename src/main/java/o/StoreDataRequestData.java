/*
 * Holds a key and value pair for a store-data request as two mutable, nullable strings, compared
 * by value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * No constructor is declared, so instances come from the default one, and both fields stay null
 * until something assigns them.
 */
public final class StoreDataRequestData {
    @SigPolicyQualifiers(IconCompatParcelizer = "value")
    public String value;
    @SigPolicyQualifiers(IconCompatParcelizer = "key")
    public String key;

    public final String getValue() {
        return this.value;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreDataRequestData)) {
            return false;
        }
        StoreDataRequestData storeDataRequestData = (StoreDataRequestData) obj;
        // key is compared before value, the reverse of the field declaration order; the result is
        // the same either way.
        if (!Intrinsics.areEqual((Object) this.key, (Object) storeDataRequestData.key)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.value, (Object) storeDataRequestData.value);
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        int i = 0;
        // Like the other types with optional fields, this is null-safe: a null key or value
        // contributes 0.
        int hashCode = (key == null ? 0 : key.hashCode()) * 31;
        String value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoreDataRequestData(key=");
        sb.append(this.key);
        sb.append(", value=");
        return sb.append(this.value).append(')').toString();
    }
}
