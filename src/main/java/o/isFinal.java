/*
 * Holds five strings (key, mode, padding, iv and data) as a value object with null-tolerant
 * equality, hashing and a readable text form. The fields are public and not final, so keep them
 * unchanged while an instance sits in a hash-based collection, because equals and hashCode read
 * them on every call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class isFinal {
    @SigPolicyQualifiers(value = "iv")
    public String iv;
    @SigPolicyQualifiers(value = "key")
    public String key;
    @SigPolicyQualifiers(value = "mode")
    public String mode;
    @SigPolicyQualifiers(value = "padding")
    public String padding;
    @SigPolicyQualifiers(value = "data")
    public String data;

    /**
     * @return the mode
     */
    public final String getMode() {
        return mode;
    }

    /**
     * @return the data
     */
    public final String getData() {
        return data;
    }

    /**
     * @return the iv
     */
    public final String getIv() {
        return iv;
    }

    /**
     * @return the padding
     */
    public final String getPadding() {
        return padding;
    }

    /**
     * @return the key
     */
    public final String getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof isFinal)) {
            return false;
        }
        isFinal other = (isFinal) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances whose fields are all null
        // compare equal.
        if (!Intrinsics.areEqual((Object) key, (Object) other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) mode, (Object) other.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) padding, (Object) other.padding)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) iv, (Object) other.iv)) {
            return false;
        }
        return Intrinsics.areEqual((Object) data, (Object) other.data);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, and each null one adds 0. If all
        // fields are null the result is 0; if only data is set, the four leading zeros stay zero
        // and the hash is just data.hashCode().
        return ((((this.key == null ? 0 : this.key.hashCode()) * 31 + (this.mode == null ? 0 : this.mode.hashCode())) * 31 + (this.padding == null ? 0 : this.padding.hashCode())) * 31 + (this.iv == null ? 0 : this.iv.hashCode())) * 31 + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as the word null, and every field, key included, appears in the text.
        return "GetAES256DecryptDataRequestArgs(key=" + this.key + ", mode=" + this.mode + ", padding=" + this.padding + ", iv=" + this.iv + ", data=" + this.data + ')';
    }
}
