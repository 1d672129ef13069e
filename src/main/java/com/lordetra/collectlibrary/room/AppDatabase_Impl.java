/*
 * Room-generated implementation of AppDatabase, with schema version 1 and one event_entity table.
 * createOpenHelper supplies an open helper whose delegate creates, drops and validates that table
 * and forwards create and open events to registered callbacks. The static accessors let that
 * anonymous delegate reach RoomDatabase's protected mCallbacks and mDatabase fields. getEventDao
 * builds one EventRepository per database, and clearAllTables empties the table and compacts the
 * file.
 */
package com.lordetra.collectlibrary.room;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import o.EventDao;
import o.EventRepository;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile EventDao eventDao;

    /**
     * Each getCallbacks variant returns the same mCallbacks list.
     */
    public static List getCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl database, SupportSQLiteDatabase db) {
        return (database.mDatabase = db);
    }

    public static List getCallbacksForSize(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void initInvalidationTracker(AppDatabase_Impl database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    public static List getCallbacksForCreate(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpenCheck(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpenSize(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List getCallbacksForOpen(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    /**
     * The unsynchronized read covers the common case, and the re-check under the lock keeps
     * threads racing on first use from creating two EventRepository objects.
     */
    @Override
    public EventDao getEventDao() {
        EventDao dao;
        if (eventDao != null) {
            dao = eventDao;
        } else {
            synchronized (this){

                if (eventDao == null) {
                    eventDao = new EventRepository(this);
                }

                dao = eventDao;
            }
        }

        return dao;
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were
        // allowed, because the delete and the VACUUM block on disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();

        try {
            beginTransaction();
            db.execSQL("DELETE FROM `event_entity`");

            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs even if the delete fails. The full WAL checkpoint writes logged pages back
            // into the main file before VACUUM rebuilds it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();

            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        InvalidationTracker tracker = new InvalidationTracker(this, new String[]{"event_entity"});
        return (tracker);
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 1 is the schema version. The two trailing strings are the identity hash
        // and legacy hash that RoomOpenHelper checks against the stored value when it opens an
        // existing file.
        SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Room calls this during destructive migration to wipe the schema before recreating
            // it.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `event_entity`");
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `eventName` TEXT NOT NULL, `eventTime` TEXT NOT NULL, `eventId` TEXT NOT NULL, `parameters` TEXT NOT NULL)");
                // room_master_table keeps a single row, id 42, that records this schema's identity
                // hash so that a later open can detect a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"358c4906358443dfd707b4b8e5e57fea\")");
            }

            // Runs only when the file is first created. A null callback list means none were
            // registered, and the size is read once before the loop.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.getCallbacks(AppDatabase_Impl.this) != null) {
                    int size = AppDatabase_Impl.getCallbacksForSize(AppDatabase_Impl.this).size();

                    for (int i = 0; i < size; i = i + 1) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.getCallbacksForCreate(AppDatabase_Impl.this).get(i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection and the invalidation tracker are set before the user callbacks
                // run, so a callback that queries this database finds it ready.
                setDatabase(AppDatabase_Impl.this, _db);
                initInvalidationTracker(AppDatabase_Impl.this, _db);

                if (AppDatabase_Impl.getCallbacksForOpenCheck(AppDatabase_Impl.this) != null) {
                    int size = AppDatabase_Impl.getCallbacksForOpenSize(AppDatabase_Impl.this).size();

                    for (int i = 0; i < size; i = i + 1) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.getCallbacksForOpen(AppDatabase_Impl.this).get(i)).onOpen(_db);
                    }
                }
            }

            // Checks the table after migrations. Each column must match its type, NOT NULL and
            // primary-key position, where 1 marks id as the first key column and 0 marks a non-key
            // column. The table has no foreign keys or indices.
            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                columns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
                columns.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0));
                columns.put("eventTime", new TableInfo.Column("eventTime", "TEXT", true, 0));
                columns.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0));
                columns.put("parameters", new TableInfo.Column("parameters", "TEXT", true, 0));
                TableInfo expected = new TableInfo("event_entity", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(_db, "event_entity");

                // Any mismatch aborts opening, with both table descriptions in the message.
                if (!expected.equals(found)) {
                    StringBuilder message = new StringBuilder("Migration didn't properly handle event_entity(com.lordetra.collectlibrary.room.EventEntity).\n Expected:\n");
                    message.append(expected);
                    message.append("\n Found:\n");
                    message.append(found);
                    throw new IllegalStateException(message.toString());
                }
            }}, "358c4906358443dfd707b4b8e5e57fea", "74cc4cde78a1074f5b1671333778ca56")).build());
        return helper;
    }
}
