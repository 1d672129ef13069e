/*
 * Data-access contract for stored events: insert one, read them all, or delete them by event id.
 */
package o;

import java.util.List;

public interface EventDao {
    void deleteByEventId(String eventId);

    List<EventEntity> getAllEvents();

    long insert(EventEntity event);
}
