/*
 * Builds maps from pairs and copies maps, choosing the result by entry count: Maps.emptyMap for
 * zero entries, a single-entry path for one, and an insertion-ordered LinkedHashMap for more. When
 * the pairs form a Collection, the size is known up front and the LinkedHashMap is pre-sized.
 * Otherwise the map is filled first and then reduced by its final size.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RdnMaps extends MapsBase {
    public static final <K, V> Map<K, V> emptyMap() {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        Checks.checkNotNull(emptyMap);
        return (Map<K, V>) emptyMap;
    }

    public static final <K, V> void putAll(Map<? super K, ? super V> map, Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        Checks.checkNotNullParameter(map, "");
        Checks.checkNotNullParameter(pairs, "");
        // Pairs are put in iteration order, so with duplicate keys the last pair's value is the
        // one kept.
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static final <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        Checks.checkNotNullParameter(pairs, "");
        if (pairs instanceof Collection) {
            Collection collection = (Collection) pairs;
            int size = collection.size();
            if (size != 0) {
                // With size 1 the lone pair is taken directly, by index for a List or through the
                // iterator otherwise, and no LinkedHashMap is built. Larger sizes take their
                // capacity from Maps.mapCapacity.
                return size != 1 ? Maps.toMap(pairs, (Map) new LinkedHashMap(Maps.mapCapacity(collection.size()))) : Maps.mapOf((Pair) (pairs instanceof List ? ((List) pairs).get(0) : pairs.iterator().next()));
            }
            return Maps.emptyMap();
        }
        // A plain Iterable has no known size, so the map is filled first and optimizeReadOnlyMap
        // then picks the result by its final entry count.
        return Maps.optimizeReadOnlyMap(Maps.toMap(pairs, (Map) new LinkedHashMap()));
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs, M destination) {
        Checks.checkNotNullParameter(pairs, "");
        Checks.checkNotNullParameter(destination, "");
        Maps.putAll(destination, pairs);
        return destination;
    }

    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        Checks.checkNotNullParameter(map, "");
        int size = map.size();
        if (size != 0) {
            // Zero entries give the empty map and one goes to toSingletonMap. Two or more are
            // copied into a new LinkedHashMap through toMutableMap.
            return size != 1 ? Maps.toMutableMap(map) : Maps.toSingletonMap(map);
        }
        return Maps.emptyMap();
    }

    public static final <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        Checks.checkNotNullParameter(map, "");
        // Always returns a new LinkedHashMap that keeps the source's iteration order.
        return new LinkedHashMap(map);
    }

    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> map) {
        Checks.checkNotNullParameter(map, "");
        int size = map.size();
        if (size != 0) {
            // Unlike toMap(Map), two or more entries return the same map object passed in rather
            // than a copy.
            return size != 1 ? (Map<K, V>) map : Maps.toSingletonMap(map);
        }
        return Maps.emptyMap();
    }
}
