/*
 * Sorts a list in place by natural order, calling Collections.sort only when it holds two or more
 * elements.
 */
package o;

import java.util.Collections;
import java.util.List;

public class CollectionSorting extends CollectionsBase {
    public static final <T extends Comparable<? super T>> void sort(List<T> list) {
        Checks.checkNotNull(list, "");
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
