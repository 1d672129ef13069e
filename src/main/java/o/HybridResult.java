/*
 * Carries a return code and message as two non-null strings; the response types copy both values
 * out of it through its getters.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is not final, but equals, hashCode and toString are, and equals uses instanceof, so a
 * subclass instance with the same code and message compares equal to a plain HybridResult.
 */
public class HybridResult {
    public final String returnCode;
    public final String returnMsg;

    public final String getReturnMsg() {
        return this.returnMsg;
    }

    public final String getReturnCode() {
        return this.returnCode;
    }

    public HybridResult(String returnCode, String returnMsg) {
        Intrinsics.checkNotNullParameter(returnCode, "");
        Intrinsics.checkNotNullParameter(returnMsg, "");
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
    }

    /**
     * The first ResultStatus accessor becomes the code and the second becomes the message.
     */
    public HybridResult(ResultStatus skeinResultError) {
        // A null skeinResultError throws a NullPointerException here; nulls returned by its
        // accessors are rejected by the two-string constructor.
        this(skeinResultError.getCode(), skeinResultError.getMessage());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HybridResult)) {
            return false;
        }
        HybridResult hybridResult = (HybridResult) obj;
        if (!Intrinsics.areEqual((Object) this.returnCode, (Object) hybridResult.returnCode)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.returnMsg, (Object) hybridResult.returnMsg);
    }

    @Override
    public final int hashCode() {
        return (this.returnCode.hashCode() * 31) + this.returnMsg.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HybridResult(returnCode=");
        sb.append(this.returnCode);
        sb.append(", returnMsg=");
        sb.append(this.returnMsg);
        sb.append(')');
        return sb.toString();
    }
}
