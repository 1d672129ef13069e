package o;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Map;

/**
 * One row of event_entity: a recorded event waiting for upload. parameters is stored as JSON.
 */
@Entity(tableName = "event_entity")
public final class EventEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String userId;
    public String eventName;
    public String eventTime;
    public String eventId;
    public Map<String, String> parameters;
}
