/*
 * Room database whose only DAO is EventDao, exposed as a process-wide singleton through Companion.
 * The file is named app_database. It is built from the application context so that the singleton
 * does not keep an Activity alive.
 */
package com.lordetra.collectlibrary.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import o.EventDao;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    /**
     * Room generates the implementation, and AppDatabase_Impl creates the DAO lazily.
     */
    public abstract EventDao getEventDao();

    public static final class Companion {
        /**
         * Builds the database once; the re-read under the lock keeps concurrent first calls from
         * opening two.
         */
        public final AppDatabase getInstance(Context context) {
            AppDatabase instance = AppDatabase.instance;
            if (null == instance) {
                synchronized (this) {
                    instance = AppDatabase.instance;
                    if (null == instance) {
                        instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database").build();
                        AppDatabase.instance = instance;
                    }
                }
            }

            return instance;
        }
    }

    public static final Companion Companion = new Companion();
}
