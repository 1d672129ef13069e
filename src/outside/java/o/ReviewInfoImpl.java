/*
 * Immutable value holding a PendingIntent and a no-op flag. Equality and the hash depend on both
 * values, and equals accepts any ReviewInfo by reading it through its getters. The constructor
 * throws NullPointerException with the message "Null pendingIntent" when no intent is given.
 */
package o;

import android.app.PendingIntent;

import java.util.Objects;

final class ReviewInfoImpl extends ReviewInfo {
    private final PendingIntent pendingIntent;
    private final boolean isNoOp;

    ReviewInfoImpl(final PendingIntent pendingIntent, final boolean isNoOp) {
        this.pendingIntent = Objects.requireNonNull(pendingIntent, "Null pendingIntent");
        this.isNoOp = isNoOp;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == (Object) this) {
            return true;
        }
        // Compares through the getters, so an instance of another ReviewInfo subclass with the
        // same values also counts as equal.
        if (other instanceof ReviewInfo) {
            final ReviewInfo reviewInfo = (ReviewInfo)other;
            if (this.pendingIntent.equals(reviewInfo.getPendingIntent()) && this.isNoOp == reviewInfo.isNoOp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (intentHash ^ 1000003) * 1000003 ^ flagHash, where 1231 and 1237 are what
        // Boolean.hashCode gives for true and false; a no-op instance therefore xors in 1231.
        return ((this.pendingIntent.hashCode() ^ 0xF4243) * 1000003 ^ (true != this.isNoOp ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        final String string = this.pendingIntent.toString();
        final boolean isNoOp = this.isNoOp;
        // The extra capacity is only a sizing hint, and StringBuilder grows if the text is longer.
        final StringBuilder sb = new StringBuilder(string.length() + 69);
        sb.append("ReviewInfo{pendingIntent=");
        sb.append(string);
        sb.append(", isNoOp=");
        sb.append(isNoOp);
        sb.append("}");
        return sb.toString();
    }

    @Override
    final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    final boolean isNoOp() {
        return this.isNoOp;
    }
}
