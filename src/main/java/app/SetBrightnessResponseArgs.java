/*
 * Wraps a single result string as an immutable value whose equality, hash and text form all come
 * from that one field.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.SigPolicyQualifiers;

public final class SetBrightnessResponseArgs {
    @SigPolicyQualifiers(IconCompatParcelizer = "result")
    public final String result;

    public SetBrightnessResponseArgs(String result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetBrightnessResponseArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.result, (Object) ((SetBrightnessResponseArgs) obj).result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the string's own hash, so result must be non-null when the object is hashed,
        // although equals accepts null through areEqual.
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return "SetBrightnessResponseArgs(result=" + this.result + ')';
    }
}
