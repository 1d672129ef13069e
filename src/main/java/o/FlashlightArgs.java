/*
 * A one-field value class. equals and hashCode depend only on isEnable and compare it null-safely,
 * so two unset instances are equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FlashlightArgs {
    /**
     * Holds three states: null, true or false.
     */
    @SigPolicyQualifiers(value = "isEnable")
    public Boolean isEnable;

    public final Boolean getIsEnable() {
        return isEnable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlashlightArgs)) {
            return false;
        }
        FlashlightArgs that = (FlashlightArgs) other;
        // Two nulls are equal here, but null against true or false is not.
        return Intrinsics.areEqual(isEnable, that.isEnable);
    }

    @Override
    public int hashCode() {
        Boolean isEnable = this.isEnable;
        // A null isEnable hashes to 0, so a default-constructed instance hashes to 0.
        return isEnable == null ? 0 : isEnable.hashCode();
    }

    @Override
    public String toString() {
        // Prints FlashlightRequestArgs(isEnable=null) when the field is unset.
        return new StringBuilder("FlashlightRequestArgs(isEnable=").append(isEnable).append(')').toString();
    }
}
