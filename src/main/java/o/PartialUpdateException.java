/*
 * A checked exception carrying a non-null message and an integer error code, with value semantics.
 * Two instances are equal when both message and code match, whatever their stack traces. hashCode
 * and toString are built from the same two fields.
 */
package o;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class PartialUpdateException extends Exception {
    /**
     * Keeping its own copy lets getMessage return the constructor argument as non-null.
     */
    private final String message;
    private final int errorCode;

    @Override
    @NonNull
    public String getMessage() {
        return message;
    }

    public PartialUpdateException(String message, int errorCode) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "");

        this.message = message;
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof PartialUpdateException)) return false;

        PartialUpdateException npe = (PartialUpdateException) other;
        if (!Intrinsics.areEqual((Object) this.getMessage(), (Object) npe.getMessage())) return false;

        if (this.errorCode != npe.errorCode) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals. For example, message "x" (hash 120) with code 5 gives 120*31+5 =
        // 3725.
        return this.getMessage().hashCode() * 31 + Integer.hashCode(this.errorCode);
    }

    @Override
    public String toString() {
        return "PartialUpdateException(message=" + this.getMessage() + ", errorCode=" + this.errorCode + ")";
    }
}
