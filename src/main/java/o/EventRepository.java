/*
 * Reads and writes the event_entity SQLite table through Room building blocks, implementing
 * EventDao with hand-written statements. The constructor prepares the insert adapter and the
 * shared delete-by-eventId statement against one RoomDatabase. Each write runs inside a
 * transaction that commits only if setTransactionSuccessful is reached. Reads turn each cursor row
 * into an EventEntity. Gson converts the parameters column between a JSON string and a map in both
 * directions.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventRepository implements EventDao {
    public final SharedSQLiteStatement deleteAdapter;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final ParametersConverter typeHelper = new ParametersConverter();

    @Override
    public List<EventEntity> getAllEvents() {
        // The query takes no bind arguments, and this pooled query object is released in the
        // finally block after the cursor closes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from event_entity", 0);
        Cursor cursor = this.database.query(query);
        try {
            // Column positions are looked up by name once, before any row is read;
            // getColumnIndexOrThrow fails at once if a column is absent.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int userIdIndex = cursor.getColumnIndexOrThrow("userId");
            int eventNameIndex = cursor.getColumnIndexOrThrow("eventName");
            int eventTimeIndex = cursor.getColumnIndexOrThrow("eventTime");
            int eventIdIndex = cursor.getColumnIndexOrThrow("eventId");
            int parametersIndex = cursor.getColumnIndexOrThrow("parameters");
            // The list is pre-sized to the row count, so an empty table yields an empty list, not
            // null.
            ArrayList<EventEntity> events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EventEntity event = new EventEntity();
                event.id = cursor.getLong(idIndex);
                String userId = cursor.getString(userIdIndex);
                // Each text column goes through the same not-null check before it is stored on the
                // entity.
                Checks.checkValueNotNull(userId, "");
                event.userId = userId;
                String eventName = cursor.getString(eventNameIndex);
                Checks.checkValueNotNull(eventName, "");
                event.eventName = eventName;
                String eventTime = cursor.getString(eventTimeIndex);
                Checks.checkValueNotNull(eventTime, "");
                event.eventTime = eventTime;
                String eventId = cursor.getString(eventIdIndex);
                Checks.checkValueNotNull(eventId, "");
                event.eventId = eventId;
                String parameters = cursor.getString(parametersIndex);
                this.typeHelper.getClass();
                Checks.checkValueNotNull(parameters, "");
                // The parameters column holds JSON, which Gson parses with the String-valued map
                // type captured by ParametersTypeToken, the reverse of what bind writes.
                Object parsed = new Gson().fromJson(parameters, new ParametersTypeToken().getType());
                Checks.checkResultNotNull(parsed, "");
                Map map = (Map) parsed;
                Checks.checkValueNotNull(map, "");
                event.parameters = map;
                events.add(event);
            }
            return events;
        } finally {
            // The cursor is closed and the query released even when a check or the JSON parse
            // throws partway through the rows.
            cursor.close();
            query.release();
        }
    }

    @Override
    public long insert(EventEntity event) {
        // The new row id is returned only after the transaction is marked successful; if the
        // insert throws, endTransaction ends it without that mark and the insert is not committed.
        this.database.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(event);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByEventId(String eventId) {
        // The shared statement is acquired before the transaction and released last, after
        // endTransaction, so it goes back to its pool whether or not the delete succeeds.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            // A null eventId binds SQL NULL; because eventId = NULL never matches in SQL, such a
            // call deletes no rows.
            if (eventId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, eventId);
            }
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    public EventRepository(RoomDatabase database) {
        this.database = database;
        // The adapter takes its SQL from createQuery and calls bind for each entity; bind
        // positions 1 to 6 follow the column list.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. For
                // example, id 0 inserts a new row, while id 5 replaces any existing row 5 because
                // of OR REPLACE.
                return "INSERT OR REPLACE INTO `event_entity`(`id`,`userId`,`eventName`,`eventTime`,`eventId`,`parameters`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                EventEntity event = (EventEntity) item;
                statement.bindLong(1, event.id);
                if (event.userId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, event.userId);
                }
                if (event.eventName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, event.eventName);
                }
                if (event.eventTime == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, event.eventTime);
                }
                if (event.eventId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, event.eventId);
                }
                ParametersConverter converter = EventRepository.this.typeHelper;
                Map<String, String> map = event.parameters;
                converter.getClass();
                // A null parameters map is written as the empty string rather than as SQL NULL.
                String json = "";
                if (map != null) {
                    json = new Gson().toJson(map);
                    Checks.checkResultNotNull((Object) json, "");
                }
                if (json == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, json);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<EventEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `event_entity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventEntity event) {
                statement.bindLong(1, event.id);
            }
        };
        new EntityDeletionOrUpdateAdapter<EventEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `event_entity` SET `id` = ?,`userId` = ?,`eventName` = ?,`eventTime` = ?,`eventId` = ?,`parameters` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EventEntity event) {
                statement.bindLong(1, event.id);
                statement.bindString(2, event.userId);
                statement.bindString(3, event.eventName);
                statement.bindString(4, event.eventTime);
                statement.bindString(5, event.eventId);
                statement.bindString(6, new Gson().toJson(event.parameters));
                statement.bindLong(7, event.id);
            }
        };
        // The statement is shared and reused across calls through acquire and release. It matches
        // on eventId, not on the row id, so every row carrying that eventId is removed.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM event_entity WHERE eventId = ?";
            }
        };
    }
}
