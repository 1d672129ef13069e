/*
 * Singleton comparator that orders Comparable values from largest to smallest by calling compareTo
 * with the two arguments swapped.
 */
package o;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

final class ReverseOrderComparator implements Comparator {

    /**
     * Reverse order.
     */
    public static final ReverseOrderComparator INSTANCE;

    static {
        ReverseOrderComparator instance = new ReverseOrderComparator();
        INSTANCE = instance;
    }

    private ReverseOrderComparator() {
        super();
    }

    /**
     * Reversing gives Comparator.naturalOrder() rather than a wrapper around this comparator.
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) Comparator.naturalOrder();
    }
    @Override
    public int compare(Object first, Object second) {
        // Raw casts mean an argument that is not Comparable fails with ClassCastException.
        return compareReverse((Comparable)first, (Comparable)second);
    }
    public int compareReverse(Comparable<Object > comparable, Comparable<Object > comparable2) {
        Intrinsics.checkNotNull(comparable, "");
        Intrinsics.checkNotNull(comparable2, "");
        // E.g. compareReverse(1, 2) returns 2.compareTo(1), a positive value, so 2 sorts before 1;
        // null arguments are rejected first.
        return comparable2.compareTo(comparable);
    }
}
