/*
 * Tallies how often each integer sensor type is reported and returns the types tied for the
 * highest tally.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class TBSRequest {
    /**
     * Maps each sensor type to how many times increment was called with it.
     */
    private final Map<Integer, Integer> counts = new HashMap();

    void increment(int sensorType) {
        Integer count = this.counts.get(Integer.valueOf(sensorType));
        // The first sighting of a type counts from zero, so it is stored as 1.
        if (count == null) {
            count = 0;
        }
        this.counts.put(Integer.valueOf(sensorType), Integer.valueOf(count.intValue() + 1));
    }

    int[] read() {
        Collection<Integer> mostCommonSensorTypes = new ArrayList();
        // Starts below any real count, so the first entry always becomes the leader; with no
        // entries the result is an empty array.
        int mostCount = -1;
        for (Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
            if (entry.getValue().intValue() > mostCount) {
                mostCount = entry.getValue().intValue();
                mostCommonSensorTypes.clear();
                mostCommonSensorTypes.add(entry.getKey());
            } else if (entry.getValue().intValue() == mostCount) {
                mostCommonSensorTypes.add(entry.getKey());
            }
        }
        return kotlin.collections.CollectionsKt.toIntArray(mostCommonSensorTypes);
    }
}
