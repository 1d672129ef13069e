/*
 * Holds two segment ends and a transition count holder, any of which may be null. It offers
 * null-tolerant equality, hashing and a bracketed text form.
 */
package o;

final class ScanSegment {
    private final SegmentEnd from;
    private final boolean fromNull;
    private final SegmentEnd to;
    private final CountHolder transitions;

    ScanSegment(SegmentEnd from, SegmentEnd to, CountHolder transitions, boolean fromNull) {
        this.from = from;
        this.to = to;
        this.transitions = transitions;
        this.fromNull = fromNull;
    }

    SegmentEnd getFrom() {
        return from;
    }

    SegmentEnd getTo() {
        return to;
    }

    CountHolder getTransitions() {
        return transitions;
    }

    public boolean isToNull() {
        return to == null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        sb.append(this.from);
        sb.append(" , ");
        sb.append(this.to);
        sb.append(" : ");
        CountHolder countHolder = this.transitions;
        // A null holder prints as "null" instead of its count.
        sb.append((Object) countHolder == null ? "null" : countHolder.getCount());
        sb.append(" ]");
        return sb.toString();
    }

    /**
     * Equal when from, to and transitions each match through their own equals, with two nulls
     * counting as a match.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ScanSegment)) {
            return false;
        }
        ScanSegment scanSegment = (ScanSegment) other;
        if ((!objectEquals(this.from, scanSegment.from)) || !objectEquals(this.to, scanSegment.to) || !objectEquals(this.transitions, scanSegment.transitions)) {
            return false;
        }
        return true;
    }

    private static boolean objectEquals(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    /**
     * XOR of the three hashes, using 0 for null, so objects that are equal also hash alike.
     */
    public int hashCode() {
        return hashOf(this.from) ^ hashOf(this.to) ^ hashOf(this.transitions);
    }

    private static int hashOf(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
