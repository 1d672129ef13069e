package com.lordetra.collectlibrary.room;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import o.StaggeredGridLayoutManager;
import o.addMenuProvider;
import o.addOnContextAvailableListener;
import o.compileStatement;
import o.getCloseLock;
import o.getStrokeColor;
import o.getSuspendingTransactionId;
import o.setTransactionSuccessful;
import o.validateMigration;

/**
 * Backed by one table, event_entity. The anonymous open-helper callback reaches mCallbacks and
 * mDatabase only through the static accessors below.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile addOnContextAvailableListener eventDao;

    public static List getCallbacks(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static validateMigration setDatabase(AppDatabase_Impl database, validateMigration db) {
        return (database.mDatabase = db);
    }

    public static List getCallbacksForSize(AppDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void initInvalidationTracker(AppDatabase_Impl database, validateMigration db) {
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

    @Override
    public addOnContextAvailableListener getEventDao() {
        // Lazily creates the DAO once; the second null check under the lock makes concurrent
        // callers share one instance.
        addOnContextAvailableListener dao;
        if (eventDao != null) {
            dao = eventDao;
        } else {
            synchronized (this){

                if (eventDao == null) {
                    eventDao = new addMenuProvider(this);
                }

                dao = eventDao;
            }
        }

        return dao;
    }

    @Override
    public void clearAllTables() {
        // Must be called off the main thread, since it deletes, checkpoints and may vacuum.
        assertNotMainThread();
        validateMigration db = getOpenHelper().read();

        try {
            beginTransaction();
            db._access$001("DELETE FROM `event_entity`");

            setTransactionSuccessful();
        } finally {
            // Runs even when the delete failed. The FULL checkpoint and VACUUM come after
            // endTransaction because SQLite refuses VACUUM inside an open transaction.
            endTransaction();
            db.read("PRAGMA wal_checkpoint(FULL)").close();

            if (!db.addOnConfigurationChangedListener()) {
                db._access$001("VACUUM");
            }
        }
    }

    @Override
    public compileStatement createInvalidationTracker() {
        // Only event_entity is observed; a new table needs listing here, or its changes will not
        // reach observers.
        compileStatement tracker = new compileStatement(this, new String[]{"event_entity"});
        return (tracker);
    }

    @Override
    public getStrokeColor createOpenHelper(StaggeredGridLayoutManager config) {
        // The first hash must equal the identity_hash inserted into room_master_table below; a
        // schema change must update both.
        getStrokeColor helper = config.addOnNewIntentListener.IconCompatParcelizer(getStrokeColor.IconCompatParcelizer.RemoteActionCompatParcelizer(o.RemoteActionCompatParcelizer).write(config.addOnPictureInPictureModeChangedListener)._access$001(new getSuspendingTransactionId(config, new getSuspendingTransactionId.IconCompatParcelizer(1) {
            @Override
            public void dropAllTables(validateMigration _db) {
                _db._access$001("DROP TABLE IF EXISTS `event_entity`");
            }

            @Override
            public void createAllTables(validateMigration _db) {
                // Columns must match validateMigration exactly: six NOT NULL columns with id as
                // the autoincrement primary key. Otherwise opening fails with
                // IllegalStateException.
                _db._access$001("CREATE TABLE IF NOT EXISTS `event_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `eventName` TEXT NOT NULL, `eventTime` TEXT NOT NULL, `eventId` TEXT NOT NULL, `parameters` TEXT NOT NULL)");
                _db._access$001("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so repeating this
                // statement never duplicates it.
                _db._access$001("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"358c4906358443dfd707b4b8e5e57fea\")");
            }

            @Override
            public void onCreate(validateMigration _db) {
                // Skips the loop when no callbacks are registered; the size is read once before
                // iterating.
                if (AppDatabase_Impl.getCallbacks(AppDatabase_Impl.this) != null) {
                    int size = AppDatabase_Impl.getCallbacksForSize(AppDatabase_Impl.this).size();

                    for (int i = 0; i < size; i = i + 1) {
                        ((getCloseLock.RemoteActionCompatParcelizer)AppDatabase_Impl.getCallbacksForCreate(AppDatabase_Impl.this).get(i)).IconCompatParcelizer(_db);
                    }
                }
            }

            @Override
            public void onOpen(validateMigration _db) {
                // The handle is stored and the invalidation tracker initialised before the open
                // callbacks run, so they see a ready database.
                setDatabase(AppDatabase_Impl.this, _db);
                initInvalidationTracker(AppDatabase_Impl.this, _db);

                if (AppDatabase_Impl.getCallbacksForOpenCheck(AppDatabase_Impl.this) != null) {
                    int size = AppDatabase_Impl.getCallbacksForOpenSize(AppDatabase_Impl.this).size();

                    for (int i = 0; i < size; i = i + 1) {
                        ((getCloseLock.RemoteActionCompatParcelizer)AppDatabase_Impl.getCallbacksForOpen(AppDatabase_Impl.this).get(i)).write(_db);
                    }
                }
            }

            @Override
            public void validateMigration(validateMigration _db) {
                HashMap<String, setTransactionSuccessful.read> columns = new HashMap<>(6);
                // Mirrors the CREATE TABLE statement; only id, the sole primary key, has 1 in the
                // last position.
                columns.put("id", new setTransactionSuccessful.read("id", "INTEGER", true, 1));
                columns.put("userId", new setTransactionSuccessful.read("userId", "TEXT", true, 0));
                columns.put("eventName", new setTransactionSuccessful.read("eventName", "TEXT", true, 0));
                columns.put("eventTime", new setTransactionSuccessful.read("eventTime", "TEXT", true, 0));
                columns.put("eventId", new setTransactionSuccessful.read("eventId", "TEXT", true, 0));
                columns.put("parameters", new setTransactionSuccessful.read("parameters", "TEXT", true, 0));
                setTransactionSuccessful expected = new setTransactionSuccessful("event_entity", columns, new HashSet<>(0), new HashSet<>(0));
                setTransactionSuccessful found = setTransactionSuccessful.write(_db, "event_entity");

                // Any mismatch stops opening, and the message carries both the expected and the
                // found schema.
                if (!expected.equals(found)) {
                    StringBuilder message = new StringBuilder("Migration didn't properly handle event_entity(com.lordetra.collectlibrary.room.EventEntity).\n Expected:\n");
                    message.append(expected);
                    message.append("\n Found:\n");
                    message.append(found);
                    throw new IllegalStateException(message.toString());
                }
            }}, "358c4906358443dfd707b4b8e5e57fea", "74cc4cde78a1074f5b1671333778ca56")).IconCompatParcelizer());
        return helper;
    }
}
